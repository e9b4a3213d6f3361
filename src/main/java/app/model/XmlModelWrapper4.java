/*
 * Wraps a ComplexContentElement node and exposes its content as typed model wrappers, passing
 * reads and writes through to that node. Child nodes are grouped by a tag string such as
 * "XMLModelElement" or "XSDExtension"; each group has add, remove, indexed and named lookup,
 * count, iterator and array accessors, and nodes come back as wrappers through create.
 * Constraints, properties and operations are held in three separate node lists that the node hands
 * out. Most mutators call checkModifiable before touching the node. Stereotypes are applied
 * directly to the node's StereotypeList, or through StereotypeService once the element has
 * subscriptions.
 */
package app.model;

import java.util.Iterator;

/**
 * XML 模型元素的包装类，所有操作委托给底层的 XmlNode。
 */
public class XmlModelWrapper4 extends ModelElement48
        implements StereotypedElement {
    
    /**
     * The wrapped node, set once in the constructor and used by every accessor below; this class
     * keeps no other fields of its own.
     */
    protected final ComplexContentElement element;

    /**
     * 构造函数。
     * @param node
     */
    public XmlModelWrapper4( ModelNode2 node ) {
        super();
        // The cast requires a ComplexContentElement; any other ModelNode2 makes construction fail
        // with ClassCastException.
        this.element = (ComplexContentElement)node;
    }

    /**
     * 获取元素节点。
     * @return
     */
    @Override
    public ModelNode2 getModel2(){
        // Returns the wrapped node itself; the add and remove methods pull this node out of the
        // other wrappers they are given.
        return this.element;
    }
    
    /**
     * 添加子元素 model。
     * @param model
     */
    public void addModelElement( ProjectModel model ){
        // Checks modifiability before the node is changed. The argument must be a ModelElement48,
        // because only its underlying node is added, not the wrapper.
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)model).getModel2() );
    }

    public void removeModelElement( ProjectModel element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public ProjectModel getModelElement(int i){
        // Picks the i-th child under the "XMLModelElement" tag and wraps it through create; the
        // cast assumes create yields a ProjectModel for that node.
        return (ProjectModel)this.create( this.element.getNodeAt("XMLModelElement",i) );
    }

    public void removeModelElement(int i){
        this.checkModifiable();
        // Removal by index first resolves the wrapper with getModelElement(i) and then removes it
        // as an object, so the modifiability check runs twice.
        this.removeModelElement( this.getModelElement(i) );
    }

    /**
     * 用给定数组中的元素设置子节点，数组为 null 时传入空列表。
     * @param array
     */
    public void setModelElements(ProjectModel[] array){
        // Builds a fresh ElementList3 of unwrapped nodes and passes it to setNodes. A null array
        // counts as empty, so setModelElements(null) passes an empty list.
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        // setNodes receives only the list and no tag; every set method for the tagged groups makes
        // this same call.
        this.element.setNodes( list );
    }

    /**
     * 获取XMLModelElement的元素个数。
     * @return
     */
    public int getModelElementCount(){
        // Counts only the children under the "XMLModelElement" tag.
        return this.element.countNodes("XMLModelElement");
    }

    public Iterator modelElementIterator(){
        return new ElementIterator( this.element.iterateNodes("XMLModelElement") );
    }

    public ProjectModel[] getModelElements(){
        ModelNode2[] array = this.element.getNodes("XMLModelElement");
        // A null node array is passed on as null rather than as an empty array, so callers must
        // check for null; otherwise each node is wrapped through create in order.
        if ( array==null ) return null;
        int count = array.length;
        ProjectModel[] result = new ProjectModel[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (ProjectModel)this.create(array[i]);
        return result;
    }

    public ProjectModel getFirstModelElement(){
        // This lookup calls checkModifiable even though it only reads, so it is subject to the
        // same check as the mutators; the lookup by name below makes no such call.
        this.checkModifiable();
        return (ProjectModel)this.create( this.element.firstNode("XMLModelElement") );
    }

    public ProjectModel getModelElementByName(String name){
        // Finds the child of this tag whose name matches and wraps it through create.
        return (ProjectModel)this.create( this.element.findNodeByName("XMLModelElement",name) );
    }

    /**
     * The XMLModelAttribute group repeats the XMLModelElement pattern with its own tag and
     * XmlModelAttribute casts; add and remove still go through the untagged addNode and
     * removeNode.
     */
    public void addModelAttribute( XmlModelAttribute element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeModelAttribute( XmlModelAttribute element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public XmlModelAttribute getModelAttribute(int i){
        return (XmlModelAttribute)this.create( this.element.getNodeAt("XMLModelAttribute",i) );
    }

    public void removeModelAttribute(int i){
        this.checkModifiable();
        this.removeModelAttribute( this.getModelAttribute(i) );
    }

    public void setModelAttributes(XmlModelAttribute[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // As above, a null array yields an empty list.
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getModelAttributeCount(){
        return this.element.countNodes("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator(){
        return new ElementIterator( this.element.iterateNodes("XMLModelAttribute") );
    }

    public XmlModelAttribute[] getModelAttributes(){
        ModelNode2[] array = this.element.getNodes("XMLModelAttribute");
        // Null from getNodes is returned as null, not as an empty array.
        if ( array==null ) return null;
        int count = array.length;
        XmlModelAttribute[] result = new XmlModelAttribute[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (XmlModelAttribute)this.create(array[i]);
        return result;
    }

    public XmlModelAttribute getFirstModelAttribute(){
        // checkModifiable again guards a read, as in getFirstModelElement.
        this.checkModifiable();
        return (XmlModelAttribute)this.create( this.element.firstNode("XMLModelAttribute") );
    }

    public XmlModelAttribute getModelAttributeByName(String name){
        return (XmlModelAttribute)this.create( this.element.findNodeByName("XMLModelAttribute",name) );
    }

    /**
     * XMLModelText children follow the same scheme; the wrapper passed in must be a ModelElement48
     * or the cast fails.
     */
    public void addModelText( XmlModelText element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeModelText( XmlModelText element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public XmlModelText getModelText(int i){
        return (XmlModelText)this.create( this.element.getNodeAt("XMLModelText",i) );
    }

    public void removeModelText(int i){
        this.checkModifiable();
        // Resolves the wrapper by index first and then removes it by object.
        this.removeModelText( this.getModelText(i) );
    }

    public void setModelTexts(XmlModelText[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getModelTextCount(){
        return this.element.countNodes("XMLModelText");
    }

    public Iterator modelTextIterator(){
        return new ElementIterator( this.element.iterateNodes("XMLModelText") );
    }

    public XmlModelText[] getModelTexts(){
        ModelNode2[] array = this.element.getNodes("XMLModelText");
        // A null node array is passed on unchanged as null.
        if ( array==null ) return null;
        int count = array.length;
        XmlModelText[] result = new XmlModelText[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (XmlModelText)this.create(array[i]);
        return result;
    }

    public XmlModelText getFirstModelText(){
        this.checkModifiable();
        return (XmlModelText)this.create( this.element.firstNode("XMLModelText") );
    }

    public XmlModelText getModelTextByName(String name){
        return (XmlModelText)this.create( this.element.findNodeByName("XMLModelText",name) );
    }

    /**
     * XMLNamespaceAttribute children follow the same add, remove, lookup and count scheme, keyed
     * by that tag.
     */
    public void addNamespaceAttribute( XmlNamespaceAttribute element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeNamespaceAttribute( XmlNamespaceAttribute element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int i){
        return (XmlNamespaceAttribute)this.create( this.element.getNodeAt("XMLNamespaceAttribute",i) );
    }

    public void removeNamespaceAttribute(int i){
        this.checkModifiable();
        this.removeNamespaceAttribute( this.getNamespaceAttribute(i) );
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array again becomes an empty list.
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getNamespaceAttributeCount(){
        return this.element.countNodes("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator(){
        return new ElementIterator( this.element.iterateNodes("XMLNamespaceAttribute") );
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes(){
        ModelNode2[] array = this.element.getNodes("XMLNamespaceAttribute");
        // Null stays null; otherwise nodes are wrapped in the order getNodes returns them.
        if ( array==null ) return null;
        int count = array.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (XmlNamespaceAttribute)this.create(array[i]);
        return result;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute(){
        this.checkModifiable();
        return (XmlNamespaceAttribute)this.create( this.element.firstNode("XMLNamespaceAttribute") );
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name){
        return (XmlNamespaceAttribute)this.create( this.element.findNodeByName("XMLNamespaceAttribute",name) );
    }

    /**
     * ValueSpecification children are stored under the tag "ValueSpecification", the same string
     * as the type name.
     */
    public void addValueSpecification( ValueSpecification element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeValueSpecification( ValueSpecification element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public ValueSpecification getValueSpecification(int i){
        return (ValueSpecification)this.create( this.element.getNodeAt("ValueSpecification",i) );
    }

    public void removeValueSpecification(int i){
        this.checkModifiable();
        this.removeValueSpecification( this.getValueSpecification(i) );
    }

    public void setValueSpecifications(ValueSpecification[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // Null array gives an empty list, as in the other set methods.
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getValueSpecificationCount(){
        return this.element.countNodes("ValueSpecification");
    }

    public Iterator valueSpecificationIterator(){
        return new ElementIterator( this.element.iterateNodes("ValueSpecification") );
    }

    public ValueSpecification[] getValueSpecifications(){
        ModelNode2[] array = this.element.getNodes("ValueSpecification");
        if ( array==null ) return null;
        int count = array.length;
        ValueSpecification[] result = new ValueSpecification[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (ValueSpecification)this.create(array[i]);
        return result;
    }

    public ValueSpecification getFirstValueSpecification(){
        this.checkModifiable();
        return (ValueSpecification)this.create( this.element.firstNode("ValueSpecification") );
    }

    public ValueSpecification getValueSpecificationByName(String name){
        return (ValueSpecification)this.create( this.element.findNodeByName("ValueSpecification",name) );
    }

    /**
     * XsdAnnotation wrappers are stored and looked up under the tag "XSDAnnotation", whose
     * spelling differs from the class name.
     */
    public void addAnnotation( XsdAnnotation element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeAnnotation( XsdAnnotation element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public XsdAnnotation getAnnotation(int i){
        // The cast assumes create yields an XsdAnnotation for a node with this tag.
        return (XsdAnnotation)this.create( this.element.getNodeAt("XSDAnnotation",i) );
    }

    public void removeAnnotation(int i){
        this.checkModifiable();
        this.removeAnnotation( this.getAnnotation(i) );
    }

    public void setAnnotations(XsdAnnotation[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getAnnotationCount(){
        return this.element.countNodes("XSDAnnotation");
    }

    public Iterator annotationIterator(){
        return new ElementIterator( this.element.iterateNodes("XSDAnnotation") );
    }

    public XsdAnnotation[] getAnnotations(){
        ModelNode2[] array = this.element.getNodes("XSDAnnotation");
        if ( array==null ) return null;
        int count = array.length;
        XsdAnnotation[] result = new XsdAnnotation[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (XsdAnnotation)this.create(array[i]);
        return result;
    }

    public XsdAnnotation getFirstAnnotation(){
        this.checkModifiable();
        return (XsdAnnotation)this.create( this.element.firstNode("XSDAnnotation") );
    }

    public XsdAnnotation getAnnotationByName(String name){
        return (XsdAnnotation)this.create( this.element.findNodeByName("XSDAnnotation",name) );
    }

    /**
     * Restrictions are typed as ModelElement41 but stored and looked up under the tag
     * "XSDRestriction".
     */
    public void addRestriction( ModelElement41 element ){
        this.checkModifiable();
        this.element.addNode( ((ModelElement48)element).getModel2() );
    }

    public void removeRestriction( ModelElement41 element ){
        this.checkModifiable();
        this.element.removeNode( ((ModelElement48)element).getModel2() );
    }

    public ModelElement41 getRestriction(int i){
        return (ModelElement41)this.create( this.element.getNodeAt("XSDRestriction",i) );
    }

    public void removeRestriction(int i){
        this.checkModifiable();
        // Resolves the restriction by index, then removes it by object.
        this.removeRestriction( this.getRestriction(i) );
    }

    public void setRestrictions(ModelElement41[] array){
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        int count = array==null ? 0 : array.length;
        for( int i=0; i<count; i++ )
            list.add( ((ModelElement48)array[i]).getModel2() );
        this.element.setNodes( list );
    }

    public int getRestrictionCount(){
        return this.element.countNodes("XSDRestriction");
    }

    public Iterator restrictionIterator(){
        return new ElementIterator( this.element.iterateNodes("XSDRestriction") );
    }

    public ModelElement41[] getRestrictions(){
        ModelNode2[] array = this.element.getNodes("XSDRestriction");
        // A null node array is returned as null.
        if ( array==null ) return null;
        int count = array.length;
        ModelElement41[] result = new ModelElement41[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (ModelElement41)this.create(array[i]);
        return result;
    }

    public ModelElement41 getFirstRestriction(){
        this.checkModifiable();
        return (ModelElement41)this.create( this.element.firstNode("XSDRestriction") );
    }

    public ModelElement41 getRestrictionByName(String name){
        return (ModelElement41)this.create( this.element.findNodeByName("XSDRestriction",name) );
    }

    /**
     * XSDExtension children, wrapped as ExtensionWrapper, follow the same pattern.
     */
    public void addExtension(ExtensionWrapper element) {
        this.checkModifiable();
        this.element.addNode(((ModelElement48) element).getModel2());
    }

    public void removeExtension(ExtensionWrapper element) {
        this.checkModifiable();
        this.element.removeNode(((ModelElement48) element).getModel2());
    }

    public ExtensionWrapper getExtension(int i) {
        return (ExtensionWrapper) this.create(this.element.getNodeAt("XSDExtension", i));
    }

    public void removeExtension(int i) {
        this.checkModifiable();
        this.removeExtension(this.getExtension(i));
    }

    /**
     * 设置XSDExtension元素集合，如果为空，则通过空的ElementList3设置。
     * @param array 元素集合。
     */
    public void setExtensions(ExtensionWrapper[] array) {
        this.checkModifiable();
        ElementList3 list = new ElementList3();
        // With a null array the list is empty; for a two-element array it holds the two unwrapped
        // nodes in array order.
        int count = array == null ? 0 : array.length;
        for (int i = 0; i < count; i++)
            list.add(((ModelElement48) array[i]).getModel2());
        this.element.setNodes(list);
    }

    /**
     * 获取XSDExtension的元素数量。
     * @return
     */
    public int getExtensionCount() {
        return this.element.countNodes("XSDExtension");
    }

    public Iterator extensionIterator() {
        return new ElementIterator(this.element.iterateNodes("XSDExtension"));
    }

    public ExtensionWrapper[] getExtensions() {
        ModelNode2[] array = this.element.getNodes("XSDExtension");
        // Null node array passes through as null.
        if (array == null)
            return null;
        int count = array.length;
        ExtensionWrapper[] result = new ExtensionWrapper[count];
        for (int i = 0; i < count; i++)
            result[i] = (ExtensionWrapper) this.create(array[i]);
        return result;
    }

    public ExtensionWrapper getFirstExtension() {
        // As with the other first-element lookups, this read is guarded by checkModifiable.
        this.checkModifiable();
        return (ExtensionWrapper) this.create(this.element.firstNode("XSDExtension"));
    }

    public ExtensionWrapper getExtensionByName(String name) {
        return (ExtensionWrapper) this.create(this.element.findNodeByName("XSDExtension", name));
    }

    /**
     * The flag is stored on the node; isFlagSet reads it back from the node with nothing cached
     * here.
     */
    public void setFlag(boolean flag) {
        this.checkModifiable();
        this.element.setFlag(flag);
    }

    public boolean isFlagSet() {
        return this.element.isFlagSet();
    }

    /**
     * setName writes the node's name, while the reader below is getName38, which calls the node's
     * getName38.
     */
    public void setName(String name) {
        this.checkModifiable();
        this.element.setName(name);
    }

    public String getName38() {
        return this.element.getName38();
    }

    /**
     * 按名称添加版型。元素没有订阅时直接加入StereotypeList，否则通过命令执行。
     * @param name
     */
    @Override
    public void addEffect(String name) {
        // With no subscriptions the name goes straight into the node's StereotypeList along with
        // the node's isModified state. Otherwise the change is built as a StereotypeTask and run
        // by StereotypeService against the first subscription's view, the node's "stereotypes"
        // property holder and the node's repository as change tracker.
        Subscription[] subscription = this.element.getSubscriptions();
        if (subscription == null || subscription.length == 0) {
            // This branch calls add on getStereotypeList without a null check, unlike
            // removeEffect, so the list must exist here.
            this.element.getStereotypeList().add(name, this.element.isModified());
        } else {
            StereotypeTask addCommand = new StereotypeTask(this, name);
            // Only the first subscription's view is used, even when several exist.
            DiagramElement2 elemet2 = subscription[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The "stereotypes" property is cast to ProxyValueHolder; a value of any other type
            // fails with ClassCastException.
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(addCommand, elemet2, holder, tracker);
        }
    }

    /**
     * 从StereotypeList中按名称删除，列表不存在时不做处理。
     * @param name
     */
    @Override
    public void removeEffect(String name) {
        // A missing list makes removal a no-op rather than an error.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            list.removeByName(name);
    }

    /**
     * 添加版型。如果元素没有被订阅，则直接加入StereotypeList；
     * 如果已经被订阅，则通过命令执行。
     * @param proxy
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor proxy) {
        // Null is rejected before any other work, so no change is made.
        if (proxy == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The node's base type name must equal the stereotype's caption exactly (String.equals is
        // case-sensitive); for base type "Class", a caption of "class" is rejected.
        if (!this.element.getBaseTypeName().equals(proxy.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscription = this.element.getSubscriptions();
        if (subscription == null || subscription.length == 0) {
            // Here the stereotype's node is added, not its name.
            this.element.getStereotypeList().add(((ModelElement48) proxy).getModel2());
        } else {
            // Same command path as addEffect, except that the task carries the stereotype object
            // instead of a name.
            StereotypeTask addCommand = new StereotypeTask(this, proxy);
            DiagramElement2 elemet2 = subscription[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(addCommand, elemet2, holder, tracker);
        }
    }

    /**
     * 从StereotypeList中删除该版型，列表不存在时不做处理。
     * @param proxy
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor proxy) {
        // The proxy is unwrapped to its node for removal; without a list there is nothing to
        // remove.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            list.remove(((ModelElement48) proxy).getModel2());
    }

    /**
     * 判断StereotypeList中是否包含该名称。
     * @param name
     * @return
     */
    @Override
    public boolean hasEffect(String name) {
        // Membership is tested by name; with no list the answer is false.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return list.contains(name);
        else
            return false;
    }

    /**
     * 获取关联的级联元素个数。
     * @return
     */
    @Override
    public int getEffectCount() {
        // With no list the count is 0, while getStereotypeNames returns null in that case.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * 获取当前元素承包的所有StereotypeList里面的元素nodes，并通过节点获取元素名，组成String[]集合返回。
     * @return
     */
    public String[] getStereotypeNames() {
        // There are three outcomes: no list gives null, a list with a null node array gives an
        // empty array, and otherwise there is one name per node in node order; for two nodes named
        // A and B the result is {"A","B"}.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            ModelNode2[] array = list.getNodes();
            int count = array == null ? 0 : array.length;
            String[] result = new String[count];
            for (int i = 0; i < count; i++)
                result[i] = array[i].getName();
            return result;
        } else {
            return null;
        }
    }

    /**
     * Returns the shared EmptyIterator.INSTANCE when there is no list, so this method does not
     * return null.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return new StereotypeIterator(list.iterate());
        else
            return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Unlike getStereotypeIterator, this reads the list without a null check, so the list must
        // exist; its nodes are wrapped by ElementIterator instead of StereotypeIterator.
        return new ElementIterator(this.element.getStereotypeList().iterate());
    }

    /**
     * 获取StereotypeList里面的元素nodes，并包装为ClassifierDescriptor数组返回。
     *
     * @return 节点数组为null时返回null。
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Also needs an existing list; a null node array is returned as null, otherwise each node
        // is wrapped through create.
        ModelNode2[] array = this.element.getStereotypeList().getNodes();
        if (array == null)
            return null;
        int count = array.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++)
            result[i] = (ClassifierDescriptor) this.create(array[i]);
        return result;
    }

    /**
     * 按名称添加版型，元素已被订阅时通过命令执行。
     * @param name
     */
    public void addStereotypeByName(String name) {
        // Behaves like addEffect: a direct add without subscriptions, otherwise a StereotypeTask
        // built from the name and run through StereotypeService.
        Subscription[] subscription = this.element.getSubscriptions();
        if (subscription == null || subscription.length == 0) {
            this.element.getStereotypeList().add(name, this.element.isModified());
        } else {
            StereotypeTask removeCommand = new StereotypeTask(this, name);
            DiagramElement2 elemet2 = subscription[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(removeCommand, elemet2, holder, tracker);
        }
    }

    /**
     * 从StereotypeList中按名称删除，列表不存在时不做处理。
     * @param name
     */
    public void removeStereotypeByName(String name) {
        // Same removal rule as removeEffect: nothing happens when there is no list.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            list.removeByName(name);
    }

    /**
     * 判断StereotypeList集合中是否包含元素name.
     * @param name
     * @return
     */
    public boolean hasStereotypeByName(String name) {
        // Same check as hasEffect; false when there is no list.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return list.contains(name);
        else
            return false;
    }

    /**
     * 获取StereotypeList集合的元素数量。
     * @return
     */
    public int getAppliedStereotypeCount() {
        // Same count as getEffectCount; 0 when no list exists.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * 获取StereotypeList集合的所有元素的名称。
     * @return 返回元素名称组成的String数组。如果StereotypeList为空，则返回null。
     */
    public String[] getAppliedStereotypeNames() {
        // Same result rules as getStereotypeNames: null without a list, and an empty array when
        // the list has no node array.
        StereotypeList list = this.element.getStereotypeList();
        if (list != null) {
            ModelNode2[] array = list.getNodes();
            int count = array == null ? 0 : array.length;
            String[] result = new String[count];
            for (int i = 0; i < count; i++)
                result[i] = array[i].getName();
            return result;
        } else {
            return null;
        }
    }

    /**
     * EmptyIterator.INSTANCE is returned when the list is absent.
     */
    public Iterator getAppliedStereotypeIterator() {
        StereotypeList list = this.element.getStereotypeList();
        if (list != null)
            return new StereotypeIterator(list.iterate());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * 迭代器获取StereotypeList中的元素集合。
     * @return
     */
    public Iterator appliedStereotypeElementIterator() {
        // No null check on the list here, unlike getAppliedStereotypeIterator.
        return new ElementIterator(this.element.getStereotypeList().iterate());
    }

    /**
     * 获取StereotypeList中所有元素，并包装为ClassifierDescriptor数组返回。
     * @return 节点数组为null时返回null，否则返回当前应用的版型集合。
     */
    public ClassifierDescriptor[] getAppliedStereotypes() {
        // Requires the list to exist; a null node array gives null.
        ModelNode2[] array = this.element.getStereotypeList().getNodes();
        if (array == null)
            return null;
        int count = array.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++)
            result[i] = (ClassifierDescriptor) this.create(array[i]);
        return result;
    }

    /**
     * 设置命名空间，传入null时清空。
     * @param namespace
     */
    @Override
    public void setDiagram(Namespace2 namespace) {
        // A non-null namespace must be an OwnerWrapper, whose node is passed to
        // setTaggedValueList; null clears it through a typed null.
        this.checkModifiable();
        if (namespace != null)
            this.element.setTaggedValueList(((OwnerWrapper) namespace).element);
        else
            this.element.setTaggedValueList((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) this.create(this.element.getDiagram());

    }

    /**
     * 设置质量分数下标。
     * @param qualityScoreIndex
     */
    public void setQualityScoreIndex(int qualityScoreIndex) {
        this.checkModifiable();
        this.element.setMultiplicity(qualityScoreIndex);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    /**
     * 设置标签。
     */
    public void setLabel(String label) {
        this.checkModifiable();
        this.element.setQualityReason(label);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    /**
     * 将约束添加到 constraintNodes。
     * @param constraint
     */
    public void addConstraint(Comment constraint){
        // The constraint, property and operation lists are changed without checkModifiable, unlike
        // the tagged child groups; the argument is unwrapped to its node before it is added.
        this.element.getConstraintNodes().add( ((ModelElement48)constraint).getModel2() );
    }

    /**
     * 将约束从 constraintNodes 中删除。
     * @param constraint
     */
    public void removeConstraint(Comment constraint){
        this.element.getConstraintNodes().remove( ((ModelElement48)constraint).getModel2() );
    }

    public Comment getConstraint(int i){
        // Indexes straight into the constraint node list, so an out-of-range index fails inside
        // that list's get.
        return (Comment)this.create( this.element.getConstraintNodes().get(i) );
    }

    public void removeConstraint(int i){
        // Removal by index resolves the wrapper and then removes its node, with no modifiability
        // check.
        this.removeConstraint( this.getConstraint(i) );
    }

    public int getConstraintCount(){
        return this.element.getConstraintNodes().size();
    }

    public Iterator constraintIterator(){
        return new ElementIterator( this.element.getConstraintNodes().iterator() );
    }

    public Comment[] getConstraints(){
        // A null from getElements is returned as null; otherwise the nodes are wrapped in order.
        ModelNode2[] array = this.element.getConstraintNodes().getElements();
        if ( array==null ) return null;
        int count = array.length;
        Comment[] result = new Comment[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (Comment)this.create( array[i] );
        return result;
    }

    /**
     * 将对象添加到 propertyNodes。
     * @param constraint
     */
    public void addProperty(Constraint2 constraint){
        // Properties are typed as Constraint2 and kept in the node's property list, under the same
        // rules as the constraint list above.
        this.element.getPropertyNodes().add( ((ModelElement48)constraint).getModel2() );
    }

    /**
     * 将对象从 propertyNodes 中删除。
     * @param constraint
     */
    public void removeProperty(Constraint2 constraint){
        this.element.getPropertyNodes().remove( ((ModelElement48)constraint).getModel2() );
    }

    public Constraint2 getProperty(int i){
        return (Constraint2)this.create( this.element.getPropertyNodes().get(i) );
    }

    public void removeProperty(int i){
        this.removeProperty( this.getProperty(i) );
    }

    public int getPropertyCount(){
        return this.element.getPropertyNodes().size();
    }

    public Iterator propertyIterator(){
        return new ElementIterator( this.element.getPropertyNodes().iterator() );
    }

    public Constraint2[] getProperties7(){
        // Null from getElements is passed on as null.
        ModelNode2[] array = this.element.getPropertyNodes().getElements();
        if ( array==null ) return null;
        int count = array.length;
        Constraint2[] result = new Constraint2[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (Constraint2)this.create( array[i] );
        return result;
    }

    /**
     * 将对象添加到 operationNodes。
     * @param operation
     */
    public void addOperation(Dependency operation){
        // Operations are typed as Dependency and kept in the node's operation list, again without
        // a modifiability check.
        this.element.getOperationNodes().add( ((ModelElement48)operation).getModel2() );
    }

    /**
     * 将对象从 operationNodes 中删除。
     * @param operation
     */
    public void removeOperation(Dependency operation){
        this.element.getOperationNodes().remove( ((ModelElement48)operation).getModel2() );
    }

    public Dependency getOperation(int i){
        return (Dependency)this.create( this.element.getOperationNodes().get(i) );
    }

    public void removeOperation(int i){
        this.removeOperation( this.getOperation(i) );
    }

    /**
     * Counts only the operation list.
     */
    public int getOperationCount14(){
        return this.element.getOperationNodes().size();
    }

    public Iterator operationIterator(){
        return new ElementIterator( this.element.getOperationNodes().iterator() );
    }

    public Dependency[]  getOperations(){
        // A null element array gives null; otherwise each node is wrapped through create.
        ModelNode2[] array = this.element.getOperationNodes().getElements();
        if ( array==null ) return null;
        int count = array.length;
        Dependency[] result = new Dependency[ count ];
        for( int i=0; i<count; i++ )
            result[i] = (Dependency)this.create( array[i] );
        return result;
    }

    /**
     * 设置 transitFrom。
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        // Writes transitFrom on the node; getTransitFrom further down reads it back from the node.
        this.element.setTransitFrom(transitFrom);
    }

    /**
     * 设置 owner，传入null时清空。
     * @param owner
     */
    public void setOwner(Classifier3 owner) {
        // A non-null owner must be a ModelElementWrapper6, whose node is stored. Null is passed as
        // a PmStatus-typed null, which fixes the parameter type the call is matched against.
        this.checkModifiable();
        if (owner != null)
            this.element.setOwner(((ModelElementWrapper6) owner).element);
        else
            this.element.setOwner((PmStatus) null);
    }

    public Classifier3 getOwner() {
        return (Classifier3) this.create(this.element.getOwner());
    }

    public void setNamespace(Classifier2 namespace) {
        this.checkModifiable();
        // The namespace must be a TriggerImpl, whose node is stored; null clears it as a
        // PmDifficulty-typed null.
        if (namespace != null)
            this.element.setNamespace(((TriggerImpl) namespace).element);
        else
            this.element.setNamespace((PmDifficulty) null);
    }

    public Classifier2 getNamespace() {
        return (Classifier2) this.create(this.element.getNamespace());
    }

    public void setType(ModelElementHolder type) {
        this.checkModifiable();
        // Same pattern: an AssociationImpl is unwrapped, and null is cast to PmPriority.
        if (type != null)
            this.element.setType(((AssociationImpl) type).element);
        else
            this.element.setType((PmPriority) null);
    }

    public ModelElementHolder getType() {
        return (ModelElementHolder) this.create(this.element.getType());
    }

    public void setDefaultValue(Behavior2 type) {
        this.checkModifiable();
        // A BehaviorAdapter is unwrapped; null is passed as PmVersion.
        if (type != null)
            this.element.setDefaultValue(((BehaviorAdapter) type).element);
        else
            this.element.setDefaultValue((PmVersion) null);
    }

    public Behavior2 getDefaultValue() {
        return (Behavior2) this.create(this.element.getDefaultValue());
    }

    public void setOwnedValue(Association4 type) {
        this.checkModifiable();
        // An ElementWrapper is unwrapped; null is passed as PmIteration.
        if (type != null)
            this.element.setOwnedValue(((ElementWrapper) type).element);
        else
            this.element.setOwnedValue((PmIteration) null);
    }

    public Association4 getOwnedValue() {
        return (Association4) this.create(this.element.getOwnedValue());
    }

    public void setSpecification(Operation2 type) {
        this.checkModifiable();
        // An AssociationWrapper is unwrapped, and null is passed as PmPhase; getSpecification
        // further down reads the value back.
        if (type != null)
            this.element.setSpecification(((AssociationWrapper) type).element);
        else
            this.element.setSpecification((PmPhase) null);
    }

    public void setClassifier(AssociationElement classifier) {
        this.checkModifiable();
        // An AssociationElementProxy is unwrapped; null is passed as PmDiscipline.
        if (classifier != null)
            this.element.setClassifier(((AssociationElementProxy) classifier).element);
        else
            this.element.setClassifier((PmDiscipline) null);
    }

    public AssociationElement getClassifier() {
        return (AssociationElement) this.create(this.element.getClassifier());
    }

    public void setSource(String source) {
        this.checkModifiable();
        // Source, target, visibility, package name, alias, keyword, priority and body are plain
        // values held by the node; each setter checks modifiability first, and each getter reads
        // the node directly.
        this.element.setSource(source);
    }

    public String getVisibility() {
        return this.element.getVisibility();
    }

    public void setVisibility(String visibility) {
        this.checkModifiable();
        this.element.setVisibility(visibility);
    }

    public String getPackageName() {
        return this.element.getPackageName();
    }

    public void setPackageName(String packageName) {
        this.checkModifiable();
        this.element.setPackageName(packageName);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }

    @Override
    public void setDocumentation(String documentation){
        // Documentation writes are guarded like the other setters.
        this.checkModifiable();
        this.element.setDocumentation( documentation );
    }

    @Override
    public String getTransitFrom(){
        return this.element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean plural){
        // The plural flag is passed to the node's getStereotypeDisplay, and that text is returned
        // as the documentation value.
        return this.element.getStereotypeDisplay( plural );
    }

    public void setAlias(String alias){
        this.checkModifiable();
        this.element.setAlias( alias );
    }

    public String getAlias(){
        return this.element.getAlias();
    }

    public void setKeyword(String keyword){
        this.checkModifiable();
        this.element.setKeyword( keyword );
    }

    public String getKeyword(){
        return this.element.getKeyword();
    }

    public void setTarget(String target){
        this.checkModifiable();
        this.element.setTarget(target);
    }

    public String getSource(){
        return this.element.getSource();
    }

    public String getTarget(){
        return this.element.getTarget();
    }

    public int getPriority(){
        return this.element.getPriority();
    }

    public void setPriority(int priority){
        this.checkModifiable();
        // Priority is an int held by the node; no range check is made here.
        this.element.setPriority(priority);
    }

    public Operation2 getSpecification(){
        // Reads the value stored by setSpecification and wraps it through create.
        return (Operation2)this.create(this.element.getSpecification());
    }

    public String getBody(){
        return this.element.getBody();
    }

    public void setBody(String body){
        this.checkModifiable();
        // The body text is passed to the node unchanged once the modifiability check has run.
        this.element.setBody(body);
    }

}
