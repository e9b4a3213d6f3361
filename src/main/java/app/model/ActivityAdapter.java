/*
 * Wraps one LoopNodeElement2 node and exposes its typed child lists, relationship ends,
 * stereotypes, tagged values, documentation, and scalar and reference properties as wrapper
 * objects. Reads ask the wrapped node for raw nodes and turn each one into a wrapper with the
 * inherited create, then cast it to the expected interface. Writes go the other way: argument
 * wrappers are cast to ModelElement48, and the node from their getModel2 is passed to the wrapped
 * element. Most mutators call the inherited checkModifiable before touching the node. The trailing
 * one-line members forward each ModelElement16 and ModelElement48 name to the method in the
 * matching slot, so both name sets share one implementation.
 */
package app.model;

import java.util.Iterator;

/**
 * Adapter for an activity model element: exposes its nodes, relationships and properties.
*/

public class ActivityAdapter extends ModelElement48 implements ModelElement16 {
    
    /**
     * The wrapped node, fixed at construction and shared by every member. Each query or edit in
     * the class is a call on this reference, and getModel2 hands out the same reference.
     */
    protected final LoopNodeElement2 element;
    
    /**
     * The argument is cast to LoopNodeElement2 here, so a node of any other runtime type fails at
     * construction with ClassCastException. A null passes the cast and is stored, and the first
     * member call then throws NullPointerException.
     */
    public ActivityAdapter( ModelNode2 activity ){
        this.element =  (LoopNodeElement2)activity;
    }
    
    /**
     * Returns the wrapped node itself, not a copy. The add, remove and set methods in this class
     * call getModel2 on their argument wrappers in the same way to reach the raw node they pass to
     * the wrapped element.
     */
    @Override
    public ModelNode2 getModel2(){
        return this.element;
    }
    
    //-------------------------------- Methods and properties for ConditionalNode element --------------------------------    
    
    public void addConditionalNode(ConditionalNode element){
        // The argument is unwrapped by casting it to ModelElement48, so it must be an instance of
        // that class. Any other ConditionalNode implementation throws ClassCastException, and null
        // throws NullPointerException. Both happen after checkModifiable has passed and before
        // addChild is reached.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeConditionalNode(ConditionalNode element){
        checkModifiable();
        // Removal goes by the unwrapped raw node, so a wrapper built separately for the same node
        // removes it as well. What happens when that node is not a child is left to removeChild.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ConditionalNode getConditionalNode(int index){
        // Passes the "ConditionalNode" type tag and the index to getChild, then wraps the result
        // with create. How out-of-range indexes are handled is decided by getChild, not here.
        return (ConditionalNode)create(this.element.getChild("ConditionalNode", index));
    }
    
    public void removeConditionalNodeAt(int index){
        // Resolves the index to a wrapper and then removes through removeConditionalNode, which
        // unwraps it again. checkModifiable therefore runs twice: once here and once inside the
        // delegate.
        checkModifiable();
        this.removeConditionalNode( this.getConditionalNode(index) );
    }
    
    public void setConditionalNodes(ConditionalNode[] elements){
        checkModifiable();
        // A null array counts as zero entries, so the loop is skipped and an empty ElementList3
        // reaches setChildren. Entries are unwrapped in array order, which keeps the caller's
        // order. A null or foreign entry throws inside the loop, so setChildren is never reached
        // for that call.
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countConditionalNodes(){
        // Uses the same "ConditionalNode" tag string as the other lookups in this section. The
        // count, index lookup, iterator, array getter, first-child and name lookups describe the
        // same children only while these six strings stay identical.
        return this.element.countChildren("ConditionalNode");
    }
    
    public java.util.Iterator iterateConditionalNodes() {
        // The raw child iterator is wrapped in ElementIterator and returned as an untyped
        // java.util.Iterator. Callers must cast the items they take from it to ConditionalNode
        // themselves.
        return new ElementIterator(this.element.childIteratorOfType("ConditionalNode"));
    }
    
    public ConditionalNode[] getConditionalNodes() {
        ModelNode2[] elements = this.element.getChildArrayOfType("ConditionalNode");
        // A null raw array is returned as null, not as an empty array, so callers must check for
        // null. Otherwise the result has the raw array's length and order. For example, three raw
        // children give three wrappers at indexes 0, 1 and 2, each made by one create call.
        if( elements == null ) return null;
        int count = elements.length;
        ConditionalNode[] list = new ConditionalNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ConditionalNode)create( elements[i] );
        }
        return list;
    }
    
    public ConditionalNode createConditionalNode() {
        // Nothing new is added to the node here. After checkModifiable, the method wraps whatever
        // getFirstChild returns for the tag, so the result is the first existing conditional node
        // as getFirstChild sees it.
        this.checkModifiable();
        return (ConditionalNode)create(this.element.getFirstChild("ConditionalNode"));
    }
    
    public ConditionalNode findConditionalNode(String name) {
        // findChild searches by name only among children tagged "ConditionalNode". The wrapper
        // comes from create, so a name that matches nothing yields whatever create makes of
        // findChild's result.
        return (ConditionalNode)create(this.element.findChild("ConditionalNode", name));
    }
    
    //-------------------------------- Methods and properties for LoopNode element --------------------------------    
    
    public void addLoopNode(ModelElement16 element){
        // The parameter type is ModelElement16, the same interface this class implements. Another
        // ActivityAdapter can therefore be passed: it is unwrapped to its own LoopNodeElement2 and
        // handed to addChild on this one.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeLoopNode(ModelElement16 element){
        checkModifiable();
        // Unwraps the argument the same way addLoopNode does, so only a ModelElement48 instance
        // can be removed through this path.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ModelElement16 getLoopNode(int index){
        // The created wrapper is cast to ModelElement16. Whatever create builds for a "LoopNode"
        // child must implement that interface, or this call throws ClassCastException.
        return (ModelElement16)create(this.element.getChild("LoopNode", index));
    }
    
    public void removeLoopNodeAt(int index){
        // Like the other At removers, this turns the index into a wrapper through getLoopNode.
        // That wrapper is then unwrapped again inside removeLoopNode, so the index is read exactly
        // as the getter reads it.
        checkModifiable();
        this.removeLoopNode( this.getLoopNode(index) );
    }
    
    public void setLoopNodes(ModelElement16[] elements){
        checkModifiable();
        // With an array of two loop-node wrappers, count is 2 and the list receives their two raw
        // nodes in order. With null or an empty array it receives none. Either way, the whole list
        // is given to setChildren in one call.
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countLoopNodes(){
        // Counts by the "LoopNode" tag, which is the same string getLoopNode, iterateLoopNodes,
        // getLoopNodes, createLoopNode and findLoopNode use.
        return this.element.countChildren("LoopNode");
    }
    
    public java.util.Iterator iterateLoopNodes() {
        // The returned iterator is untyped. Items taken from it need a cast to ModelElement16,
        // matching the cast getLoopNode applies.
        return new ElementIterator(this.element.childIteratorOfType("LoopNode"));
    }
    
    public ModelElement16[] getLoopNodes() {
        // Each raw node is wrapped with create and cast to ModelElement16, one call per node in
        // raw order. Every slot of the new array is filled by create's result for the node at the
        // same position.
        ModelNode2[] elements = this.element.getChildArrayOfType("LoopNode");
        if( elements == null ) return null;
        int count = elements.length;
        ModelElement16[] list = new ModelElement16[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ModelElement16)create( elements[i] );
        }
        return list;
    }
    
    public ModelElement16 createLoopNode() {
        // Returns the first existing loop-node child rather than a new one, behind the same
        // checkModifiable guard the mutators use.
        this.checkModifiable();
        return (ModelElement16)create(this.element.getFirstChild("LoopNode"));
    }
    
    public ModelElement16 findLoopNode(String name) {
        // Only children tagged "LoopNode" are searched, and the match is cast to ModelElement16.
        return (ModelElement16)create(this.element.findChild("LoopNode", name));
    }
    
    //-------------------------------- Methods and properties for SequenceNode element --------------------------------    
    
    public void addSequenceNode(SequenceNode element){
        // Follows the same unwrap-and-add pattern as the other child kinds. The SequenceNode
        // argument is cast to ModelElement48 and its raw node goes to addChild after the
        // modifiability check.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeSequenceNode(SequenceNode element){
        checkModifiable();
        // Removes the argument's raw node. A SequenceNode that is not a ModelElement48 fails at
        // the cast before removeChild is called.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public SequenceNode getSequenceNode(int index){
        // The index goes to getChild together with the "SequenceNode" tag. The cast to
        // SequenceNode throws ClassCastException if create builds some other type for that child.
        return (SequenceNode)create(this.element.getChild("SequenceNode", index));
    }
    
    public void removeSequenceNodeAt(int index){
        // Index-based removal reuses getSequenceNode and removeSequenceNode, so it carries both
        // the index handling of getChild and the unwrap rules of the remover.
        checkModifiable();
        this.removeSequenceNode( this.getSequenceNode(index) );
    }
    
    public void setSequenceNodes(SequenceNode[] elements){
        // Builds a fresh ElementList3 on every call and does not keep the caller's array. Later
        // writes into that array do not reach the node.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countSequenceNodes(){
        // Counted with the same tag string that the getters of this section pass to the node.
        return this.element.countChildren("SequenceNode");
    }
    
    public java.util.Iterator iterateSequenceNodes() {
        // Wraps the node's child iterator for the "SequenceNode" tag. The items come back untyped.
        return new ElementIterator(this.element.childIteratorOfType("SequenceNode"));
    }
    
    public SequenceNode[] getSequenceNodes() {
        // Returns null when the node reports no array for the "SequenceNode" tag. An empty raw
        // array gives an empty result array instead of null.
        ModelNode2[] elements = this.element.getChildArrayOfType("SequenceNode");
        if( elements == null ) return null;
        int count = elements.length;
        SequenceNode[] list = new SequenceNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (SequenceNode)create( elements[i] );
        }
        return list;
    }
    
    public SequenceNode createSequenceNode() {
        // After checkModifiable, this wraps the first existing sequence-node child. The node is
        // not asked to create anything.
        this.checkModifiable();
        return (SequenceNode)create(this.element.getFirstChild("SequenceNode"));
    }
    
    public SequenceNode findSequenceNode(String name) {
        // Name lookup among sequence-node children only, with the result cast to SequenceNode.
        return (SequenceNode)create(this.element.findChild("SequenceNode", name));
    }
    
    //-------------------------------- Methods and properties for StructuredActivityNode element --------------------------------    
    
    public void addStructuredActivityNode(ModelElement9 element){
        // In this section, children tagged "StructuredActivityNode" are typed ModelElement9. They
        // are unwrapped through ModelElement48 before addChild, like every other child kind.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeStructuredActivityNode(ModelElement9 element){
        checkModifiable();
        // Removal unwraps the ModelElement9 argument the same way. The tag is not checked here, so
        // any ModelElement48 passed in is handed to removeChild.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ModelElement9 getStructuredActivityNode(int index){
        // Reads the child at the index under the "StructuredActivityNode" tag and casts the
        // wrapper to ModelElement9.
        return (ModelElement9)create(this.element.getChild("StructuredActivityNode", index));
    }
    
    public void removeStructuredActivityNodeAt(int index){
        // Resolves the index with getStructuredActivityNode and removes that wrapper's raw node.
        checkModifiable();
        this.removeStructuredActivityNode( this.getStructuredActivityNode(index) );
    }
    
    public void setStructuredActivityNodes(ModelElement9[] elements){
        // A null entry throws NullPointerException at the unwrap step. The partly filled local
        // list is then dropped and setChildren is never reached.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countStructuredActivityNodes(){
        // Counts children tagged "StructuredActivityNode".
        return this.element.countChildren("StructuredActivityNode");
    }
    
    public java.util.Iterator iterateStructuredActivityNodes() {
        // Untyped iterator over the "StructuredActivityNode" children. Callers cast items to
        // ModelElement9.
        return new ElementIterator(this.element.childIteratorOfType("StructuredActivityNode"));
    }
    
    public ModelElement9[] getStructuredActivityNodes() {
        // Builds the typed array one wrapper at a time in raw order, calling create once per raw
        // node. A null raw array is returned as null.
        ModelNode2[] elements = this.element.getChildArrayOfType("StructuredActivityNode");
        if( elements == null ) return null;
        int count = elements.length;
        ModelElement9[] list = new ModelElement9[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ModelElement9)create( elements[i] );
        }
        return list;
    }
    
    public ModelElement9 createStructuredActivityNode() {
        // checkModifiable runs, then the first existing structured-activity child is wrapped and
        // cast to ModelElement9.
        this.checkModifiable();
        return (ModelElement9)create(this.element.getFirstChild("StructuredActivityNode"));
    }
    
    public ModelElement9 findStructuredActivityNode(String name) {
        // findChild is called with the "StructuredActivityNode" tag and the name. Its result is
        // wrapped and cast to ModelElement9.
        return (ModelElement9)create(this.element.findChild("StructuredActivityNode", name));
    }
    
    //-------------------------------- Methods and properties for ActivityAction element --------------------------------    
    
    public void addActivityAction(ActivityAction element){
        // Adds through addChild like every section. How the raw node is placed among existing
        // children of other kinds is decided by addChild.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeActivityAction(ActivityAction element){
        checkModifiable();
        // The ActivityAction argument must be a ModelElement48 at run time for the cast to pass
        // before removeChild.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ActivityAction getActivityAction(int index){
        // Wraps the child that getChild returns for the "ActivityAction" tag and this index.
        return (ActivityAction)create(this.element.getChild("ActivityAction", index));
    }
    
    public void removeActivityActionAt(int index){
        // The index is interpreted by getActivityAction, and the resulting wrapper is removed
        // through removeActivityAction.
        checkModifiable();
        this.removeActivityAction( this.getActivityAction(index) );
    }
    
    public void setActivityActions(ActivityAction[] elements){
        // Mirrors the other array setters. Each call hands setChildren a list built only from the
        // given actions' raw nodes, in array order.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countActivityActions(){
        // Counts children with the "ActivityAction" tag.
        return this.element.countChildren("ActivityAction");
    }
    
    public java.util.Iterator iterateActivityActions() {
        // Untyped iterator over action children. Items need a cast to ActivityAction.
        return new ElementIterator(this.element.childIteratorOfType("ActivityAction"));
    }
    
    public ActivityAction[] getActivityActions() {
        // Null from getChildArrayOfType is returned unchanged. Otherwise the result holds one
        // ActivityAction wrapper per raw node, in the same order.
        ModelNode2[] elements = this.element.getChildArrayOfType("ActivityAction");
        if( elements == null ) return null;
        int count = elements.length;
        ActivityAction[] list = new ActivityAction[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ActivityAction)create( elements[i] );
        }
        return list;
    }
    
    public ActivityAction createActivityAction() {
        // checkModifiable runs before the lookup, the same guard the mutators use, even though
        // only the first existing child is wrapped.
        this.checkModifiable();
        return (ActivityAction)create(this.element.getFirstChild("ActivityAction"));
    }
    
    public ActivityAction findActivityAction(String name) {
        // Searches only children tagged "ActivityAction" and casts the match to ActivityAction.
        return (ActivityAction)create(this.element.findChild("ActivityAction", name));
    }
    
    //-------------------------------- Methods and properties for ActivityFinalNode element --------------------------------    
    
    public void addActivityFinalNode(ActivityFinalNode element){
        // The argument's raw node is added as a child. The ActivityFinalNode parameter must be a
        // ModelElement48 at run time for the cast to pass.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeActivityFinalNode(ActivityFinalNode element){
        checkModifiable();
        // Unwraps and removes. A null argument throws NullPointerException after checkModifiable.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ActivityFinalNode getActivityFinalNode(int index){
        // Wraps the "ActivityFinalNode" child at this index and casts it to ActivityFinalNode.
        return (ActivityFinalNode)create(this.element.getChild("ActivityFinalNode", index));
    }
    
    public void removeActivityFinalNodeAt(int index){
        // Looks the child up by index through getActivityFinalNode before removing it, so the
        // index is interpreted exactly as the getter interprets it.
        checkModifiable();
        this.removeActivityFinalNode( this.getActivityFinalNode(index) );
    }
    
    public void setActivityFinalNodes(ActivityFinalNode[] elements){
        // With an array of length 3, three raw nodes are collected in order and given to
        // setChildren. With null, an empty list is given.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countActivityFinalNodes(){
        // Counts children carrying the "ActivityFinalNode" tag.
        return this.element.countChildren("ActivityFinalNode");
    }
    
    public java.util.Iterator iterateActivityFinalNodes() {
        // Iterates the "ActivityFinalNode" children through ElementIterator. Items are untyped.
        return new ElementIterator(this.element.childIteratorOfType("ActivityFinalNode"));
    }
    
    public ActivityFinalNode[] getActivityFinalNodes() {
        // Null in gives null out. A non-null raw array gives a same-length array of
        // ActivityFinalNode wrappers.
        ModelNode2[] elements = this.element.getChildArrayOfType("ActivityFinalNode");
        if( elements == null ) return null;
        int count = elements.length;
        ActivityFinalNode[] list = new ActivityFinalNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ActivityFinalNode)create( elements[i] );
        }
        return list;
    }
    
    public ActivityFinalNode createActivityFinalNode() {
        // Guarded by checkModifiable. Returns the first existing final-node child, wrapped.
        this.checkModifiable();
        return (ActivityFinalNode)create(this.element.getFirstChild("ActivityFinalNode"));
    }
    
    public ActivityFinalNode findActivityFinalNode(String name) {
        // Name search limited to "ActivityFinalNode" children.
        return (ActivityFinalNode)create(this.element.findChild("ActivityFinalNode", name));
    }
    
    //-------------------------------- Methods and properties for DecisionNode element --------------------------------    
    
    public void addDecisionNode(DecisionNode element){
        // Unwraps the DecisionNode to its raw node through ModelElement48 and adds it under the
        // modifiability check.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeDecisionNode(DecisionNode element){
        checkModifiable();
        // Removal by the argument's raw node, after checkModifiable.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public DecisionNode getDecisionNode(int index){
        // getChild receives the "DecisionNode" tag and index, and the wrapper is cast to
        // DecisionNode.
        return (DecisionNode)create(this.element.getChild("DecisionNode", index));
    }
    
    public void removeDecisionNodeAt(int index){
        // Removes the decision node found at the index by getDecisionNode.
        checkModifiable();
        this.removeDecisionNode( this.getDecisionNode(index) );
    }
    
    public void setDecisionNodes(DecisionNode[] elements){
        // A null array leads to an empty list for setChildren. A null entry aborts the call inside
        // the loop, before setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countDecisionNodes(){
        // Counts children with the "DecisionNode" tag.
        return this.element.countChildren("DecisionNode");
    }
    
    public java.util.Iterator iterateDecisionNodes() {
        // Untyped iterator over decision-node children.
        return new ElementIterator(this.element.childIteratorOfType("DecisionNode"));
    }
    
    public DecisionNode[] getDecisionNodes() {
        // Returns null when the raw array is null. Otherwise there is one DecisionNode wrapper per
        // raw child, in raw order.
        ModelNode2[] elements = this.element.getChildArrayOfType("DecisionNode");
        if( elements == null ) return null;
        int count = elements.length;
        DecisionNode[] list = new DecisionNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (DecisionNode)create( elements[i] );
        }
        return list;
    }
    
    public DecisionNode createDecisionNode() {
        // Wraps the first existing decision-node child after checkModifiable.
        this.checkModifiable();
        return (DecisionNode)create(this.element.getFirstChild("DecisionNode"));
    }
    
    public DecisionNode findDecisionNode(String name) {
        // Searches decision-node children by name.
        return (DecisionNode)create(this.element.findChild("DecisionNode", name));
    }
    
    //-------------------------------- Methods and properties for InitialNode element --------------------------------    
    
    public void addInitialNode(SignalResultProperties element){
        // Children tagged "InitialNode" are handled through the SignalResultProperties wrapper
        // type. The tag string appears in six members of this section, so any change to it must be
        // made in all six.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeInitialNode(SignalResultProperties element){
        checkModifiable();
        // Removes the raw node of the SignalResultProperties argument.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public SignalResultProperties getInitialNode(int index){
        // Wraps the "InitialNode" child at the index and casts it to SignalResultProperties. A
        // differently typed wrapper from create throws ClassCastException.
        return (SignalResultProperties)create(this.element.getChild("InitialNode", index));
    }
    
    public void removeInitialNodeAt(int index){
        // Removes the child found at the index by getInitialNode.
        checkModifiable();
        this.removeInitialNode( this.getInitialNode(index) );
    }
    
    public void setInitialNodes(SignalResultProperties[] elements){
        // Builds the list from the given SignalResultProperties wrappers in order. Null counts as
        // empty.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countInitialNodes(){
        // Counts children with the "InitialNode" tag.
        return this.element.countChildren("InitialNode");
    }
    
    public java.util.Iterator iterateInitialNodes() {
        // Untyped iterator over "InitialNode" children. Callers cast items to
        // SignalResultProperties.
        return new ElementIterator(this.element.childIteratorOfType("InitialNode"));
    }
    
    public SignalResultProperties[] getInitialNodes() {
        // A null raw array is returned as null. Otherwise each raw node becomes one
        // SignalResultProperties wrapper.
        ModelNode2[] elements = this.element.getChildArrayOfType("InitialNode");
        if( elements == null ) return null;
        int count = elements.length;
        SignalResultProperties[] list = new SignalResultProperties[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (SignalResultProperties)create( elements[i] );
        }
        return list;
    }
    
    public SignalResultProperties createInitialNode() {
        // Returns the first existing "InitialNode" child, wrapped, after checkModifiable.
        this.checkModifiable();
        return (SignalResultProperties)create(this.element.getFirstChild("InitialNode"));
    }
    
    public SignalResultProperties findInitialNode(String name) {
        // Name lookup among "InitialNode" children, cast to SignalResultProperties.
        return (SignalResultProperties)create(this.element.findChild("InitialNode", name));
    }
    
    //-------------------------------- Methods and properties for MergeNode element --------------------------------    
    
    public void addMergeNode(Element2 element){
        // Children tagged "MergeNode" use the Element2 wrapper type. The argument is unwrapped
        // through ModelElement48 before addChild.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeMergeNode(Element2 element){
        checkModifiable();
        // Removes the Element2 argument's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public Element2 getMergeNode(int index){
        // Wraps the "MergeNode" child at the index and casts it to Element2.
        return (Element2)create(this.element.getChild("MergeNode", index));
    }
    
    public void removeMergeNodeAt(int index){
        // Resolves the index with getMergeNode, then removes that node.
        checkModifiable();
        this.removeMergeNode( this.getMergeNode(index) );
    }
    
    public void setMergeNodes(Element2[] elements){
        // Collects the raw nodes of the Element2 wrappers in array order for setChildren. Null
        // gives an empty list.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countMergeNodes(){
        // Counts children with the "MergeNode" tag.
        return this.element.countChildren("MergeNode");
    }
    
    public java.util.Iterator iterateMergeNodes() {
        // Untyped iterator over merge-node children.
        return new ElementIterator(this.element.childIteratorOfType("MergeNode"));
    }
    
    public Element2[] getMergeNodes() {
        // Null stays null. Otherwise each raw merge node is wrapped and cast to Element2.
        ModelNode2[] elements = this.element.getChildArrayOfType("MergeNode");
        if( elements == null ) return null;
        int count = elements.length;
        Element2[] list = new Element2[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (Element2)create( elements[i] );
        }
        return list;
    }
    
    public Element2 createMergeNode() {
        // Wraps the first existing "MergeNode" child under checkModifiable.
        this.checkModifiable();
        return (Element2)create(this.element.getFirstChild("MergeNode"));
    }
    
    public Element2 findMergeNode(String name) {
        // Name search limited to "MergeNode" children.
        return (Element2)create(this.element.findChild("MergeNode", name));
    }
    
    //-------------------------------- Methods and properties for ForkNode element --------------------------------    
    
    public void addForkNode(ForkNode element){
        // Adds the ForkNode's raw node after checkModifiable. The argument must be a
        // ModelElement48 at run time.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeForkNode(ForkNode element){
        checkModifiable();
        // Removes the ForkNode's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ForkNode getForkNode(int index){
        // Wraps the "ForkNode" child at the index and casts it to ForkNode.
        return (ForkNode)create(this.element.getChild("ForkNode", index));
    }
    
    public void removeForkNodeAt(int index){
        // Index removal through getForkNode and removeForkNode.
        checkModifiable();
        this.removeForkNode( this.getForkNode(index) );
    }
    
    public void setForkNodes(ForkNode[] elements){
        // Example: an empty array and null both end with an empty list passed to setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countForkNodes(){
        // Counts children tagged "ForkNode".
        return this.element.countChildren("ForkNode");
    }
    
    public java.util.Iterator iterateForkNodes() {
        // Untyped iterator over fork-node children.
        return new ElementIterator(this.element.childIteratorOfType("ForkNode"));
    }
    
    public ForkNode[] getForkNodes() {
        // One ForkNode wrapper per raw child, or null when the node returns null.
        ModelNode2[] elements = this.element.getChildArrayOfType("ForkNode");
        if( elements == null ) return null;
        int count = elements.length;
        ForkNode[] list = new ForkNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ForkNode)create( elements[i] );
        }
        return list;
    }
    
    public ForkNode createForkNode() {
        // Wraps the first existing fork-node child after checkModifiable.
        this.checkModifiable();
        return (ForkNode)create(this.element.getFirstChild("ForkNode"));
    }
    
    public ForkNode findForkNode(String name) {
        // Searches fork-node children by name.
        return (ForkNode)create(this.element.findChild("ForkNode", name));
    }
    
    //-------------------------------- Methods and properties for JoinNode element --------------------------------    
    
    public void addJoinNode(ElementProperties11 element){
        // Children tagged "JoinNode" use the ElementProperties11 type. Arguments are unwrapped
        // through ModelElement48.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeJoinNode(ElementProperties11 element){
        checkModifiable();
        // Removes the ElementProperties11 argument's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ElementProperties11 getJoinNode(int index){
        // Wraps the "JoinNode" child at the index and casts it to ElementProperties11.
        return (ElementProperties11)create(this.element.getChild("JoinNode", index));
    }
    
    public void removeJoinNodeAt(int index){
        // Removes the join node that getJoinNode returns for the index.
        checkModifiable();
        this.removeJoinNode( this.getJoinNode(index) );
    }
    
    public void setJoinNodes(ElementProperties11[] elements){
        // Raw nodes of the given ElementProperties11 wrappers go into the list in order. Null
        // counts as empty.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countJoinNodes(){
        // Counts "JoinNode" children.
        return this.element.countChildren("JoinNode");
    }
    
    public java.util.Iterator iterateJoinNodes() {
        // Untyped iterator over "JoinNode" children.
        return new ElementIterator(this.element.childIteratorOfType("JoinNode"));
    }
    
    public ElementProperties11[] getJoinNodes() {
        // Null from the node is returned as null. Otherwise each raw node is wrapped and cast to
        // ElementProperties11.
        ModelNode2[] elements = this.element.getChildArrayOfType("JoinNode");
        if( elements == null ) return null;
        int count = elements.length;
        ElementProperties11[] list = new ElementProperties11[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ElementProperties11)create( elements[i] );
        }
        return list;
    }
    
    public ElementProperties11 createJoinNode() {
        // Guarded first-child lookup for "JoinNode".
        this.checkModifiable();
        return (ElementProperties11)create(this.element.getFirstChild("JoinNode"));
    }
    
    public ElementProperties11 findJoinNode(String name) {
        // Searches "JoinNode" children by name.
        return (ElementProperties11)create(this.element.findChild("JoinNode", name));
    }
    
    //-------------------------------- Methods and properties for FlowFinalNode element --------------------------------    
    
    public void addFlowFinalNode(FlowFinalNode element){
        // Adds the FlowFinalNode's raw node under checkModifiable.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeFlowFinalNode(FlowFinalNode element){
        checkModifiable();
        // Removes the FlowFinalNode's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public FlowFinalNode getFlowFinalNode(int index){
        // Wraps the "FlowFinalNode" child at the index and casts it to FlowFinalNode.
        return (FlowFinalNode)create(this.element.getChild("FlowFinalNode", index));
    }
    
    public void removeFlowFinalNodeAt(int index){
        // Index removal via getFlowFinalNode.
        checkModifiable();
        this.removeFlowFinalNode( this.getFlowFinalNode(index) );
    }
    
    public void setFlowFinalNodes(FlowFinalNode[] elements){
        // Each FlowFinalNode is unwrapped in order into a new list for setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countFlowFinalNodes(){
        // Counts "FlowFinalNode" children.
        return this.element.countChildren("FlowFinalNode");
    }
    
    public java.util.Iterator iterateFlowFinalNodes() {
        // Untyped iterator over flow-final children.
        return new ElementIterator(this.element.childIteratorOfType("FlowFinalNode"));
    }
    
    public FlowFinalNode[] getFlowFinalNodes() {
        // Null stays null. Otherwise there is one FlowFinalNode wrapper per raw child.
        ModelNode2[] elements = this.element.getChildArrayOfType("FlowFinalNode");
        if( elements == null ) return null;
        int count = elements.length;
        FlowFinalNode[] list = new FlowFinalNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (FlowFinalNode)create( elements[i] );
        }
        return list;
    }
    
    public FlowFinalNode createFlowFinalNode() {
        // Wraps the first existing flow-final child after checkModifiable.
        this.checkModifiable();
        return (FlowFinalNode)create(this.element.getFirstChild("FlowFinalNode"));
    }
    
    public FlowFinalNode findFlowFinalNode(String name) {
        // Name search among flow-final children.
        return (FlowFinalNode)create(this.element.findChild("FlowFinalNode", name));
    }
    
    //-------------------------------- Methods and properties for SendSignalAction element --------------------------------    
    
    public void addSendSignalAction(ModelElementProperties2 element){
        // Children tagged "SendSignalAction" use the ModelElementProperties2 type. The argument is
        // unwrapped and added.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeSendSignalAction(ModelElementProperties2 element){
        checkModifiable();
        // Removes the ModelElementProperties2 argument's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ModelElementProperties2 getSendSignalAction(int index){
        // Wraps the "SendSignalAction" child at the index and casts it to ModelElementProperties2.
        return (ModelElementProperties2)create(this.element.getChild("SendSignalAction", index));
    }
    
    public void removeSendSignalActionAt(int index){
        // Removes the child found by getSendSignalAction at the index.
        checkModifiable();
        this.removeSendSignalAction( this.getSendSignalAction(index) );
    }
    
    public void setSendSignalActions(ModelElementProperties2[] elements){
        // Raw nodes are collected in array order and handed to setChildren as one list.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countSendSignalActions(){
        // Counts "SendSignalAction" children.
        return this.element.countChildren("SendSignalAction");
    }
    
    public java.util.Iterator iterateSendSignalActions() {
        // Untyped iterator over "SendSignalAction" children.
        return new ElementIterator(this.element.childIteratorOfType("SendSignalAction"));
    }
    
    public ModelElementProperties2[] getSendSignalActions() {
        // Returns null for a null raw array. Otherwise the result holds one
        // ModelElementProperties2 wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("SendSignalAction");
        if( elements == null ) return null;
        int count = elements.length;
        ModelElementProperties2[] list = new ModelElementProperties2[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ModelElementProperties2)create( elements[i] );
        }
        return list;
    }
    
    public ModelElementProperties2 createSendSignalAction() {
        // Guarded first-child lookup for "SendSignalAction".
        this.checkModifiable();
        return (ModelElementProperties2)create(this.element.getFirstChild("SendSignalAction"));
    }
    
    public ModelElementProperties2 findSendSignalAction(String name) {
        // Name lookup among "SendSignalAction" children.
        return (ModelElementProperties2)create(this.element.findChild("SendSignalAction", name));
    }
    
    //-------------------------------- Methods and properties for ExpansionRegion element --------------------------------    
    
    public void addExpansionRegion(ExpansionRegion element){
        // Adds the ExpansionRegion's raw node after checkModifiable.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeExpansionRegion(ExpansionRegion element){
        checkModifiable();
        // Removes the ExpansionRegion's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ExpansionRegion getExpansionRegion(int index){
        // Wraps the "ExpansionRegion" child at the index and casts it to ExpansionRegion.
        return (ExpansionRegion)create(this.element.getChild("ExpansionRegion", index));
    }
    
    public void removeExpansionRegionAt(int index){
        // Index removal through getExpansionRegion.
        checkModifiable();
        this.removeExpansionRegion( this.getExpansionRegion(index) );
    }
    
    public void setExpansionRegions(ExpansionRegion[] elements){
        // Null or empty input gives an empty list. N wrappers give N raw nodes in order.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countExpansionRegions(){
        // Counts "ExpansionRegion" children.
        return this.element.countChildren("ExpansionRegion");
    }
    
    public java.util.Iterator iterateExpansionRegions() {
        // Untyped iterator over expansion-region children.
        return new ElementIterator(this.element.childIteratorOfType("ExpansionRegion"));
    }
    
    public ExpansionRegion[] getExpansionRegions() {
        // Null stays null. Otherwise there is one ExpansionRegion wrapper per raw child.
        ModelNode2[] elements = this.element.getChildArrayOfType("ExpansionRegion");
        if( elements == null ) return null;
        int count = elements.length;
        ExpansionRegion[] list = new ExpansionRegion[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ExpansionRegion)create( elements[i] );
        }
        return list;
    }
    
    public ExpansionRegion createExpansionRegion() {
        // Wraps the first existing expansion-region child after checkModifiable.
        this.checkModifiable();
        return (ExpansionRegion)create(this.element.getFirstChild("ExpansionRegion"));
    }
    
    public ExpansionRegion findExpansionRegion(String name) {
        // Name search among expansion-region children.
        return (ExpansionRegion)create(this.element.findChild("ExpansionRegion", name));
    }
    
    //-------------------------------- Methods and properties for AcceptEventAction element --------------------------------    
    
    public void addAcceptEventAction(AcceptEventAction element){
        // Adds the AcceptEventAction's raw node under checkModifiable.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeAcceptEventAction(AcceptEventAction element){
        checkModifiable();
        // Removes the AcceptEventAction's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public AcceptEventAction getAcceptEventAction(int index){
        // Wraps the "AcceptEventAction" child at the index and casts it to AcceptEventAction.
        return (AcceptEventAction)create(this.element.getChild("AcceptEventAction", index));
    }
    
    public void removeAcceptEventActionAt(int index){
        // Removes the child that getAcceptEventAction returns for the index.
        checkModifiable();
        this.removeAcceptEventAction( this.getAcceptEventAction(index) );
    }
    
    public void setAcceptEventActions(AcceptEventAction[] elements){
        // Builds a new list from the wrappers' raw nodes in order and passes it to setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countAcceptEventActions(){
        // Counts "AcceptEventAction" children.
        return this.element.countChildren("AcceptEventAction");
    }
    
    public java.util.Iterator iterateAcceptEventActions() {
        // Untyped iterator over accept-event children.
        return new ElementIterator(this.element.childIteratorOfType("AcceptEventAction"));
    }
    
    public AcceptEventAction[] getAcceptEventActions() {
        // Null stays null. Otherwise there is one AcceptEventAction wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("AcceptEventAction");
        if( elements == null ) return null;
        int count = elements.length;
        AcceptEventAction[] list = new AcceptEventAction[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (AcceptEventAction)create( elements[i] );
        }
        return list;
    }
    
    public AcceptEventAction createAcceptEventAction() {
        // Guarded first-child lookup for "AcceptEventAction".
        this.checkModifiable();
        return (AcceptEventAction)create(this.element.getFirstChild("AcceptEventAction"));
    }
    
    public AcceptEventAction findAcceptEventAction(String name) {
        // Name search among accept-event children.
        return (AcceptEventAction)create(this.element.findChild("AcceptEventAction", name));
    }
    
    //-------------------------------- Methods and properties for ObjectNode element --------------------------------    
    
    public void addObjectNode(ElementProperties2 element){
        // Children tagged "ObjectNode" use the ElementProperties2 type. The argument is unwrapped
        // through ModelElement48.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeObjectNode(ElementProperties2 element){
        checkModifiable();
        // Removes the ElementProperties2 argument's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ElementProperties2 getObjectNode(int index){
        // Wraps the "ObjectNode" child at the index and casts it to ElementProperties2.
        return (ElementProperties2)create(this.element.getChild("ObjectNode", index));
    }
    
    public void removeObjectNodeAt(int index){
        // Removes the object node found by getObjectNode.
        checkModifiable();
        this.removeObjectNode( this.getObjectNode(index) );
    }
    
    public void setObjectNodes(ElementProperties2[] elements){
        // Collects the raw nodes of the ElementProperties2 wrappers in order. Null counts as
        // empty.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countObjectNodes(){
        // Counts "ObjectNode" children.
        return this.element.countChildren("ObjectNode");
    }
    
    public java.util.Iterator iterateObjectNodes() {
        // Untyped iterator over "ObjectNode" children.
        return new ElementIterator(this.element.childIteratorOfType("ObjectNode"));
    }
    
    public ElementProperties2[] getObjectNodes() {
        // Null from the node is returned as null. Otherwise each raw node is wrapped as
        // ElementProperties2.
        ModelNode2[] elements = this.element.getChildArrayOfType("ObjectNode");
        if( elements == null ) return null;
        int count = elements.length;
        ElementProperties2[] list = new ElementProperties2[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ElementProperties2)create( elements[i] );
        }
        return list;
    }
    
    public ElementProperties2 createObjectNode() {
        // Guarded first-child lookup for "ObjectNode".
        this.checkModifiable();
        return (ElementProperties2)create(this.element.getFirstChild("ObjectNode"));
    }
    
    public ElementProperties2 findObjectNode(String name) {
        // Name search among "ObjectNode" children.
        return (ElementProperties2)create(this.element.findChild("ObjectNode", name));
    }
    
    //-------------------------------- Methods and properties for CentralBufferNode element --------------------------------    
    
    public void addCentralBufferNode(CentralBufferNode element){
        // Adds the CentralBufferNode's raw node after checkModifiable.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeCentralBufferNode(CentralBufferNode element){
        checkModifiable();
        // Removes the CentralBufferNode's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public CentralBufferNode getCentralBufferNode(int index){
        // Wraps the "CentralBufferNode" child at the index and casts it to CentralBufferNode.
        return (CentralBufferNode)create(this.element.getChild("CentralBufferNode", index));
    }
    
    public void removeCentralBufferNodeAt(int index){
        // Index removal via getCentralBufferNode.
        checkModifiable();
        this.removeCentralBufferNode( this.getCentralBufferNode(index) );
    }
    
    public void setCentralBufferNodes(CentralBufferNode[] elements){
        // Unwraps each entry in order into a fresh list for setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countCentralBufferNodes(){
        // Counts "CentralBufferNode" children.
        return this.element.countChildren("CentralBufferNode");
    }
    
    public java.util.Iterator iterateCentralBufferNodes() {
        // Untyped iterator over central-buffer children.
        return new ElementIterator(this.element.childIteratorOfType("CentralBufferNode"));
    }
    
    public CentralBufferNode[] getCentralBufferNodes() {
        // Null stays null. Otherwise there is one CentralBufferNode wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("CentralBufferNode");
        if( elements == null ) return null;
        int count = elements.length;
        CentralBufferNode[] list = new CentralBufferNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (CentralBufferNode)create( elements[i] );
        }
        return list;
    }
    
    public CentralBufferNode createCentralBufferNode() {
        // Wraps the first existing central-buffer child after checkModifiable.
        this.checkModifiable();
        return (CentralBufferNode)create(this.element.getFirstChild("CentralBufferNode"));
    }
    
    public CentralBufferNode findCentralBufferNode(String name) {
        // Name search among central-buffer children.
        return (CentralBufferNode)create(this.element.findChild("CentralBufferNode", name));
    }
    
    //-------------------------------- Methods and properties for DataStoreNode element --------------------------------    
    
    public void addDataStoreNode(DataStoreNode element){
        // Adds the DataStoreNode's raw node under checkModifiable.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeDataStoreNode(DataStoreNode element){
        checkModifiable();
        // Removes the DataStoreNode's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public DataStoreNode getDataStoreNode(int index){
        // Wraps the "DataStoreNode" child at the index and casts it to DataStoreNode.
        return (DataStoreNode)create(this.element.getChild("DataStoreNode", index));
    }
    
    public void removeDataStoreNodeAt(int index){
        // Removes the child found by getDataStoreNode at the index.
        checkModifiable();
        this.removeDataStoreNode( this.getDataStoreNode(index) );
    }
    
    public void setDataStoreNodes(DataStoreNode[] elements){
        // Null input gives an empty list. Entries are unwrapped in array order.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countDataStoreNodes(){
        // Counts "DataStoreNode" children.
        return this.element.countChildren("DataStoreNode");
    }
    
    public java.util.Iterator iterateDataStoreNodes() {
        // Untyped iterator over data-store children.
        return new ElementIterator(this.element.childIteratorOfType("DataStoreNode"));
    }
    
    public DataStoreNode[] getDataStoreNodes() {
        // Null stays null. Otherwise there is one DataStoreNode wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("DataStoreNode");
        if( elements == null ) return null;
        int count = elements.length;
        DataStoreNode[] list = new DataStoreNode[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (DataStoreNode)create( elements[i] );
        }
        return list;
    }
    
    public DataStoreNode createDataStoreNode() {
        // Guarded first-child lookup for "DataStoreNode".
        this.checkModifiable();
        return (DataStoreNode)create(this.element.getFirstChild("DataStoreNode"));
    }
    
    public DataStoreNode findDataStoreNode(String name) {
        // Name search among data-store children.
        return (DataStoreNode)create(this.element.findChild("DataStoreNode", name));
    }
    
    //-------------------------------- Methods and properties for NOTE element --------------------------------    
    
    public void addNote(Note element){
        // Note children are stored under the upper-case tag "NOTE", which differs in spelling from
        // the Note method names. Searching the code for "Note" in quotes will not find them.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeNote(Note element){
        checkModifiable();
        // Removes the Note's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public Note getNote(int index){
        // Wraps the "NOTE" child at the index and casts it to Note.
        return (Note)create(this.element.getChild("NOTE", index));
    }
    
    public void removeNoteAt(int index){
        // Index removal via getNote and removeNote.
        checkModifiable();
        this.removeNote( this.getNote(index) );
    }
    
    public void setNotes(Note[] elements){
        // Builds the list from the Note wrappers' raw nodes in order. Null counts as empty.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countNotes(){
        // Counts children under the same "NOTE" tag used by getNote.
        return this.element.countChildren("NOTE");
    }
    
    public java.util.Iterator iterateNotes() {
        // Untyped iterator over "NOTE" children.
        return new ElementIterator(this.element.childIteratorOfType("NOTE"));
    }
    
    public Note[] getNotes() {
        // Null stays null. Otherwise there is one Note wrapper per raw "NOTE" child.
        ModelNode2[] elements = this.element.getChildArrayOfType("NOTE");
        if( elements == null ) return null;
        int count = elements.length;
        Note[] list = new Note[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (Note)create( elements[i] );
        }
        return list;
    }
    
    public Note createNote() {
        // Wraps the first existing "NOTE" child after checkModifiable.
        this.checkModifiable();
        return (Note)create(this.element.getFirstChild("NOTE"));
    }
    
    public Note findNote(String name) {
        // Name search among "NOTE" children.
        return (Note)create(this.element.findChild("NOTE", name));
    }
    
    //-------------------------------- Methods and properties for ActivityEdgeConnector element --------------------------------    
    
    public void addActivityEdgeConnector(ActivityEdgeConnector element){
        // Connector children are tagged "ActivityEdgeConnector". They are kept apart from the edge
        // collection that addEdge writes.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeActivityEdgeConnector(ActivityEdgeConnector element){
        checkModifiable();
        // Removes the ActivityEdgeConnector's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ActivityEdgeConnector getActivityEdgeConnector(int index){
        // Wraps the "ActivityEdgeConnector" child at the index and casts it to
        // ActivityEdgeConnector.
        return (ActivityEdgeConnector)create(this.element.getChild("ActivityEdgeConnector", index));
    }
    
    public void removeActivityEdgeConnectorAt(int index){
        // Removes the connector found by getActivityEdgeConnector.
        checkModifiable();
        this.removeActivityEdgeConnector( this.getActivityEdgeConnector(index) );
    }
    
    public void setActivityEdgeConnectors(ActivityEdgeConnector[] elements){
        // Unwraps each connector in order into a new list for setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countActivityEdgeConnectors(){
        // Counts "ActivityEdgeConnector" children.
        return this.element.countChildren("ActivityEdgeConnector");
    }
    
    public java.util.Iterator iterateActivityEdgeConnectors() {
        // Untyped iterator over connector children.
        return new ElementIterator(this.element.childIteratorOfType("ActivityEdgeConnector"));
    }
    
    public ActivityEdgeConnector[] getActivityEdgeConnectors() {
        // Null stays null. Otherwise there is one ActivityEdgeConnector wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("ActivityEdgeConnector");
        if( elements == null ) return null;
        int count = elements.length;
        ActivityEdgeConnector[] list = new ActivityEdgeConnector[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ActivityEdgeConnector)create( elements[i] );
        }
        return list;
    }
    
    public ActivityEdgeConnector createActivityEdgeConnector() {
        // Guarded first-child lookup for connectors.
        this.checkModifiable();
        return (ActivityEdgeConnector)create(this.element.getFirstChild("ActivityEdgeConnector"));
    }
    
    public ActivityEdgeConnector findActivityEdgeConnector(String name) {
        // Name search among connector children.
        return (ActivityEdgeConnector)create(this.element.findChild("ActivityEdgeConnector", name));
    }
    
    //-------------------------------- Methods and properties for InputPin element --------------------------------    
    
    public void addInputPin(InputPin element){
        // InputPin children tagged "InputPin" are stored here. The ports group further down keeps
        // InputPin wrappers in the separate loop-variables-input collection instead.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeInputPin(InputPin element){
        checkModifiable();
        // Removes the InputPin's raw node from the tagged children only.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public InputPin getInputPin(int index){
        // Wraps the "InputPin" child at the index and casts it to InputPin.
        return (InputPin)create(this.element.getChild("InputPin", index));
    }
    
    public void removeInputPinAt(int index){
        // Index removal via getInputPin.
        checkModifiable();
        this.removeInputPin( this.getInputPin(index) );
    }
    
    public void setInputPins(InputPin[] elements){
        // Raw nodes of the InputPin wrappers go into the list in order for setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countInputPins(){
        // Counts "InputPin" children, not ports.
        return this.element.countChildren("InputPin");
    }
    
    public java.util.Iterator iterateInputPins() {
        // Untyped iterator over "InputPin" children.
        return new ElementIterator(this.element.childIteratorOfType("InputPin"));
    }
    
    public InputPin[] getInputPins() {
        // Null stays null. Otherwise there is one InputPin wrapper per raw child.
        ModelNode2[] elements = this.element.getChildArrayOfType("InputPin");
        if( elements == null ) return null;
        int count = elements.length;
        InputPin[] list = new InputPin[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (InputPin)create( elements[i] );
        }
        return list;
    }
    
    public InputPin createInputPin() {
        // Wraps the first existing "InputPin" child after checkModifiable.
        this.checkModifiable();
        return (InputPin)create(this.element.getFirstChild("InputPin"));
    }
    
    public InputPin findInputPin(String name) {
        // Name search among "InputPin" children.
        return (InputPin)create(this.element.findChild("InputPin", name));
    }
    
    //-------------------------------- Methods and properties for OutputPin element --------------------------------    
    
    public void addOutputPin(ModelVocabulary element){
        // "OutputPin" children use the ModelVocabulary type. The same type is also used by the
        // result, loop-variable and body-output collections and by the decider, and each of those
        // is stored separately.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeOutputPin(ModelVocabulary element){
        checkModifiable();
        // Removes the ModelVocabulary argument's raw node from the tagged children.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ModelVocabulary getOutputPin(int index){
        // Wraps the "OutputPin" child at the index and casts it to ModelVocabulary.
        return (ModelVocabulary)create(this.element.getChild("OutputPin", index));
    }
    
    public void removeOutputPinAt(int index){
        // Removes the output pin found by getOutputPin.
        checkModifiable();
        this.removeOutputPin( this.getOutputPin(index) );
    }
    
    public void setOutputPins(ModelVocabulary[] elements){
        // Unwraps the ModelVocabulary entries in order into a new list for setChildren.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countOutputPins(){
        // Counts "OutputPin" children only.
        return this.element.countChildren("OutputPin");
    }
    
    public java.util.Iterator iterateOutputPins() {
        // Untyped iterator over "OutputPin" children.
        return new ElementIterator(this.element.childIteratorOfType("OutputPin"));
    }
    
    public ModelVocabulary[] getOutputPins() {
        // Null stays null. Otherwise there is one ModelVocabulary wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("OutputPin");
        if( elements == null ) return null;
        int count = elements.length;
        ModelVocabulary[] list = new ModelVocabulary[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ModelVocabulary)create( elements[i] );
        }
        return list;
    }
    
    public ModelVocabulary createOutputPin() {
        // Guarded first-child lookup for "OutputPin".
        this.checkModifiable();
        return (ModelVocabulary)create(this.element.getFirstChild("OutputPin"));
    }
    
    public ModelVocabulary findOutputPin(String name) {
        // Name search among "OutputPin" children.
        return (ModelVocabulary)create(this.element.findChild("OutputPin", name));
    }
    
    //-------------------------------- Methods and properties for ValuePin element --------------------------------    
    
    public void addValuePin(ProcessElement9 element){
        // "ValuePin" children use the ProcessElement9 type, and the argument is unwrapped through
        // ModelElement48.
        checkModifiable();
        this.element.addChild( ((ModelElement48)element ).getModel2() );
    }
    
    public void removeValuePin(ProcessElement9 element){
        checkModifiable();
        // Removes the ProcessElement9 argument's raw node.
        this.element.removeChild( ((ModelElement48)element ).getModel2() );
    }
    
    public ProcessElement9 getValuePin(int index){
        // Wraps the "ValuePin" child at the index and casts it to ProcessElement9.
        return (ProcessElement9)create(this.element.getChild("ValuePin", index));
    }
    
    public void removeValuePinAt(int index){
        // Index removal through getValuePin.
        checkModifiable();
        this.removeValuePin( this.getValuePin(index) );
    }
    
    public void setValuePins(ProcessElement9[] elements){
        // Collects the raw nodes of the ProcessElement9 wrappers in order. Null counts as empty.
        checkModifiable();
        ElementList3 list = new ElementList3();
        int count = elements == null? 0 : elements.length;
        for( int i = 0; i < count; i++ ){
            list.add( ((ModelElement48)elements[i]).getModel2() );
        }
        this.element.setChildren(list);
    }
    
    public int countValuePins(){
        // Counts "ValuePin" children.
        return this.element.countChildren("ValuePin");
    }
    
    public java.util.Iterator iterateValuePins() {
        // Untyped iterator over "ValuePin" children.
        return new ElementIterator(this.element.childIteratorOfType("ValuePin"));
    }
    
    public ProcessElement9[] getValuePins() {
        // Null stays null. Otherwise there is one ProcessElement9 wrapper per raw node.
        ModelNode2[] elements = this.element.getChildArrayOfType("ValuePin");
        if( elements == null ) return null;
        int count = elements.length;
        ProcessElement9[] list = new ProcessElement9[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ProcessElement9)create( elements[i] );
        }
        return list;
    }
    
    public ProcessElement9 createValuePin() {
        // Guarded first-child lookup for "ValuePin".
        this.checkModifiable();
        return (ProcessElement9)create(this.element.getFirstChild("ValuePin"));
    }
    
    public ProcessElement9 findValuePin(String name) {
        // Name search among "ValuePin" children.
        return (ProcessElement9)create(this.element.findChild("ValuePin", name));
    }
    
    /**
     * The comment-count slot reports the wrapped node's from-relationship count. getComments3 and
     * getCommentIterator3 read the same from-relationships, and outgoingAttributeCount and its
     * siblings at the end forward here.
     */
    @Override
    public int getCommentCount2(){
        return this.element.getFromRelationshipCount();
    }
    
    @Override
    public Attribute3[] getComments3(){
        // Relationships come back as ChildItem nodes and are wrapped as Attribute3. A null from
        // getFromRelationships is returned as null, and a non-null array keeps its length and
        // order.
        ChildItem[] nodes = this.element.getFromRelationships();
        if( nodes == null ) return null;
        int count = nodes.length;
        Attribute3[] array  = new Attribute3[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Attribute3)create(nodes[i]);
        }
        return array;
    }
    
    @Override
    public java.util.Iterator getCommentIterator3(){
        // Wraps the node's from-relationship iterator. Items are untyped and correspond to the
        // Attribute3 wrappers getComments3 builds.
        return new ElementIterator(this.element.iterateFromRelationships());
    }
    /**
     * Reads the to-relationships: count, array and iterator here mirror the from-relationship trio
     * above, in the opposite direction. getVoiceCount, getVoices and getVoiceIterator at the end
     * read these same values.
     */
    public int countSourceElements(){
        return this.element.getToRelationshipCount();
    }
    
    public Attribute3[] getSourceElements(){
        // Wraps each to-relationship ChildItem as Attribute3. Null is returned as null.
        ChildItem[] nodes = this.element.getToRelationships();
        if( nodes == null ) return null;
        int count = nodes.length;
        Attribute3[] array  = new Attribute3[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Attribute3)create(nodes[i]);
        }
        return array;
    }
    
    /**
     * Untyped iterator over to-relationships.
     */
    public java.util.Iterator sourceElementIterator(){
        return new ElementIterator(this.element.iterateToRelationships());
    }
    /**
     * Relationship ends, not relationships: this trio reads the ConnectorEnd nodes on the wrapped
     * element's from side and wraps them as Association2. getLinkCount and its siblings forward
     * here.
     */
    public int countTargetElements(){
        return this.element.getFromRelationshipEndCount();
    }
    
    public Association2[] getTargetElements(){
        // A null array of from-side ends is returned as null. Otherwise there is one Association2
        // wrapper per ConnectorEnd, in order.
        ConnectorEnd[] nodes = this.element.getFromRelationshipEnds();
        if( nodes == null ) return null;
        int count = nodes.length;
        Association2[] array  = new Association2[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Association2)create(nodes[i]);
        }
        return array;
    }
    
    /**
     * Untyped iterator over from-side relationship ends.
     */
    public java.util.Iterator targetElementIterator(){
        return new ElementIterator(this.element.iterateFromRelationshipEnds());
    }
    /**
     * The to-side relationship ends, wrapped as Association2 like the from-side trio.
     * getRelationCount and its siblings forward here.
     */
    public int countClientElements(){
        return this.element.getToRelationshipEndCount();
    }
    
    public Association2[] getClientElements(){
        // Null stays null. Otherwise each to-side ConnectorEnd becomes one Association2 wrapper.
        ConnectorEnd[] nodes = this.element.getToRelationshipEnds();
        if( nodes == null ) return null;
        int count = nodes.length;
        Association2[] array  = new Association2[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Association2)create(nodes[i]);
        }
        return array;
    }
    
    /**
     * Untyped iterator over to-side relationship ends.
     */
    public java.util.Iterator clientElementIterator(){
        return new ElementIterator(this.element.iterateToRelationshipEnds());
    }
    
    /*--------------------------------- Members and properties for Edge element --------------------------------    */
    
    public void addEdge( ActivityPartition2 edge ){
        // Edges live in the collection returned by getEdges, not among the tagged children.
        // addEdge and addActivityEdgeConnector therefore store into different places.
        this.element.getEdges().add( ((ModelElement48)edge).getModel2() );
    }
    
    public void removeEdge( ActivityPartition2 edge ){
        // Removes the edge's raw node from the getEdges collection.
        this.element.getEdges().remove( ((ModelElement48)edge).getModel2() );
    }
    
    public ActivityPartition2 getEdge( int index ){
        // Reads the edge collection by position with get(index) and wraps the raw node as
        // ActivityPartition2.
        return (ActivityPartition2)create(this.element.getEdges().get(index));
    }
    
    public void removeEdgeAt( int index ){
        // Index removal through getEdge and removeEdge.
        this.removeEdge(this.getEdge(index));
    }
    
    public int countEdges(){
        // Uses count() on the edge collection, whereas the comment, voice, reference and other
        // collections further down use size().
        return this.element.getEdges().count();
    }
    
    public Iterator iterateEdges(){
        // Untyped iterator over the edge collection.
        return new ElementIterator(this.element.getEdges().iterator());
    }
    
    public ActivityPartition2[] getEdges(){
        // Takes the edge collection's getElements array. Null is returned as null, otherwise there
        // is one ActivityPartition2 wrapper per raw edge.
        ModelNode2[] nodes = this.element.getEdges().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ActivityPartition2[] array  = new ActivityPartition2[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (ActivityPartition2)create(nodes[i]);
        }
        return array;
    }
    
    /**
     * The abstract flag is stored as the node's must-isolate flag. setMustIsolate and
     * isMustIsolate at the end forward here, so both name pairs read and write the same flag.
     */
    public void setAbstract( boolean isAbstract ){
        checkModifiable();
        this.element.setMustIsolate( isAbstract );
    }
    
    public boolean isAbstract(){
        return this.element.isMustIsolate();
    }
    
    /**
     * Writes the node's leaf flag after checkModifiable. isLeaf reads the same flag back.
     */
    public void setLeaf( boolean value ){
        checkModifiable();
        this.element.setLeaf(value);
    }
    
    public boolean isLeaf(){
        return this.element.isLeaf();
    }
    
    /**
     * Converts the string with Visibility.fromName and stores the result as the node's visibility.
     * The name read back is the stored Visibility's name, not the exact string passed.
     */
    public void setTypeName( String value ){
        checkModifiable();
        this.element.setVisibility( Visibility.fromName(value) );
    }
    
    public String getTypeName(){
        // Returns null when the node holds no visibility. Otherwise it returns that visibility's
        // getName value.
        Visibility visibility = this.element.getVisibility();
        return ( visibility == null )? null : visibility.getName();
    }
    
    //-------------------------------- Stereotype control methods --------------------------------    
    
    /*- Adds an effect to the element.*/
    @Override
    public void addEffect( String stereotype ){
        // There are two paths. With no model views (a null or empty array), the name is added
        // straight to the node's stereotype list along with the node's current stereotype array.
        // With at least one view, the change is packaged as a StereotypeTask and run by the
        // StereotypeService singleton against the first view only.
        Subscription[] subs = this.element.getModelViewArray();
        if( subs == null || subs.length == 0 ){
            this.element.getStereotypes().addStereotypeEntry( stereotype, this.element.getStereotypeArray() );
        } else {
            //- If there is a diagram element linked with the model element, then apply the stereotype through the first one
            StereotypeTask cmd = new StereotypeTask( this, stereotype );
            DiagramElement2 diagramElem = subs[0].getView();
            // The task gets the repository as its ChangeTracker and the "stereotypes" property
            // cast to ProxyValueHolder. That cast throws ClassCastException if the property holds
            // another type.
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, diagramElem, holder, ct);
        }
    }
    
    /*- Removes an effect from the element.*/
    @Override
    public void removeEffect( String stereotype ){
        // When the node has no stereotype list, removal does nothing.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) stereotypes.removeStereotypeName( stereotype );
    }
                
    //-- Related Element
    
    /*- Adds a stereotype to the element.*/
    @Override
    public void addRelatedElement(ClassifierDescriptor element){
        // Validation runs before any change. A null descriptor, or one whose caption is not equal
        // to the node's model type, throws IllegalArgumentException.
        if(element == null){
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // Example: a node whose getModelType is "X" accepts only a descriptor captioned "X". The
        // match uses String equals, so case and spacing must agree exactly.
        if(!this.element.getModelType().equals(element.getCaption())){
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subs = this.element.getModelViewArray();
        if( subs == null || subs.length == 0 ){
            // Without views, the descriptor's raw node is added directly to the stereotype list.
            // The cast to ModelElement48 requires the descriptor to be that class at run time.
            this.element.getStereotypes().add( ((ModelElement48)element).getModel2() );
        } else {
            //- If there is a diagram element linked with the model element, then apply the stereotype through the first one
            StereotypeTask cmd = new StereotypeTask(this, element);
            // With views, the StereotypeTask carries the descriptor itself instead of a name and
            // goes through the same service call as addEffect.
            DiagramElement2 diagramElem = subs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, diagramElem, holder, ct);
        }
    }
    
    /*- Removes a stereotype from the element.*/
    @Override
    public void removeRelatedElement( ClassifierDescriptor element ){
        // Removal unwraps the descriptor to its raw node. This only happens when a stereotype list
        // exists, so a missing list makes the call do nothing.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) stereotypes.remove( ((ModelElement48)element).getModel2() );
    }
    
    /*- Checks if an effect name is present in the model element.*/
    @Override
    public boolean hasEffect( String effect ){
        // Returns false both when the name is absent and when the node has no stereotype list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return stereotypes.hasStereotype( effect );
        return false;
    }
    
    /*- Returns number of effects present in the model element.*/
    @Override
    public int getEffectCount(){
        // Returns zero when the node has no stereotype list, else the list's own count.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return stereotypes.countStereotypes();
        return 0;
    }
    
    public String[] getStereotypeNames(){
        // The two empty results differ. No stereotype list gives null, while a list whose
        // getStereotypeNodes is null gives an empty array. For example, a list holding two
        // stereotype nodes yields their two names in list order.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ){
            ModelNode2[] nodes = stereotypes.getStereotypeNodes();
            int count = (nodes == null)? 0 : nodes.length;
            String[] list = new String[count];
            for( int i = 0; i < count; i++ ){
                list[i] = nodes[i].getName();
            }
            return list;
        }
        return null;
    }
    
    public java.util.Iterator stereotypeEntryIterator(){
        // Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list, so the
        // result is never null.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return new StereotypeIterator( stereotypes.iterator() );
        return EmptyIterator.INSTANCE;
    }
    
    @Override
    public java.util.Iterator getRelatedElementIterator(){
        return new ElementIterator( this.element.getStereotypes().iterator() );
    }
    
    @Override
    public ClassifierDescriptor[] getRelatedElements(){
        // Wraps each stereotype node as a ClassifierDescriptor. A null from getStereotypeNodes is
        // returned as null.
        ModelNode2[] nodes = this.element.getStereotypes().getStereotypeNodes();
        if( nodes == null ) return null;
        int count = nodes.length;
        ClassifierDescriptor[] list = new ClassifierDescriptor[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return list;
    }
    
    public void applyStereotypeName(String stereotype){
        // Same body as addEffect: a direct list update when there is no model view, otherwise a
        // StereotypeTask run through the first view. Both entry points therefore behave
        // identically.
        Subscription[] subs = this.element.getModelViewArray();
        if( subs == null || subs.length == 0 ){
            this.element.getStereotypes().addStereotypeEntry(stereotype, this.element.getStereotypeArray());
        } else {
            //- If there is a diagram element linked with the model element, then apply the stereotype through the first one
            StereotypeTask cmd = new StereotypeTask( this, stereotype );
            DiagramElement2 diagramElem = subs[0].getView();
            ChangeTracker ct = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd, diagramElem, holder, ct);
        }
    }
    
    public void removeStereotypeName(String stereotype){
        // Behaves like removeEffect: it does nothing without a stereotype list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) stereotypes.removeStereotypeName( stereotype );
    }
    
    public boolean hasStereotypeName(String stereotype){
        // Like hasEffect: returns false when the list is missing or the name is absent.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return stereotypes.hasStereotype( stereotype );
        return false;
    }
    
    public int getStereotypeCount(){
        // Like getEffectCount: returns zero without a stereotype list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return stereotypes.countStereotypes();
        return 0;
    }
    
    public String[] getStereotypeNameList(){
        // Same result as getStereotypeNames, with the same distinction between null and an empty
        // array.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ){
            ModelNode2[] nodes = stereotypes.getStereotypeNodes();
            int count = (nodes == null)? 0 : nodes.length;
            String[] list = new String[count];
            for( int i = 0; i < count; i++ ){
                list[i] = nodes[i].getName();
            }
            return list;
        }
        return null;
    }
    
    public java.util.Iterator stereotypeNameIterator(){
        // Same fallback to EmptyIterator.INSTANCE as stereotypeEntryIterator.
        StereotypeList stereotypes = this.element.getStereotypes();
        if( stereotypes != null ) return new StereotypeIterator( stereotypes.iterator() );
        return EmptyIterator.INSTANCE;
    }
    
    public java.util.Iterator iterateStereotypeEntries(){
        // Wraps the stereotype list's iterator in ElementIterator, the same source
        // getRelatedElementIterator uses.
        return new ElementIterator( this.element.getStereotypes().iterator() );
    }
    
    public ClassifierDescriptor[] getStereotypeArray(){
        // Returns the same descriptors as getRelatedElements, with null passed through when the
        // list has no node array.
        ModelNode2[] nodes = this.element.getStereotypes().getStereotypeNodes();
        if( nodes == null ) return null;
        int count = nodes.length;
        ClassifierDescriptor[] list = new ClassifierDescriptor[ count ];
        for( int i = 0; i < count; i++ ){
            list[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return list;
    }
    
    //-------------------------------- Methods and properties for diagram control --------------------------------    
    
    @Override
    public void setDiagram(Namespace2 taggedValues){
        // The argument must be an OwnerWrapper, whose element field supplies the TaggedValueList
        // to store. Null clears the tagged values, and the typed null selects the TaggedValueList
        // parameter type at compile time.
        this.checkModifiable();
        if( taggedValues != null ){ 
            this.element.setTaggedValues( ((OwnerWrapper)taggedValues).element );
        } else {
            this.element.setTaggedValues( (TaggedValueList)null );
        }
    }
    
    @Override
    public Namespace2 getDiagram(){
        // Wraps whatever getTaggedValues returns and casts it to Namespace2.
        return (Namespace2)create(this.element.getTaggedValues());
    }
    
    public void setLevel(int value) {
        // setLevel writes the node's quality score. getQualityScore reads it back, and
        // setQualityScore at the end forwards here.
        this.checkModifiable();
        this.element.setQualityScore(value);
    }
    
    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }
    
    public void setLabel(String value) {
        // setLabel writes the quality reason that getQualityReason returns, and setQualityReason
        // at the end forwards here.
        this.checkModifiable();
        this.element.setQualityReason(value);
    }
    
    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }
    
    /*--------------------------------- Members and properties for Property element --------------------------------    */
    public void addProperty( Comment property ){
        // The property group is backed by the node's comments collection. addProperty, and
        // addComment at the end, both write getComments().
        this.element.getComments().add( ((ModelElement48)property).getModel2() );
    }
    
    public void removeProperty( Comment property ){
        // Removes the property's raw node from the comments collection.
        this.element.getComments().remove( ((ModelElement48)property).getModel2() );
    }
    
    public Comment getProperty( int index ){
        // Positions are those of the comments collection's get, and the wrapper is cast to
        // Comment.
        return (Comment)create(this.element.getComments().get(index));
    }
    
    public void removePropertyAt( int index ){
        // Index removal through getProperty and removeProperty.
        this.removeProperty(this.getProperty(index));
    }
    
    public int countProperties(){
        // Size of the comments collection, which is the count the index-based members work
        // against.
        return this.element.getComments().size();
    }
    
    public Iterator iterateProperties(){
        // Untyped iterator over the comments collection.
        return new ElementIterator(this.element.getComments().iterator());
    }
    
    public Comment[] getProperties5(){
        // Takes getElements from the comments collection. Null is returned as null, otherwise
        // there is one Comment wrapper per raw node.
        ModelNode2[] nodes = this.element.getComments().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        Comment[] array  = new Comment[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Comment)create(nodes[i]);
        }
        return array;
    }
    
    //-------------------------------- Methods and properties for documentation control --------------------------------    
    
    @Override
    public void setDocumentation( String value ){
        // There are two documentation forms. setDocumentation and getDocumentation use the node's
        // plain documentation. setTransitFrom2 and getTransitFrom use the node's other
        // documentation field, and getDocumentationValue passes its flag to the node's
        // one-argument getter.
        this.checkModifiable();
        this.element.setDocumentationPlain(value);
    }
    
    @Override
    public String getDocumentation(){
        // Reads the plain documentation written by setDocumentation.
        return this.element.getDocumentationPlain();
    }
    
    @Override
    public void setTransitFrom2( String value ){
        this.checkModifiable();
        // Writes the node's non-plain documentation field. setFormattedDocumentation at the end
        // forwards here.
        this.element.setDocumentation(value);
    }
    
    @Override
    public String getTransitFrom(){
        // Returns documentation, not the title. The title is read through getTitle and
        // getTransitFrom16, which call the node's own getTransitFrom.
        return this.element.getDocumentation();
    }
    
    @Override
    public String getDocumentationValue( boolean value ){
        // The boolean is passed unchanged to the node's getDocumentation overload. This adapter
        // gives it no meaning of its own.
        return this.element.getDocumentation( value );
    }
       
    /*--------------------------------- Members and properties for Operation element --------------------------------    */
    
    public void addOperation( Constraint2 operation ){
        // Operations are stored in the node's voices collection. getVoiceCount, getVoices and
        // getVoiceIterator at the end of the class read the to-relationships instead, not this
        // collection.
        this.element.getVoices().add( ((ModelElement48)operation).getModel2() );
    }
    
    public void removeOperation( Constraint2 operation ){
        // Removes the operation's raw node from the voices collection.
        this.element.getVoices().remove( ((ModelElement48)operation).getModel2() );
    }
    
    public Constraint2 getOperation( int index ){
        // Positions are those of the voices collection, and the wrapper is cast to Constraint2.
        return (Constraint2)create(this.element.getVoices().get(index));
    }
    
    public void removeOperationAt( int index ){
        // Index removal through getOperation and removeOperation.
        this.removeOperation(this.getOperation(index));
    }
    
    public int countOperations(){
        // Size of the voices collection. voiceCount at the end returns the same value.
        return this.element.getVoices().size();
    }
    
    public Iterator iterateOperations(){
        // Untyped iterator over the voices collection.
        return new ElementIterator(this.element.getVoices().iterator());
    }
    
    public Constraint2[] getOperations(){
        // Null from getElements is returned as null. Otherwise there is one Constraint2 wrapper
        // per raw node.
        ModelNode2[] nodes = this.element.getVoices().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        Constraint2[] array  = new Constraint2[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Constraint2)create(nodes[i]);
        }
        return array;
    }
    
    /*--------------------------------- Members and properties for Parameter element --------------------------------    */
    
    public void addParameter( Dependency parameter ){
        // Parameters live in the node's references collection, shared with addReference and the
        // other reference-named members at the end.
        this.element.getReferences().add( ((ModelElement48)parameter).getModel2() );
    }
    
    public void removeParameter( Dependency parameter ){
        // Removes the parameter's raw node from the references collection.
        this.element.getReferences().remove( ((ModelElement48)parameter).getModel2() );
    }
    
    public Dependency getParameter( int index ){
        // Reads the references collection by position and casts the wrapper to Dependency.
        return (Dependency)create(this.element.getReferences().get(index));
    }
    
    public void removeParameterAt( int index ){
        // Index removal through getParameter and removeParameter.
        this.removeParameter(this.getParameter(index));
    }
    
    public int countParameters(){
        // Size of the references collection.
        return this.element.getReferences().size();
    }
    
    public Iterator iterateParameters(){
        // Untyped iterator over the references collection.
        return new ElementIterator(this.element.getReferences().iterator());
    }
    
    public Dependency[] getParameters(){
        // Null stays null. Otherwise there is one Dependency wrapper per raw reference.
        ModelNode2[] nodes = this.element.getReferences().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        Dependency[] array  = new Dependency[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (Dependency)create(nodes[i]);
        }
        return array;
    }
    
    /*--------------------------------- Properties for PmItem element --------------------------------    */
    
    public void setTitle( String title ){
        // The title is stored as the node's transit-from value and the alias as its transit-to
        // value. setTransitFrom and setTransitTo at the end forward to these two setters.
        this.checkModifiable();
        this.element.setTransitFrom(title);
    }
    
    public String getTitle(){
        return this.element.getTransitFrom();
    }
    
    public void setAlias( String alias ){
        // The alias is written to the node's transit-to field, which getAlias reads back.
        this.checkModifiable();
        this.element.setTransitTo(alias);
    }
    
    public String getAlias(){
        return this.element.getTransitTo();
    }
    
    public void setOwner(Classifier3 pmElement){
        this.checkModifiable();
        // The owner must be a ModelElementWrapper6, whose element field holds the PmStatus to
        // store. Null clears it through a typed null.
        if( pmElement != null ){ 
            this.element.setPmStatus( ((ModelElementWrapper6)pmElement).element );
        } else {
            this.element.setPmStatus( (PmStatus)null );
        }
    }
    
    public Classifier3 getOwner(){
        // Wraps the stored PmStatus with create and casts it to Classifier3.
        return (Classifier3)create(this.element.getPmStatus());
    }
    
    public void setType(Classifier2 pmItem){
        this.checkModifiable();
        // The type must be a TriggerImpl, and its element field is stored as the node's
        // PmDifficulty. Null clears it.
        if( pmItem != null ){ 
            this.element.setPmDifficulty( ((TriggerImpl)pmItem).element );
        } else {
            this.element.setPmDifficulty( (PmDifficulty)null );
        }
    }
    
    public Classifier2 getType(){
        // Wraps the PmDifficulty and casts it to Classifier2.
        return (Classifier2)create(this.element.getPmDifficulty());
    }
    
    public void setMultiplicity(ModelElementHolder multiplicity){
        this.checkModifiable();
        // An AssociationImpl's element field becomes the node's PmPriority. Null clears it.
        if( multiplicity != null ){ 
            this.element.setPmPriority( ((AssociationImpl)multiplicity).element );
        } else {
            this.element.setPmPriority( (PmPriority)null );
        }
    }
    
    public ModelElementHolder getMultiplicity(){
        // Wraps the PmPriority and casts it to ModelElementHolder.
        return (ModelElementHolder)create(this.element.getPmPriority());
    }
    
    public void setSpecification(Behavior2 specification){
        this.checkModifiable();
        // A BehaviorAdapter's element field becomes the node's PmVersion. Null clears it.
        if( specification != null ){ 
            this.element.setPmVersion( ((BehaviorAdapter)specification).element );
        } else {
            this.element.setPmVersion( (PmVersion)null );
        }
    }
    
    public Behavior2 getSpecification(){
        // Wraps the PmVersion and casts it to Behavior2.
        return (Behavior2)create(this.element.getPmVersion());
    }
    
    public void setRepresents(Association4 represents){
        this.checkModifiable();
        // An ElementWrapper's element field becomes the node's PmIteration. Null clears it.
        if( represents != null ){ 
            this.element.setPmIteration( ((ElementWrapper)represents).element );
        } else {
            this.element.setPmIteration( (PmIteration)null );
        }
    }
    
    public Association4 getRepresents(){
        // Wraps the PmIteration and casts it to Association4.
        return (Association4)create(this.element.getPmIteration());
    }
    
    public void setSource(Operation2 source){
        this.checkModifiable();
        // An AssociationWrapper's element field becomes the node's PmPhase. Null clears it.
        if( source != null ){ 
            this.element.setPmPhase( ((AssociationWrapper)source).element );
        } else {
            this.element.setPmPhase( (PmPhase)null );
        }
    }
    
    public Operation2 getSource(){
        // Wraps the PmPhase and casts it to Operation2.
        return (Operation2)create(this.element.getPmPhase());
    }
    
    public void setTarget(AssociationElement target){
        this.checkModifiable();
        // An AssociationElementProxy's element field becomes the node's PmDiscipline. Null clears
        // it.
        if( target != null ){ 
            this.element.setPmDiscipline( ((AssociationElementProxy)target).element );
        } else {
            this.element.setPmDiscipline( (PmDiscipline)null );
        }
    }
    
    public AssociationElement getTarget(){
        // Wraps the PmDiscipline and casts it to AssociationElement.
        return (AssociationElement)create(this.element.getPmDiscipline());
    }
    
    public void setPrefix( String prefix ){
        this.checkModifiable();
        // Prefix, suffix and language are plain strings stored as the node's author, creation
        // date-time and last-modified values. No parsing or format check happens in this class.
        this.element.setPmAuthor(prefix);
    }

    public String getPrefix(){
        return this.element.getPmAuthor();
    }
    
    public void setSuffix( String suffix ){
        this.checkModifiable();
        // The suffix string is stored unchanged as the node's creation date-time value.
        this.element.setPmCreateDateTime(suffix);
    }
    
    public String getSuffix(){
        return this.element.getPmCreateDateTime();
    }
    
    public void setLanguage( String language ){
        this.checkModifiable();
        // The language string is stored unchanged as the node's last-modified value.
        this.element.setPmLastModified(language);
    }
    
    public String getLanguage(){
        return this.element.getPmLastModified();
    }
    
    public void setValue( String value ){
        this.checkModifiable();
        // The value string is stored as the node's user ID, and setPriority stores its int as the
        // user ID's last numeric value. The two are written independently, so setting one here
        // does not update the other.
        this.element.setUserID(value);
    }
    
    public String getValue(){
        return this.element.getUserID();
    }
    
    public void setPriority( int priority ){
        this.checkModifiable();
        // The int is stored as the node's user-ID last numeric value, and getPriority reads it
        // back.
        this.element.setUserIDLastNumericValue(priority);
    }
    
    public int getPriority(){
        return this.element.getUserIDLastNumericValue();
    }
    
    public void setStatic( boolean isStatic ){
        this.checkModifiable();
        // The static flag is kept as the node's tested-first flag. setTestedFirst and
        // isTestedFirst at the end forward here.
        this.element.setTestedFirst(isStatic);
    }
    
    public boolean isStatic(){
        return this.element.isTestedFirst();
    }
    
    //- Relationships collections methods and properties.
    
    public void addGeneralization( ModelObject generalization ){
        // Generalizations are kept in the node's setup-part collection, which addSetupPart and its
        // siblings at the end also use.
        this.element.getSetupPart().add( ((ModelElement48)generalization).getModel2() );
    }

    public void removeGeneralization( ModelObject generalization ){
        // Removes the raw node from the setup-part collection.
        this.element.getSetupPart().remove( ((ModelElement48)generalization).getModel2() );
    }

    public ModelObject getGeneralization( int index ){
        // Unlike the get(index) readers above, this indexes the array from getElements. An index
        // outside that array's bounds throws ArrayIndexOutOfBoundsException, and create's result
        // is returned without a cast.
        return create(this.element.getSetupPart().getElements()[index]);
    }

    public void removeGeneralizationAt( int index ){
        // Index removal through getGeneralization, so it inherits the array-index behavior of that
        // method.
        this.removeGeneralization(this.getGeneralization(index));
    }

    public int countGeneralizations(){
        // Size of the setup-part collection.
        return this.element.getSetupPart().size();
    }

    public Iterator iterateGeneralizations(){
        // Untyped iterator over the setup-part collection.
        return new ElementIterator(this.element.getSetupPart().iterator());
    }

    public ModelObject[] getGeneralizations(){
        // Null stays null. Otherwise each raw node is wrapped by create and stored as a
        // ModelObject without a cast.
        ModelNode2[] nodes = this.element.getSetupPart().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelObject[] array  = new ModelObject[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = create(nodes[i]);
        }
        return array;
    }

    public void addRelationship( ModelObject relationship ){
        // Relationships are kept in the node's body-part collection.
        this.element.getBodyPart().add( ((ModelElement48)relationship).getModel2() );
    }

    public void removeRelationship( ModelObject relationship ){
        // Removes the raw node from the body-part collection.
        this.element.getBodyPart().remove( ((ModelElement48)relationship).getModel2() );
    }

    public ModelObject getRelationship( int index ){
        // Indexes the getElements array directly, so an out-of-bounds index throws
        // ArrayIndexOutOfBoundsException.
        return create(this.element.getBodyPart().getElements()[index]);
    }

    public void removeRelationshipAt( int index ){
        // Index removal through getRelationship.
        this.removeRelationship(this.getRelationship(index));
    }

    public int countRelationships(){
        // Size of the body-part collection.
        return this.element.getBodyPart().size();
    }

    public Iterator iterateRelationships(){
        // Untyped iterator over the body-part collection.
        return new ElementIterator(this.element.getBodyPart().iterator());
    }

    public ModelObject[] getRelationships(){
        // Null stays null. Otherwise there is one ModelObject wrapper per raw body-part node.
        ModelNode2[] nodes = this.element.getBodyPart().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelObject[] array  = new ModelObject[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = create(nodes[i]);
        }
        return array;
    }

    public void addAttribute( ModelVocabulary attribute ){
        // Attributes are held in the node's result collection, and addResult and the other
        // result-named members at the end forward here.
        this.element.getResult().add( ((ModelElement48)attribute).getModel2() );
    }

    public void removeAttribute( ModelVocabulary attribute ){
        // Removes the raw node from the result collection.
        this.element.getResult().remove( ((ModelElement48)attribute).getModel2() );
    }

    public ModelVocabulary getAttribute( int index ){
        // Reads the result collection by position and casts the wrapper to ModelVocabulary.
        return (ModelVocabulary)create(this.element.getResult().get(index));
    }

    public void removeAttributeAt( int index ){
        // Index removal through getAttribute.
        this.removeAttribute(this.getAttribute(index));
    }

    public int countAttributes(){
        // Size of the result collection.
        return this.element.getResult().size();
    }

    public Iterator iterateAttributes(){
        // Untyped iterator over the result collection.
        return new ElementIterator(this.element.getResult().iterator());
    }

    public ModelVocabulary[] getAttributes(){
        // Null stays null. Otherwise there is one ModelVocabulary wrapper per result node.
        ModelNode2[] nodes = this.element.getResult().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelVocabulary[] array  = new ModelVocabulary[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (ModelVocabulary)create(nodes[i]);
        }
        return array;
    }

    public void addLiteral( ModelVocabulary literal ){
        // Literals are stored in the node's loop-variables collection, shared with addLoopVariable
        // at the end.
        this.element.getLoopVariables().add( ((ModelElement48)literal).getModel2() );
    }

    public void removeLiteral( ModelVocabulary literal ){
        // Removes the raw node from the loop-variables collection.
        this.element.getLoopVariables().remove( ((ModelElement48)literal).getModel2() );
    }

    public ModelVocabulary getLiteral( int index ){
        // Reads the loop-variables collection by position as ModelVocabulary.
        return (ModelVocabulary)create(this.element.getLoopVariables().get(index));
    }

    public void removeLiteralAt( int index ){
        // Index removal through getLiteral.
        this.removeLiteral(this.getLiteral(index));
    }

    public int countLiterals(){
        // Size of the loop-variables collection.
        return this.element.getLoopVariables().size();
    }

    public Iterator iterateLiterals(){
        // Untyped iterator over the loop-variables collection.
        return new ElementIterator(this.element.getLoopVariables().iterator());
    }

    public ModelVocabulary[] getLiterals(){
        // Null stays null. Otherwise there is one ModelVocabulary wrapper per loop variable.
        ModelNode2[] nodes = this.element.getLoopVariables().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelVocabulary[] array  = new ModelVocabulary[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (ModelVocabulary)create(nodes[i]);
        }
        return array;
    }

    public void addArgument( ModelVocabulary argument ){
        // Arguments are stored in the node's body-output collection, shared with addBodyOutput at
        // the end.
        this.element.getBodyOutput().add( ((ModelElement48)argument).getModel2() );
    }

    public void removeArgument( ModelVocabulary argument ){
        // Removes the raw node from the body-output collection.
        this.element.getBodyOutput().remove( ((ModelElement48)argument).getModel2() );
    }

    public ModelVocabulary getArgument( int index ){
        // Reads the body-output collection by position as ModelVocabulary.
        return (ModelVocabulary)create(this.element.getBodyOutput().get(index));
    }

    public void removeArgumentAt( int index ){
        // Index removal through getArgument.
        this.removeArgument(this.getArgument(index));
    }

    public int countArguments(){
        // Size of the body-output collection.
        return this.element.getBodyOutput().size();
    }

    public Iterator iterateArguments(){
        // Untyped iterator over the body-output collection.
        return new ElementIterator(this.element.getBodyOutput().iterator());
    }

    public ModelVocabulary[] getArguments(){
        // Null stays null. Otherwise there is one ModelVocabulary wrapper per body-output node.
        ModelNode2[] nodes = this.element.getBodyOutput().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelVocabulary[] array  = new ModelVocabulary[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (ModelVocabulary)create(nodes[i]);
        }
        return array;
    }

    public void addPort( InputPin port ){
        // Ports are InputPin wrappers kept in the loop-variables-input collection. They are
        // separate from the children tagged "InputPin" that addInputPin manages.
        this.element.getLoopVariablesInput().add( ((ModelElement48)port).getModel2() );
    }

    public void removePort( InputPin port ){
        // Removes the raw node from the loop-variables-input collection only.
        this.element.getLoopVariablesInput().remove( ((ModelElement48)port).getModel2() );
    }

    public InputPin getPort( int index ){
        // Reads the loop-variables-input collection by position and casts the wrapper to InputPin.
        return (InputPin)create(this.element.getLoopVariablesInput().get(index));
    }

    public void removePortAt( int index ){
        // Index removal through getPort.
        this.removePort(this.getPort(index));
    }

    public int countPorts(){
        // Size of the loop-variables-input collection.
        return this.element.getLoopVariablesInput().size();
    }

    public Iterator iteratePorts(){
        // Untyped iterator over the loop-variables-input collection.
        return new ElementIterator(this.element.getLoopVariablesInput().iterator());
    }

    public InputPin[] getPorts(){
        // Null stays null. Otherwise there is one InputPin wrapper per port node.
        ModelNode2[] nodes = this.element.getLoopVariablesInput().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        InputPin[] array  = new InputPin[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = (InputPin)create(nodes[i]);
        }
        return array;
    }

    public void setClassifier(ModelVocabulary classifier){
        this.checkModifiable();
        // The classifier's raw node is cast to ModelElement35 before it becomes the decider, so
        // that node must be of that type or a ClassCastException follows. Null clears the decider.
        if( classifier != null ){ 
            this.element.setDecider( (ModelElement35) ((ModelElement48)classifier).getModel2() );
        } else {
            this.element.setDecider( (ModelElement35)null );
        }

    }

    public ModelVocabulary getClassifier(){
        // Wraps the decider and casts it to ModelVocabulary. setDecider and getDecider at the end
        // forward to this pair.
        return (ModelVocabulary)create(this.element.getDecider());
    }

    public void addDependency( ModelObject dependency ){
        // Dependencies are kept in the node's test collection, shared with addTest at the end.
        this.element.getTest().add( ((ModelElement48)dependency).getModel2() );
    }

    public void removeDependency( ModelObject dependency ){
        // Removes the raw node from the test collection.
        this.element.getTest().remove( ((ModelElement48)dependency).getModel2() );
    }

    public ModelObject getDependency6( int index ){
        // Indexes the test collection's getElements array directly, so an out-of-bounds index
        // throws ArrayIndexOutOfBoundsException. The result is not cast.
        return create(this.element.getTest().getElements()[index]);
    }

    public void removeDependencyAt( int index ){
        // Index removal through getDependency6.
        this.removeDependency(this.getDependency6(index));
    }

    public int countDependencies(){
        // Size of the test collection.
        return this.element.getTest().size();
    }

    public Iterator iterateDependencies(){
        // Untyped iterator over the test collection.
        return new ElementIterator(this.element.getTest().iterator());
    }

    public ModelObject[] getDependencies6(){
        // Null stays null. Otherwise there is one ModelObject wrapper per test node.
        ModelNode2[] nodes = this.element.getTest().getElements();
        if( nodes == null ) return null;
        int count = nodes.length;
        ModelObject[] array  = new ModelObject[ count ];
        for( int i = 0; i < count; i++ ){
            array[i] = create(nodes[i]);
        }
        return array;
    }

    // ModelElement16's members by position, each delegating to this adapter's member in that slot (hB4)

    public ConditionalNode getConditionalNodeAt(int p0) { return getConditionalNode(p0); }

    /**
     * Each member below forwards to the same-slot method above and adds no checks of its own. Null
     * handling and checkModifiable come entirely from the target.
     */
    public void setConditionalNodeArray(ConditionalNode[] p0) { setConditionalNodes(p0); }

    public int conditionalNodeCount() { return countConditionalNodes(); }

    public Iterator conditionalNodeIterator() { return iterateConditionalNodes(); }

    public ConditionalNode[] toConditionalNodeArray() { return getConditionalNodes(); }

    /**
     * getFirstConditionalNode forwards to createConditionalNode, so this read-named member still
     * runs checkModifiable.
     */
    public ConditionalNode getFirstConditionalNode() { return createConditionalNode(); }

    /**
     * The ModelElement16-named members map onto the loop-node child list, not onto this adapter's
     * own node.
     */
    public void addModelElement16(ModelElement16 p0) { addLoopNode(p0); }

    public void removeModelElement16(ModelElement16 p0) { removeLoopNode(p0); }

    public ModelElement16 getModelElement16At(int p0) { return getLoopNode(p0); }

    public void removeModelElement16At(int p0) { removeLoopNodeAt(p0); }

    public void setModelElement16Array(ModelElement16[] p0) { setLoopNodes(p0); }

    public int modelElement16Count() { return countLoopNodes(); }

    public Iterator modelElement16Iterator() { return iterateLoopNodes(); }

    public ModelElement16[] toModelElement16Array() { return getLoopNodes(); }

    /**
     * Like the other getFirst members, this runs checkModifiable through the create method it
     * forwards to.
     */
    public ModelElement16 getFirstModelElement16() { return createLoopNode(); }

    public ModelElement16 findModelElement16(String p0) { return findLoopNode(p0); }

    public SequenceNode getSequenceNodeAt(int p0) { return getSequenceNode(p0); }

    public void setSequenceNodeArray(SequenceNode[] p0) { setSequenceNodes(p0); }

    public int sequenceNodeCount() { return countSequenceNodes(); }

    public Iterator sequenceNodeIterator() { return iterateSequenceNodes(); }

    public SequenceNode[] toSequenceNodeArray() { return getSequenceNodes(); }

    public SequenceNode getFirstSequenceNode() { return createSequenceNode(); }

    /**
     * The ModelElement9-named members map onto the "StructuredActivityNode" children.
     */
    public void addModelElement9(ModelElement9 p0) { addStructuredActivityNode(p0); }

    public void removeModelElement9(ModelElement9 p0) { removeStructuredActivityNode(p0); }

    public ModelElement9 getModelElement9At(int p0) { return getStructuredActivityNode(p0); }

    public void removeModelElement9At(int p0) { removeStructuredActivityNodeAt(p0); }

    public void setModelElement9Array(ModelElement9[] p0) { setStructuredActivityNodes(p0); }

    public int modelElement9Count() { return countStructuredActivityNodes(); }

    public Iterator modelElement9Iterator() { return iterateStructuredActivityNodes(); }

    public ModelElement9[] toModelElement9Array() { return getStructuredActivityNodes(); }

    public ModelElement9 getFirstModelElement9() { return createStructuredActivityNode(); }

    public ModelElement9 findModelElement9(String p0) { return findStructuredActivityNode(p0); }

    public ActivityAction getActivityActionAt(int p0) { return getActivityAction(p0); }

    public void setActivityActionArray(ActivityAction[] p0) { setActivityActions(p0); }

    public int activityActionCount() { return countActivityActions(); }

    public Iterator activityActionIterator() { return iterateActivityActions(); }

    public ActivityAction[] toActivityActionArray() { return getActivityActions(); }

    public ActivityAction getFirstActivityAction() { return createActivityAction(); }

    public ActivityFinalNode getActivityFinalNodeAt(int p0) { return getActivityFinalNode(p0); }

    public void setActivityFinalNodeArray(ActivityFinalNode[] p0) { setActivityFinalNodes(p0); }

    public int activityFinalNodeCount() { return countActivityFinalNodes(); }

    public Iterator activityFinalNodeIterator() { return iterateActivityFinalNodes(); }

    public ActivityFinalNode[] toActivityFinalNodeArray() { return getActivityFinalNodes(); }

    public ActivityFinalNode getFirstActivityFinalNode() { return createActivityFinalNode(); }

    public DecisionNode getDecisionNodeAt(int p0) { return getDecisionNode(p0); }

    public void setDecisionNodeArray(DecisionNode[] p0) { setDecisionNodes(p0); }

    public int decisionNodeCount() { return countDecisionNodes(); }

    public Iterator decisionNodeIterator() { return iterateDecisionNodes(); }

    public DecisionNode[] toDecisionNodeArray() { return getDecisionNodes(); }

    public DecisionNode getFirstDecisionNode() { return createDecisionNode(); }

    /**
     * The SignalResultProperties-named members map onto the "InitialNode" children.
     */
    public void addSignalResultProperties(SignalResultProperties p0) { addInitialNode(p0); }

    public void removeSignalResultProperties(SignalResultProperties p0) { removeInitialNode(p0); }

    public SignalResultProperties getSignalResultPropertiesAt(int p0) { return getInitialNode(p0); }

    public void removeSignalResultPropertiesAt(int p0) { removeInitialNodeAt(p0); }

    public void setSignalResultPropertiesArray(SignalResultProperties[] p0) { setInitialNodes(p0); }

    public int signalResultPropertiesCount() { return countInitialNodes(); }

    public Iterator signalResultPropertiesIterator() { return iterateInitialNodes(); }

    public SignalResultProperties[] toSignalResultPropertiesArray() { return getInitialNodes(); }

    public SignalResultProperties getFirstSignalResultProperties() { return createInitialNode(); }

    public SignalResultProperties findSignalResultProperties(String p0) { return findInitialNode(p0); }

    /**
     * The Element2-named members map onto the "MergeNode" children.
     */
    public void addElement2(Element2 p0) { addMergeNode(p0); }

    public void removeElement2(Element2 p0) { removeMergeNode(p0); }

    public Element2 getElement2At(int p0) { return getMergeNode(p0); }

    public void removeElement2At(int p0) { removeMergeNodeAt(p0); }

    public void setElement2Array(Element2[] p0) { setMergeNodes(p0); }

    public int element2Count() { return countMergeNodes(); }

    public Iterator element2Iterator() { return iterateMergeNodes(); }

    public Element2[] toElement2Array() { return getMergeNodes(); }

    public Element2 getFirstElement2() { return createMergeNode(); }

    public Element2 findElement2(String p0) { return findMergeNode(p0); }

    public ForkNode getForkNodeAt(int p0) { return getForkNode(p0); }

    public void setForkNodeArray(ForkNode[] p0) { setForkNodes(p0); }

    public int forkNodeCount() { return countForkNodes(); }

    public Iterator forkNodeIterator() { return iterateForkNodes(); }

    public ForkNode[] toForkNodeArray() { return getForkNodes(); }

    public ForkNode getFirstForkNode() { return createForkNode(); }

    /**
     * The ElementProperties11-named members map onto the "JoinNode" children.
     */
    public void addElementProperties11(ElementProperties11 p0) { addJoinNode(p0); }

    public void removeElementProperties11(ElementProperties11 p0) { removeJoinNode(p0); }

    public ElementProperties11 getElementProperties11At(int p0) { return getJoinNode(p0); }

    public void removeElementProperties11At(int p0) { removeJoinNodeAt(p0); }

    public void setElementProperties11Array(ElementProperties11[] p0) { setJoinNodes(p0); }

    public int elementProperties11Count() { return countJoinNodes(); }

    public Iterator elementProperties11Iterator() { return iterateJoinNodes(); }

    public ElementProperties11[] toElementProperties11Array() { return getJoinNodes(); }

    public ElementProperties11 getFirstElementProperties11() { return createJoinNode(); }

    public ElementProperties11 findElementProperties11(String p0) { return findJoinNode(p0); }

    public FlowFinalNode getFlowFinalNodeAt(int p0) { return getFlowFinalNode(p0); }

    public void setFlowFinalNodeArray(FlowFinalNode[] p0) { setFlowFinalNodes(p0); }

    public int flowFinalNodeCount() { return countFlowFinalNodes(); }

    public Iterator flowFinalNodeIterator() { return iterateFlowFinalNodes(); }

    public FlowFinalNode[] toFlowFinalNodeArray() { return getFlowFinalNodes(); }

    public FlowFinalNode getFirstFlowFinalNode() { return createFlowFinalNode(); }

    /**
     * The ModelElementProperties2-named members map onto the "SendSignalAction" children.
     */
    public void addModelElementProperties2(ModelElementProperties2 p0) { addSendSignalAction(p0); }

    public void removeModelElementProperties2(ModelElementProperties2 p0) { removeSendSignalAction(p0); }

    public ModelElementProperties2 getModelElementProperties2At(int p0) { return getSendSignalAction(p0); }

    public void removeModelElementProperties2At(int p0) { removeSendSignalActionAt(p0); }

    public void setModelElementProperties2Array(ModelElementProperties2[] p0) { setSendSignalActions(p0); }

    public int modelElementProperties2Count() { return countSendSignalActions(); }

    public Iterator modelElementProperties2Iterator() { return iterateSendSignalActions(); }

    public ModelElementProperties2[] toModelElementProperties2Array() { return getSendSignalActions(); }

    public ModelElementProperties2 getFirstModelElementProperties2() { return createSendSignalAction(); }

    public ModelElementProperties2 findModelElementProperties2(String p0) { return findSendSignalAction(p0); }

    public ExpansionRegion getExpansionRegionAt(int p0) { return getExpansionRegion(p0); }

    public void setExpansionRegionArray(ExpansionRegion[] p0) { setExpansionRegions(p0); }

    public int expansionRegionCount() { return countExpansionRegions(); }

    public Iterator expansionRegionIterator() { return iterateExpansionRegions(); }

    public ExpansionRegion[] toExpansionRegionArray() { return getExpansionRegions(); }

    public ExpansionRegion getFirstExpansionRegion() { return createExpansionRegion(); }

    public AcceptEventAction getAcceptEventActionAt(int p0) { return getAcceptEventAction(p0); }

    public void setAcceptEventActionArray(AcceptEventAction[] p0) { setAcceptEventActions(p0); }

    public int acceptEventActionCount() { return countAcceptEventActions(); }

    public Iterator acceptEventActionIterator() { return iterateAcceptEventActions(); }

    public AcceptEventAction[] toAcceptEventActionArray() { return getAcceptEventActions(); }

    public AcceptEventAction getFirstAcceptEventAction() { return createAcceptEventAction(); }

    /**
     * The ElementProperties2-named members map onto the "ObjectNode" children.
     */
    public void addElementProperties2(ElementProperties2 p0) { addObjectNode(p0); }

    public void removeElementProperties2(ElementProperties2 p0) { removeObjectNode(p0); }

    public ElementProperties2 getElementProperties2At(int p0) { return getObjectNode(p0); }

    public void removeElementProperties2At(int p0) { removeObjectNodeAt(p0); }

    public void setElementProperties2Array(ElementProperties2[] p0) { setObjectNodes(p0); }

    public int elementProperties2Count() { return countObjectNodes(); }

    public Iterator elementProperties2Iterator() { return iterateObjectNodes(); }

    public ElementProperties2[] toElementProperties2Array() { return getObjectNodes(); }

    public ElementProperties2 getFirstElementProperties2() { return createObjectNode(); }

    public ElementProperties2 findElementProperties2(String p0) { return findObjectNode(p0); }

    public CentralBufferNode getCentralBufferNodeAt(int p0) { return getCentralBufferNode(p0); }

    public void setCentralBufferNodeArray(CentralBufferNode[] p0) { setCentralBufferNodes(p0); }

    public int centralBufferNodeCount() { return countCentralBufferNodes(); }

    public Iterator centralBufferNodeIterator() { return iterateCentralBufferNodes(); }

    public CentralBufferNode[] toCentralBufferNodeArray() { return getCentralBufferNodes(); }

    public CentralBufferNode getFirstCentralBufferNode() { return createCentralBufferNode(); }

    public DataStoreNode getDataStoreNodeAt(int p0) { return getDataStoreNode(p0); }

    public void setDataStoreNodeArray(DataStoreNode[] p0) { setDataStoreNodes(p0); }

    public int dataStoreNodeCount() { return countDataStoreNodes(); }

    public Iterator dataStoreNodeIterator() { return iterateDataStoreNodes(); }

    public DataStoreNode[] toDataStoreNodeArray() { return getDataStoreNodes(); }

    public DataStoreNode getFirstDataStoreNode() { return createDataStoreNode(); }

    /**
     * Note members reach the children stored under the "NOTE" tag.
     */
    public Note getNoteAt(int p0) { return getNote(p0); }

    public void setNoteArray(Note[] p0) { setNotes(p0); }

    public int noteCount() { return countNotes(); }

    public Iterator noteIterator() { return iterateNotes(); }

    public Note[] toNoteArray() { return getNotes(); }

    public Note getFirstNote() { return createNote(); }

    public ActivityEdgeConnector getActivityEdgeConnectorAt(int p0) { return getActivityEdgeConnector(p0); }

    public void setActivityEdgeConnectorArray(ActivityEdgeConnector[] p0) { setActivityEdgeConnectors(p0); }

    public int activityEdgeConnectorCount() { return countActivityEdgeConnectors(); }

    public Iterator activityEdgeConnectorIterator() { return iterateActivityEdgeConnectors(); }

    public ActivityEdgeConnector[] toActivityEdgeConnectorArray() { return getActivityEdgeConnectors(); }

    public ActivityEdgeConnector getFirstActivityEdgeConnector() { return createActivityEdgeConnector(); }

    /**
     * These InputPin members reach the tagged "InputPin" children, while the loop-variable-input
     * members further down reach the port collection.
     */
    public InputPin getInputPinAt(int p0) { return getInputPin(p0); }

    public void setInputPinArray(InputPin[] p0) { setInputPins(p0); }

    public int inputPinCount() { return countInputPins(); }

    public Iterator inputPinIterator() { return iterateInputPins(); }

    public InputPin[] toInputPinArray() { return getInputPins(); }

    public InputPin getFirstInputPin() { return createInputPin(); }

    /**
     * The ModelVocabulary-named members map onto the "OutputPin" children, which are stored apart
     * from the result, loop-variable and body-output collections.
     */
    public void addModelVocabulary(ModelVocabulary p0) { addOutputPin(p0); }

    public void removeModelVocabulary(ModelVocabulary p0) { removeOutputPin(p0); }

    public ModelVocabulary getModelVocabularyAt(int p0) { return getOutputPin(p0); }

    public void removeModelVocabularyAt(int p0) { removeOutputPinAt(p0); }

    public void setModelVocabularyArray(ModelVocabulary[] p0) { setOutputPins(p0); }

    public int modelVocabularyCount() { return countOutputPins(); }

    public Iterator modelVocabularyIterator() { return iterateOutputPins(); }

    public ModelVocabulary[] toModelVocabularyArray() { return getOutputPins(); }

    public ModelVocabulary getFirstModelVocabulary() { return createOutputPin(); }

    public ModelVocabulary findModelVocabulary(String p0) { return findOutputPin(p0); }

    /**
     * The ProcessElement9-named members map onto the "ValuePin" children.
     */
    public void addProcessElement9(ProcessElement9 p0) { addValuePin(p0); }

    public void removeProcessElement9(ProcessElement9 p0) { removeValuePin(p0); }

    public ProcessElement9 getProcessElement9At(int p0) { return getValuePin(p0); }

    public void removeProcessElement9At(int p0) { removeValuePinAt(p0); }

    public void setProcessElement9Array(ProcessElement9[] p0) { setValuePins(p0); }

    public int processElement9Count() { return countValuePins(); }

    public Iterator processElement9Iterator() { return iterateValuePins(); }

    public ProcessElement9[] toProcessElement9Array() { return getValuePins(); }

    public ProcessElement9 getFirstProcessElement9() { return createValuePin(); }

    public ProcessElement9 findProcessElement9(String p0) { return findValuePin(p0); }

    /**
     * Outgoing attributes are the from-relationships and incoming attributes the to-relationships.
     * Outgoing and incoming associations are the from-side and to-side relationship ends.
     */
    public int outgoingAttributeCount() { return getCommentCount2(); }

    public Attribute3[] toOutgoingAttributeArray() { return getComments3(); }

    public Iterator outgoingAttributeIterator() { return getCommentIterator3(); }

    public int incomingAttributeCount() { return countSourceElements(); }

    public Attribute3[] toIncomingAttributeArray() { return getSourceElements(); }

    public Iterator incomingAttributeIterator() { return sourceElementIterator(); }

    public int outgoingAssociationCount() { return countTargetElements(); }

    public Association2[] toOutgoingAssociationArray() { return getTargetElements(); }

    public Iterator outgoingAssociationIterator() { return targetElementIterator(); }

    public int incomingAssociationCount() { return countClientElements(); }

    public Association2[] toIncomingAssociationArray() { return getClientElements(); }

    public Iterator incomingAssociationIterator() { return clientElementIterator(); }

    /**
     * The variable-named members reach the edge collection through the edge methods.
     */
    public void addVariable(ActivityPartition2 p0) { addEdge(p0); }

    public void removeVariable(ActivityPartition2 p0) { removeEdge(p0); }

    public ActivityPartition2 getVariableAt(int p0) { return getEdge(p0); }

    public void removeVariableAt(int p0) { removeEdgeAt(p0); }

    public int variableCount() { return countEdges(); }

    public Iterator variableIterator() { return iterateEdges(); }

    public ActivityPartition2[] toVariableArray() { return getEdges(); }

    /**
     * setMustIsolate goes through setAbstract, which adds checkModifiable before writing the
     * node's must-isolate flag.
     */
    public void setMustIsolate(boolean p0) { setAbstract(p0); }

    public boolean isMustIsolate() { return isAbstract(); }

    /**
     * setVisibility takes a name string and routes it through setTypeName's Visibility.fromName
     * conversion.
     */
    public void setVisibility(String p0) { setTypeName(p0); }

    public String getVisibility() { return getTypeName(); }

    /**
     * addStereotype reaches addEffect, and addAdditionalStereotype reaches applyStereotypeName.
     * Both bodies are identical, so both can go through the diagram-view path.
     */
    public void addStereotype(String p0) { addEffect(p0); }

    public void removeStereotype(String p0) { removeEffect(p0); }

    /**
     * addStereotypeModel keeps addRelatedElement's validation, so a null or mismatched descriptor
     * throws IllegalArgumentException here too.
     */
    public void addStereotypeModel(ClassifierDescriptor p0) { addRelatedElement(p0); }

    public void removeStereotypeModel(ClassifierDescriptor p0) { removeRelatedElement(p0); }

    public boolean hasStereotype(String p0) { return hasEffect(p0); }

    public int stereotypeCount() { return getEffectCount(); }

    /**
     * toStereotypeArray returns null when no stereotype list exists, and an empty array when the
     * list has no node array.
     */
    public String[] toStereotypeArray() { return getStereotypeNames(); }

    public Iterator stereotypeIterator() { return stereotypeEntryIterator(); }

    public Iterator stereotypeModelIterator() { return getRelatedElementIterator(); }

    public ClassifierDescriptor[] toStereotypeModelArray() { return getRelatedElements(); }

    public void addAdditionalStereotype(String p0) { applyStereotypeName(p0); }

    public void removeAdditionalStereotype(String p0) { removeStereotypeName(p0); }

    public boolean hasAdditionalStereotype(String p0) { return hasStereotypeName(p0); }

    public int additionalStereotypeCount() { return getStereotypeCount(); }

    public String[] toAdditionalStereotypeArray() { return getStereotypeNameList(); }

    public Iterator additionalStereotypeIterator() { return stereotypeNameIterator(); }

    public Iterator additionalStereotypeModelIterator() { return iterateStereotypeEntries(); }

    public ClassifierDescriptor[] toAdditionalStereotypeModelArray() { return getStereotypeArray(); }

    /**
     * setTaggedValues accepts only an OwnerWrapper or null, because setDiagram casts its argument.
     */
    public void setTaggedValues(Namespace2 p0) { setDiagram(p0); }

    public Namespace2 getTaggedValues() { return getDiagram(); }

    /**
     * setQualityScore maps to setLevel and setQualityReason to setLabel. Their getters are the
     * overridden getQualityScore and getQualityReason above.
     */
    public void setQualityScore(int p0) { setLevel(p0); }

    public void setQualityReason(String p0) { setLabel(p0); }

    /**
     * The comment members map to the property group, all backed by the node's comments collection.
     */
    public void addComment(Comment p0) { addProperty(p0); }

    public void removeComment(Comment p0) { removeProperty(p0); }

    public Comment getCommentAt(int p0) { return getProperty(p0); }

    public void removeCommentAt(int p0) { removePropertyAt(p0); }

    public int commentCount() { return countProperties(); }

    public Iterator commentIterator() { return iterateProperties(); }

    public Comment[] toCommentArray() { return getProperties5(); }

    /**
     * Formatted documentation is the node's non-plain documentation, set through setTransitFrom2
     * and read through getTransitFrom.
     */
    public void setFormattedDocumentation(String p0) { setTransitFrom2(p0); }

    public String getFormattedDocumentation() { return getTransitFrom(); }

    public String getDocumentationText(boolean p0) { return getDocumentationValue(p0); }

    /**
     * These voice members use the voices collection through the operation methods, unlike
     * getVoiceCount and getVoices at the end of the class.
     */
    public void addVoice(Constraint2 p0) { addOperation(p0); }

    public void removeVoice(Constraint2 p0) { removeOperation(p0); }

    public Constraint2 getVoiceAt(int p0) { return getOperation(p0); }

    public void removeVoiceAt(int p0) { removeOperationAt(p0); }

    public int voiceCount() { return countOperations(); }

    public Iterator voiceIterator() { return iterateOperations(); }

    public Constraint2[] toVoiceArray() { return getOperations(); }

    /**
     * The reference members map to the parameter group and its references collection.
     */
    public void addReference(Dependency p0) { addParameter(p0); }

    public void removeReference(Dependency p0) { removeParameter(p0); }

    public Dependency getReferenceAt(int p0) { return getParameter(p0); }

    public void removeReferenceAt(int p0) { removeParameterAt(p0); }

    public int referenceCount() { return countParameters(); }

    public Iterator referenceIterator() { return iterateParameters(); }

    public Dependency[] toReferenceArray() { return getParameters(); }

    /**
     * setTransitFrom writes the title and getTransitFrom16 reads it. The similarly named
     * getTransitFrom above returns documentation instead.
     */
    public void setTransitFrom(String p0) { setTitle(p0); }

    public String getTransitFrom16() { return getTitle(); }

    public void setTransitTo(String p0) { setAlias(p0); }

    public String getTransitTo() { return getAlias(); }

    /**
     * The Pm members forward to the owner, type, multiplicity, specification, represents, source
     * and target accessors. Each of those requires its specific wrapper class at run time.
     */
    public void setPmStatus(Classifier3 p0) { setOwner(p0); }

    public Classifier3 getPmStatus() { return getOwner(); }

    public void setPmDifficulty(Classifier2 p0) { setType(p0); }

    public Classifier2 getPmDifficulty() { return getType(); }

    public void setPmPriority(ModelElementHolder p0) { setMultiplicity(p0); }

    public ModelElementHolder getPmPriority() { return getMultiplicity(); }

    public void setPmVersion(Behavior2 p0) { setSpecification(p0); }

    public Behavior2 getPmVersion() { return getSpecification(); }

    public void setPmIteration(Association4 p0) { setRepresents(p0); }

    public Association4 getPmIteration() { return getRepresents(); }

    public void setPmPhase(Operation2 p0) { setSource(p0); }

    public Operation2 getPmPhase() { return getSource(); }

    public void setPmDiscipline(AssociationElement p0) { setTarget(p0); }

    public AssociationElement getPmDiscipline() { return getTarget(); }

    /**
     * The author, creation date-time and last-modified strings map to prefix, suffix and language.
     */
    public void setPmAuthor(String p0) { setPrefix(p0); }

    public String getPmAuthor() { return getPrefix(); }

    public void setPmCreateDateTime(String p0) { setSuffix(p0); }

    public String getPmCreateDateTime() { return getSuffix(); }

    public void setPmLastModified(String p0) { setLanguage(p0); }

    public String getPmLastModified() { return getLanguage(); }

    /**
     * The user ID and its last numeric value map to setValue and setPriority.
     */
    public void setUserId(String p0) { setValue(p0); }

    public String getUserId() { return getValue(); }

    public void setUserIdLastNumericValue(int p0) { setPriority(p0); }

    public int getUserIdLastNumericValue() { return getPriority(); }

    /**
     * Tested-first maps to the static accessors.
     */
    public void setTestedFirst(boolean p0) { setStatic(p0); }

    public boolean isTestedFirst() { return isStatic(); }

    /**
     * The setup-part members map to the generalization group, so getSetupPartAt uses direct array
     * indexing.
     */
    public void addSetupPart(ModelObject p0) { addGeneralization(p0); }

    public void removeSetupPart(ModelObject p0) { removeGeneralization(p0); }

    public ModelObject getSetupPartAt(int p0) { return getGeneralization(p0); }

    public void removeSetupPartAt(int p0) { removeGeneralizationAt(p0); }

    public int setupPartCount() { return countGeneralizations(); }

    public Iterator setupPartIterator() { return iterateGeneralizations(); }

    public ModelObject[] toSetupPartArray() { return getGeneralizations(); }

    /**
     * The body-part members map to the relationship group, which also indexes getElements
     * directly.
     */
    public void addBodyPart(ModelObject p0) { addRelationship(p0); }

    public void removeBodyPart(ModelObject p0) { removeRelationship(p0); }

    public ModelObject getBodyPartAt(int p0) { return getRelationship(p0); }

    public void removeBodyPartAt(int p0) { removeRelationshipAt(p0); }

    public int bodyPartCount() { return countRelationships(); }

    public Iterator bodyPartIterator() { return iterateRelationships(); }

    public ModelObject[] toBodyPartArray() { return getRelationships(); }

    /**
     * The result members map to the attribute group.
     */
    public void addResult(ModelVocabulary p0) { addAttribute(p0); }

    public void removeResult(ModelVocabulary p0) { removeAttribute(p0); }

    public ModelVocabulary getResultAt(int p0) { return getAttribute(p0); }

    public void removeResultAt(int p0) { removeAttributeAt(p0); }

    public int resultCount() { return countAttributes(); }

    public Iterator resultIterator() { return iterateAttributes(); }

    public ModelVocabulary[] toResultArray() { return getAttributes(); }

    /**
     * The loop-variable members map to the literal group.
     */
    public void addLoopVariable(ModelVocabulary p0) { addLiteral(p0); }

    public void removeLoopVariable(ModelVocabulary p0) { removeLiteral(p0); }

    public ModelVocabulary getLoopVariableAt(int p0) { return getLiteral(p0); }

    public void removeLoopVariableAt(int p0) { removeLiteralAt(p0); }

    public int loopVariableCount() { return countLiterals(); }

    public Iterator loopVariableIterator() { return iterateLiterals(); }

    public ModelVocabulary[] toLoopVariableArray() { return getLiterals(); }

    /**
     * The body-output members map to the argument group.
     */
    public void addBodyOutput(ModelVocabulary p0) { addArgument(p0); }

    public void removeBodyOutput(ModelVocabulary p0) { removeArgument(p0); }

    public ModelVocabulary getBodyOutputAt(int p0) { return getArgument(p0); }

    public void removeBodyOutputAt(int p0) { removeArgumentAt(p0); }

    public int bodyOutputCount() { return countArguments(); }

    public Iterator bodyOutputIterator() { return iterateArguments(); }

    public ModelVocabulary[] toBodyOutputArray() { return getArguments(); }

    /**
     * The loop-variable-input members map to the port group.
     */
    public void addLoopVariableInput(InputPin p0) { addPort(p0); }

    public void removeLoopVariableInput(InputPin p0) { removePort(p0); }

    public InputPin getLoopVariableInputAt(int p0) { return getPort(p0); }

    public void removeLoopVariableInputAt(int p0) { removePortAt(p0); }

    public int loopVariableInputCount() { return countPorts(); }

    public Iterator loopVariableInputIterator() { return iteratePorts(); }

    public InputPin[] toLoopVariableInputArray() { return getPorts(); }

    /**
     * setDecider keeps setClassifier's ModelElement35 cast on the argument's raw node.
     */
    public void setDecider(ModelVocabulary p0) { setClassifier(p0); }

    public ModelVocabulary getDecider() { return getClassifier(); }

    /**
     * The test members map to the dependency group, whose getter indexes getElements directly.
     */
    public void addTest(ModelObject p0) { addDependency(p0); }

    public void removeTest(ModelObject p0) { removeDependency(p0); }

    public ModelObject getTestAt(int p0) { return getDependency6(p0); }

    public void removeTestAt(int p0) { removeDependencyAt(p0); }

    public int testCount() { return countDependencies(); }

    public Iterator testIterator() { return iterateDependencies(); }

    public ModelObject[] toTestArray() { return getDependencies6(); }

    // ME48's voice/link/relation triples, read by position from the source/target/client triples (hB4)

    public int getVoiceCount() { return countSourceElements(); }

    /**
     * Voices here are the to-relationships wrapped as Attribute3, the same data as
     * incomingAttributeCount and its siblings, not the voices collection used by voiceCount.
     */
    public Attribute3[] getVoices() { return getSourceElements(); }

    public Iterator getVoiceIterator() { return sourceElementIterator(); }

    /**
     * Links are the from-side relationship ends, wrapped as Association2.
     */
    public int getLinkCount() { return countTargetElements(); }

    public Association2[] getLinks() { return getTargetElements(); }

    public Iterator getLinkIterator() { return targetElementIterator(); }

    /**
     * Relations are the to-side relationship ends, also wrapped as Association2.
     */
    public int getRelationCount() { return countClientElements(); }

    public Association2[] getRelations() { return getClientElements(); }

    public Iterator getRelationIterator() { return clientElementIterator(); }
}
