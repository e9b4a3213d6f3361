/*
 * Adapts a ClassifierDiagramView node to the GroupWrapper interface by turning each typed call
 * into a call on that one node. Nine kinds of child, each keyed by the type string passed to the
 * node (XMLModelElement through XSDSequence), follow one pattern. Add and remove unwrap the
 * argument with getModel2. Index, name and array lookups wrap the nodes they get back through
 * create, and the array setters replace children through setChildren. Stereotypes go straight onto
 * the node's stereotype list, or, when the node has at least one model view, through
 * StereotypeService as a StereotypeTask with the repository's change tracker. Most mutators call
 * checkModifiable before touching the node, but the comment, constraint, dependency and stereotype
 * operations do not.
 */
package app.model;

import java.util.Iterator;

/**
 * Every public method reads or writes the single node held in element, and the class declares no
 * other field, so two wrappers over the same node see each other's changes.
 */
public class ModelWrapper10 extends ModelElement48 implements GroupWrapper { 
    /**
     * The wrapped node, fixed at construction; getters and setters delegate to it, and getModel2
     * exposes it so other wrappers can unwrap this one.
     */
    protected final ClassifierDiagramView element;

    /**
     * Casts the generic node to ClassifierDiagramView once, so a node of any other kind fails here
     * with ClassCastException rather than on a later call.
     */
    public ModelWrapper10(ModelNode2 node){
        element = (ClassifierDiagramView)node;
    }

    @Override
    public ModelNode2 getModel2(){
        return element;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws. checkModifiable runs before the
     * cast and the change, so if it rejects the edit the node is never altered.
     */
    public void addModelElement(ProjectModel modelElement){
        checkModifiable();
        element.addChild(((ModelElement48)modelElement).getModel2());
    }

    public void removeModelElement(ProjectModel modelElement){
        checkModifiable();
        element.removeChild(((ModelElement48)modelElement).getModel2());
    }

    /**
     * Passes the XMLModelElement key and the index to getChild and wraps the returned node through
     * create; the cast assumes create yields a ProjectModel for that node.
     */
    public ProjectModel getModelElement(int index){
        return (ProjectModel)create(element.getChild("XMLModelElement",index));
    }

    /**
     * Resolves the index to a wrapper first and then calls removeModelElement, so checkModifiable
     * runs twice and removeChild receives the node itself rather than a position.
     */
    public void removeModelElementAt(int index){
        checkModifiable();
        removeModelElement(getModelElement(index));
    }

    /**
     * A null array is treated as empty: the length becomes zero and an empty list goes to
     * setChildren. For an array of three wrappers the list holds their three nodes in array order.
     * Each entry must be a ModelElement48, and a null entry fails on its getModel2 call before
     * setChildren is reached.
     */
    public void setModelElements(ProjectModel[] modelElements){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelElements == null ? 0 : modelElements.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)modelElements[j]).getModel2());
        element.setChildren(list);
    }

    /**
     * Uses the same XMLModelElement key that getModelElement, createChild and findChild use for
     * this child kind.
     */
    public int getModelElementCount(){
        return element.countChildren("XMLModelElement");
    }

    /**
     * The node's typed child iterator is passed through ElementIterator rather than returned raw,
     * the same way every typed collection in this class is iterated.
     */
    public Iterator modelElementIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
    }

    /**
     * Returns null, not an empty array, when the node reports no array; otherwise each node is
     * wrapped through create in order, so result[j] corresponds to nodes[j].
     */
    public ProjectModel[] getModelElements(){
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelElement");
        if(nodes == null) return null;
        int i = nodes.length;
        ProjectModel[] result = new ProjectModel[i];
        for(int j = 0;j < i;++ j) result[j] = (ProjectModel)create(nodes[j]);
        return result;
    }

    /**
     * Goes through createChild rather than a lookup, which is why it is guarded by checkModifiable
     * like the other mutators; the wrapper returned is for whatever node createChild yields.
     */
    public ProjectModel getFirstModelElement(){
        checkModifiable();
        return (ProjectModel)create(element.createChild("XMLModelElement"));
    }

    /**
     * Passes both the XMLModelElement key and the name to findChild; what comes back when no child
     * matches is decided by findChild and create.
     */
    public ProjectModel getModelElementByName(String name){
        return (ProjectModel)create(element.findChild("XMLModelElement",name));
    }

    /**
     * Same add path as addModelElement; attributes are found again under the XMLModelAttribute
     * key.
     */
    public void addModelAttribute(XmlModelAttribute modelAttribute){
        checkModifiable();
        element.addChild(((ModelElement48)modelAttribute).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute modelAttribute){
        checkModifiable();
        element.removeChild(((ModelElement48)modelAttribute).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int index){
        return (XmlModelAttribute)create(element.getChild("XMLModelAttribute",index));
    }

    /**
     * Looks the attribute up by index and then removes it by node, going through checkModifiable
     * in both this method and removeModelAttribute.
     */
    public void removeModelAttributeAt(int index){
        checkModifiable();
        removeModelAttribute(getModelAttribute(index));
    }

    /**
     * Builds a fresh list, so the list passed to setChildren holds exactly the given attributes'
     * nodes; setChildren takes no type key, which is the same call setModelElements makes.
     */
    public void setModelAttributes(XmlModelAttribute[] modelAttributes){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelAttributes == null ? 0 : modelAttributes.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)modelAttributes[j]).getModel2());
        element.setChildren(list);
    }

    public int getModelAttributeCount(){
        return element.countChildren("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
    }

    /**
     * Null from the node becomes a null result; an array of length n becomes n XmlModelAttribute
     * wrappers in the same order.
     */
    public XmlModelAttribute[] getModelAttributes(){
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelAttribute");
        if(nodes == null) return null;
        int i = nodes.length;
        XmlModelAttribute[] result = new XmlModelAttribute[i];
        for(int j = 0;j < i;++ j) result[j] = (XmlModelAttribute)create(nodes[j]);
        return result;
    }

    /**
     * Creates through createChild under the XMLModelAttribute key, hence the checkModifiable
     * guard.
     */
    public XmlModelAttribute getFirstModelAttribute(){
        checkModifiable();
        return (XmlModelAttribute)create(element.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String name){
        return (XmlModelAttribute)create(element.findChild("XMLModelAttribute",name));
    }

    /**
     * Text children are keyed XMLModelText for every lookup below, while add and remove work on
     * the node alone.
     */
    public void addModelText(XmlModelText modelText){
        checkModifiable();
        element.addChild(((ModelElement48)modelText).getModel2());
    }

    public void removeModelText(XmlModelText modelText){
        checkModifiable();
        element.removeChild(((ModelElement48)modelText).getModel2());
    }

    public XmlModelText getModelText(int index){
        return (XmlModelText)create(element.getChild("XMLModelText",index));
    }

    public void removeModelTextAt(int index){
        checkModifiable();
        removeModelText(getModelText(index));
    }

    /**
     * Null gives an empty list; otherwise each text's node is added in array order before
     * setChildren is called once.
     */
    public void setModelTexts(XmlModelText[] modelTexts){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = modelTexts == null ? 0 : modelTexts.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)modelTexts[j]).getModel2());
        element.setChildren(list);
    }

    public int getModelTextCount(){
        return element.countChildren("XMLModelText");
    }

    public Iterator modelTextIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelText"));
    }

    /**
     * Returns null when the node reports no XMLModelText array, and otherwise one wrapper per
     * node.
     */
    public XmlModelText[] getModelTexts(){
        ModelNode2[] nodes = element.getChildArrayOfType("XMLModelText");
        if(nodes == null) return null;
        int i = nodes.length;
        XmlModelText[] result = new XmlModelText[i];
        for(int j = 0;j < i;++ j) result[j] = (XmlModelText)create(nodes[j]);
        return result;
    }

    public XmlModelText getFirstModelText(){
        checkModifiable();
        return (XmlModelText)create(element.createChild("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String name){
        return (XmlModelText)create(element.findChild("XMLModelText",name));
    }

    /**
     * Namespace attributes are keyed XMLNamespaceAttribute; the argument must be a ModelElement48
     * for the unwrap cast.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute){
        checkModifiable();
        element.addChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttribute){
        checkModifiable();
        element.removeChild(((ModelElement48)namespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index){
        return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute",index));
    }

    public void removeNamespaceAttributeAt(int index){
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    /**
     * Same replace pattern as the other array setters: null means empty, and entries are unwrapped
     * in order.
     */
    public void setNamespaceAttributes(XmlNamespaceAttribute[] namespaceAttributes){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = namespaceAttributes == null ? 0 : namespaceAttributes.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)namespaceAttributes[j]).getModel2());
        element.setChildren(list);
    }

    public int getNamespaceAttributeCount(){
        return element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
    }

    /**
     * A null node array passes through as null rather than as an empty array.
     */
    public XmlNamespaceAttribute[] getNamespaceAttributes(){
        ModelNode2[] nodes = element.getChildArrayOfType("XMLNamespaceAttribute");
        if(nodes == null) return null;
        int i = nodes.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[i];
        for(int j = 0;j < i;++ j) result[j] = (XmlNamespaceAttribute)create(nodes[j]);
        return result;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute(){
        checkModifiable();
        return (XmlNamespaceAttribute)create(element.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name){
        return (XmlNamespaceAttribute)create(element.findChild("XMLNamespaceAttribute",name));
    }

    /**
     * Value specifications use the ValueSpecification key, the only key in this class that matches
     * its interface name.
     */
    public void addValueSpecification(ValueSpecification valueSpecification){
        checkModifiable();
        element.addChild(((ModelElement48)valueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification valueSpecification){
        checkModifiable();
        element.removeChild(((ModelElement48)valueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int index){
        return (ValueSpecification)create(element.getChild("ValueSpecification",index));
    }

    public void removeValueSpecificationAt(int index){
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    /**
     * Null means empty; each entry is unwrapped with getModel2 and the list is handed to
     * setChildren.
     */
    public void setValueSpecifications(ValueSpecification[] valueSpecifications){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = valueSpecifications == null ? 0 : valueSpecifications.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)valueSpecifications[j]).getModel2());
        element.setChildren(list);
    }

    public int getValueSpecificationCount(){
        return element.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator(){
        return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications(){
        ModelNode2[] nodes = element.getChildArrayOfType("ValueSpecification");
        if(nodes == null) return null;
        int i = nodes.length;
        ValueSpecification[] result = new ValueSpecification[i];
        for(int j = 0;j < i;++ j) result[j] = (ValueSpecification)create(nodes[j]);
        return result;
    }

    public ValueSpecification getFirstValueSpecification(){
        checkModifiable();
        return (ValueSpecification)create(element.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name){
        return (ValueSpecification)create(element.findChild("ValueSpecification",name));
    }

    /**
     * Annotations are stored under the XSDAnnotation key and surfaced as XsdAnnotation.
     */
    public void addAnnotation(XsdAnnotation annotation){
        checkModifiable();
        element.addChild(((ModelElement48)annotation).getModel2());
    }

    public void removeAnnotation(XsdAnnotation annotation){
        checkModifiable();
        element.removeChild(((ModelElement48)annotation).getModel2());
    }

    public XsdAnnotation getAnnotation(int index){
        return (XsdAnnotation)create(element.getChild("XSDAnnotation",index));
    }

    public void removeAnnotationAt(int index){
        checkModifiable();
        removeAnnotation(getAnnotation(index));
    }

    public void setAnnotations(XsdAnnotation[] annotations){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = annotations == null ? 0 : annotations.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)annotations[j]).getModel2());
        element.setChildren(list);
    }

    public int getAnnotationCount(){
        return element.countChildren("XSDAnnotation");
    }

    public Iterator annotationIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDAnnotation"));
    }

    /**
     * Null from the node yields null; otherwise annotations are wrapped in node order.
     */
    public XsdAnnotation[] getAnnotations(){
        ModelNode2[] nodes = element.getChildArrayOfType("XSDAnnotation");
        if(nodes == null) return null;
        int i = nodes.length;
        XsdAnnotation[] result = new XsdAnnotation[i];
        for(int j = 0;j < i;++ j) result[j] = (XsdAnnotation)create(nodes[j]);
        return result;
    }

    public XsdAnnotation getFirstAnnotation(){
        checkModifiable();
        return (XsdAnnotation)create(element.createChild("XSDAnnotation"));
    }

    public XsdAnnotation getAnnotationByName(String name){
        return (XsdAnnotation)create(element.findChild("XSDAnnotation",name));
    }

    /**
     * The all-group kind is stored under the XSDAll key and surfaced as ModelElementProperties13.
     */
    public void addAllGroup(ModelElementProperties13 allGroup){
        checkModifiable();
        element.addChild(((ModelElement48)allGroup).getModel2());
    }

    public void removeAllGroup(ModelElementProperties13 allGroup){
        checkModifiable();
        element.removeChild(((ModelElement48)allGroup).getModel2());
    }

    public ModelElementProperties13 getAllGroup(int index){
        return (ModelElementProperties13)create(element.getChild("XSDAll",index));
    }

    public void removeAllGroupAt(int index){
        checkModifiable();
        removeAllGroup(getAllGroup(index));
    }

    /**
     * Null means empty; each group is unwrapped in array order before setChildren runs once.
     */
    public void setAllGroups(ModelElementProperties13[] allGroups){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = allGroups == null ? 0 : allGroups.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)allGroups[j]).getModel2());
        element.setChildren(list);
    }

    public int getAllGroupCount(){
        return element.countChildren("XSDAll");
    }

    public Iterator allGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDAll"));
    }

    public ModelElementProperties13[] getAllGroups(){
        ModelNode2[] nodes = element.getChildArrayOfType("XSDAll");
        if(nodes == null) return null;
        int i = nodes.length;
        ModelElementProperties13[] result = new ModelElementProperties13[i];
        for(int j = 0;j < i;++ j) result[j] = (ModelElementProperties13)create(nodes[j]);
        return result;
    }

    public ModelElementProperties13 getFirstAllGroup(){
        checkModifiable();
        return (ModelElementProperties13)create(element.createChild("XSDAll"));
    }

    public ModelElementProperties13 getAllGroupByName(String name){
        return (ModelElementProperties13)create(element.findChild("XSDAll",name));
    }

    /**
     * Choice groups live under the XSDChoice key and are surfaced as XsdSchemaAccessors.
     */
    public void addChoiceGroup(XsdSchemaAccessors choiceGroup){
        checkModifiable();
        element.addChild(((ModelElement48)choiceGroup).getModel2());
    }

    public void removeChoiceGroup(XsdSchemaAccessors choiceGroup){
        checkModifiable();
        element.removeChild(((ModelElement48)choiceGroup).getModel2());
    }

    public XsdSchemaAccessors getChoiceGroup(int index){
        return (XsdSchemaAccessors)create(element.getChild("XSDChoice",index));
    }

    public void removeChoiceGroupAt(int index){
        checkModifiable();
        removeChoiceGroup(getChoiceGroup(index));
    }

    public void setChoiceGroups(XsdSchemaAccessors[] choiceGroups){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = choiceGroups == null ? 0 : choiceGroups.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)choiceGroups[j]).getModel2());
        element.setChildren(list);
    }

    public int getChoiceGroupCount(){
        return element.countChildren("XSDChoice");
    }

    public Iterator choiceGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDChoice"));
    }

    /**
     * Returns null when the node has no XSDChoice array, otherwise one wrapper per node.
     */
    public XsdSchemaAccessors[] getChoiceGroups(){
        ModelNode2[] nodes = element.getChildArrayOfType("XSDChoice");
        if(nodes == null) return null;
        int i = nodes.length;
        XsdSchemaAccessors[] result = new XsdSchemaAccessors[i];
        for(int j = 0;j < i;++ j) result[j] = (XsdSchemaAccessors)create(nodes[j]);
        return result;
    }

    public XsdSchemaAccessors getFirstChoiceGroup(){
        checkModifiable();
        return (XsdSchemaAccessors)create(element.createChild("XSDChoice"));
    }

    public XsdSchemaAccessors getChoiceGroupByName(String name){
        return (XsdSchemaAccessors)create(element.findChild("XSDChoice",name));
    }

    /**
     * Sequence groups live under the XSDSequence key and are surfaced as XsdSequence.
     */
    public void addSequenceGroup(XsdSequence sequenceGroup){
        checkModifiable();
        element.addChild(((ModelElement48)sequenceGroup).getModel2());
    }

    public void removeSequenceGroup(XsdSequence sequenceGroup){
        checkModifiable();
        element.removeChild(((ModelElement48)sequenceGroup).getModel2());
    }

    public XsdSequence getSequenceGroup(int index){
        return (XsdSequence)create(element.getChild("XSDSequence",index));
    }

    public void removeSequenceGroupAt(int index){
        checkModifiable();
        removeSequenceGroup(getSequenceGroup(index));
    }

    public void setSequenceGroups(XsdSequence[] sequenceGroups){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = sequenceGroups == null ? 0 : sequenceGroups.length;
        for(int j = 0;j < i;++ j) list.add(((ModelElement48)sequenceGroups[j]).getModel2());
        element.setChildren(list);
    }

    public int getSequenceGroupCount(){
        return element.countChildren("XSDSequence");
    }

    public Iterator sequenceGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDSequence"));
    }

    public XsdSequence[] getSequenceGroups(){
        ModelNode2[] nodes = element.getChildArrayOfType("XSDSequence");
        if(nodes == null) return null;
        int i = nodes.length;
        XsdSequence[] result = new XsdSequence[i];
        for(int j = 0;j < i;++ j) result[j] = (XsdSequence)create(nodes[j]);
        return result;
    }

    /**
     * Creates a new XSDSequence child through createChild, hence the checkModifiable guard.
     */
    public XsdSequence getFirstSequenceGroup(){
        checkModifiable();
        return (XsdSequence)create(element.createChild("XSDSequence"));
    }

    public XsdSequence getSequenceGroupByName(String name){
        return (XsdSequence)create(element.findChild("XSDSequence",name));
    }

    /**
     * Guarded by checkModifiable like the other setters; the flag is kept on the node, and
     * isReadOnly reads it back from there.
     */
    public void setReadOnly(boolean value){
        checkModifiable();
        element.setReadOnly(value);
    }

    public boolean isReadOnly(){
        return element.isReadOnly();
    }

    /**
     * The value is stored as the node's import location, and getDocumentation30 reads that same
     * property back.
     */
    public void setDocumentation38(String value){
        checkModifiable();
        element.setImportLocation(value);
    }

    public String getDocumentation30(){
        return element.getImportLocation();
    }

    /**
     * Chooses between two paths. With no model views (a null or empty array) the name is resolved
     * against the node's profile and added straight to the stereotype list. With one or more
     * views, a StereotypeTask runs through the StereotypeService singleton against the first
     * view's diagram element, the stereotypes property holder and the repository's change tracker;
     * later views are not passed. Neither path calls checkModifiable.
     */
    @Override
    public void addEffect(String name){
        Subscription[] subscriptions = element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0){ 
            StereotypeList stereotypes = element.getStereotypeList();
            stereotypes.addByName(name,element.getProfile());
        }
        else{ 
            StereotypeTask action = new StereotypeTask(this,name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The stereotypes property must be a ProxyValueHolder, or this cast throws before the
            // service runs.
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
        }
    }

    @Override
    public void removeEffect(String name){
        // Does nothing when the node has no stereotype list, instead of throwing.
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) stereotypes.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype){
        // Rejects a null stereotype first, then requires the node's model type to equal the
        // stereotype's caption, or it throws IllegalArgumentException. Both checks run before
        // either add path, so a rejected stereotype changes nothing.
        if(stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        if(!element.getModelType().equals(stereotype.getCaption())) throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0){ 
            StereotypeList stereotypes = element.getStereotypeList();
            // Without views the stereotype's own node is added directly, so the argument must be a
            // ModelElement48.
            stereotypes.add(((ModelElement48)stereotype).getModel2());
        }
        else{ 
            // Same routing as addEffect, but the task carries the stereotype object instead of a
            // name.
            StereotypeTask action = new StereotypeTask(this,stereotype);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype){
        StereotypeList stereotypes = element.getStereotypeList();
        // Removal is by the stereotype's underlying node and is skipped when there is no list.
        if(stereotypes != null) stereotypes.remove(((ModelElement48)stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name){
        // Reports false rather than throwing when there is no stereotype list.
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return stereotypes.containsName(name);
        return false;
    }

    @Override
    public int getEffectCount(){
        // Zero when the node has no stereotype list.
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return stereotypes.size();
        return 0;
    }

    /**
     * Returns null when the node has no stereotype list, but an empty array when the list exists
     * and toArray gives null; names follow the list's array order.
     */
    public String[] getStereotypeNames(){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null){ 
            ModelNode2[] nodes = stereotypes.toArray();
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for(int j = 0;j < i;++ j) names[j] = nodes[j].getName();
            return names;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator instance when there is no list, so this method never
     * returns null.
     */
    public Iterator stereotypeIterator(){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator(){
        // Wraps the stereotype list's iterator in ElementIterator, whereas stereotypeIterator uses
        // StereotypeIterator over the same list.
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements(){
        // Reads from getStereotypes rather than getStereotypeList, and returns null when that
        // collection reports no elements array; each node is cast to ClassifierDescriptor after
        // create.
        ModelNode2[] nodes = element.getStereotypes().getElements();
        if(nodes == null) return null;
        int i = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[i];
        for(int j = 0;j < i;++ j) result[j] = (ClassifierDescriptor)create(nodes[j]);
        return result;
    }

    /**
     * Same two-path routing as addEffect: a direct add by name when the node has no views,
     * otherwise a StereotypeTask run through StereotypeService against the first view.
     */
    public void applyStereotypeNamed(String name){
        Subscription[] subscriptions = element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0){ 
            StereotypeList stereotypes = element.getStereotypeList();
            stereotypes.addByName(name,element.getProfile());
        }
        else{ 
            StereotypeTask action = new StereotypeTask(this,name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action,diagramElement,holder,tracker);
        }
    }

    public void removeStereotypeNamed(String name){
        StereotypeList stereotypes = element.getStereotypeList();
        // Does nothing when the node has no stereotype list.
        if(stereotypes != null) stereotypes.removeByName(name);
    }

    public boolean hasStereotype(String name){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return stereotypes.containsName(name);
        return false;
    }

    public int getStereotypeCount(){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return stereotypes.size();
        return 0;
    }

    /**
     * Returns null without a list and an empty array when toArray yields null.
     */
    public String[] listStereotypeNames(){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null){ 
            ModelNode2[] nodes = stereotypes.toArray();
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for(int j = 0;j < i;++ j) names[j] = nodes[j].getName();
            return names;
        }
        return null;
    }

    /**
     * Returns EmptyIterator.INSTANCE when the node has no stereotype list.
     */
    public Iterator listStereotypes(){
        StereotypeList stereotypes = element.getStereotypeList();
        if(stereotypes != null) return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeItems(){
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    public ClassifierDescriptor[] stereotypeArray(){
        // Returns null when getStereotypes reports no elements; otherwise each node is wrapped and
        // cast in order.
        ModelNode2[] nodes = element.getStereotypes().getElements();
        if(nodes == null) return null;
        int i = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[i];
        for(int j = 0;j < i;++ j) result[j] = (ClassifierDescriptor)create(nodes[j]);
        return result;
    }

    @Override
    public void setDiagram(Namespace2 diagram){
        checkModifiable();
        // A non-null diagram must be an OwnerWrapper, and its element field is stored as the
        // node's tagged values. Null clears them, with the TaggedValueList cast choosing the
        // setter overload.
        if(diagram != null) element.setTaggedValues(((OwnerWrapper)diagram).element);
        else element.setTaggedValues((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram(){
        // Reads the tagged values back and wraps them through create, so setDiagram and getDiagram
        // go through the same node property.
        return (Namespace2)create(element.getTaggedValues());
    }

    public void setPosition(int value){
        checkModifiable();
        // The position is stored as the node's quality score, so getQualityScore returns what was
        // set here.
        element.setQualityScore(value);
    }

    @Override
    public int getQualityScore(){
        return element.getQualityScore();
    }

    public void setName(String name){
        checkModifiable();
        element.setName(name);
    }

    @Override
    public String getQualityReason(){
        return element.getQualityReason();
    }

    public void addComment(Comment comment){
        // Edits the node's comment list directly with no checkModifiable call, unlike the typed
        // child collections.
        element.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removeComment(Comment comment){
        element.getComments().remove(((ModelElement48)comment).getModel2());
    }

    public Comment getComment(int index){
        // Takes the node at this index from the list returned by getComments and wraps it through
        // create.
        return (Comment)create(element.getComments().get(index));
    }

    public void removeCommentAt(int index){
        // Resolves the index to a wrapper and removes by node, again without checkModifiable.
        removeComment(getComment(index));
    }

    public int getCommentCount(){
        return element.getComments().size();
    }

    public Iterator commentIterator(){
        return new ElementIterator(element.getComments().iterator());
    }

    public Comment[] getComments(){
        // Returns null when the comment list reports no elements array.
        ModelNode2[] nodes = element.getComments().getElements();
        if(nodes == null) return null;
        int i = nodes.length;
        Comment[] result = new Comment[i];
        for(int j = 0;j < i;++ j) result[j] = (Comment)create(nodes[j]);
        return result;
    }

    @Override
    public void setDocumentation(String value){
        checkModifiable();
        element.setDocumentation(value);
    }

    @Override
    public String getDocumentation(){
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String value){
        checkModifiable();
        // Stored as the node's transit-from value; getTransitFrom reads it back.
        element.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom(){
        return element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean flag){
        // The flag is passed unchanged to resolveDocumentation, which produces the result.
        return element.resolveDocumentation(flag);
    }

    public void addConstraint(Constraint2 constraint){
        // Constraints live in the node's getVoices list, edited without checkModifiable.
        element.getVoices().add(((ModelElement48)constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint){
        element.getVoices().remove(((ModelElement48)constraint).getModel2());
    }

    public Constraint2 getConstraint(int index){
        return (Constraint2)create(element.getVoices().get(index));
    }

    public void removeConstraintAt(int index){
        removeConstraint(getConstraint(index));
    }

    public int getConstraintCount(){
        return element.getVoices().size();
    }

    public Iterator constraintIterator(){
        return new ElementIterator(element.getVoices().iterator());
    }

    public Constraint2[] getConstraints(){
        // Returns null when the voices list reports no elements array, and otherwise wraps each
        // node as a Constraint2.
        ModelNode2[] nodes = element.getVoices().getElements();
        if(nodes == null) return null;
        int i = nodes.length;
        Constraint2[] result = new Constraint2[i];
        for(int j = 0;j < i;++ j) result[j] = (Constraint2)create(nodes[j]);
        return result;
    }

    public void addDependency(Dependency dependency){
        // Dependencies live in the node's getReferences list, edited without checkModifiable.
        element.getReferences().add(((ModelElement48)dependency).getModel2());
    }

    public void removeDependency(Dependency dependency){
        element.getReferences().remove(((ModelElement48)dependency).getModel2());
    }

    public Dependency getDependency(int index){
        return (Dependency)create(element.getReferences().get(index));
    }

    public void removeDependencyAt(int index){
        removeDependency(getDependency(index));
    }

    public int getDependencyCount(){
        return element.getReferences().size();
    }

    public Iterator dependencyIterator(){
        return new ElementIterator(element.getReferences().iterator());
    }

    public Dependency[] getDependencies(){
        // Returns null when the references list reports no elements array.
        ModelNode2[] nodes = element.getReferences().getElements();
        if(nodes == null) return null;
        int i = nodes.length;
        Dependency[] result = new Dependency[i];
        for(int j = 0;j < i;++ j) result[j] = (Dependency)create(nodes[j]);
        return result;
    }

    public void setKind(String kind){
        checkModifiable();
        // The kind is stored as the node's transit-to value and read back by getKind.
        element.setTransitTo(kind);
    }

    public String getKind(){
        return element.getTransitTo();
    }

    public void setLabel(String label){
        checkModifiable();
        element.setLabel(label);
    }

    public String getLabel(){
        return element.getLabel();
    }

    public void setOwner(Classifier3 value){
        checkModifiable();
        // A non-null owner must be a ModelElementWrapper6, and its element field becomes the
        // node's PmStatus. Null clears it, with the cast selecting the PmStatus overload.
        if(value != null) element.setPmStatus(((ModelElementWrapper6)value).element);
        else element.setPmStatus((PmStatus)null);
    }

    public Classifier3 getOwner(){
        // Wraps the node's PmStatus through create and casts the result to Classifier3.
        return (Classifier3)create(element.getPmStatus());
    }

    public void setContext(Classifier2 value){
        checkModifiable();
        // A non-null context must be a TriggerImpl, and its element becomes the node's
        // PmDifficulty; null clears it.
        if(value != null) element.setPmDifficulty(((TriggerImpl)value).element);
        else element.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getContext(){
        return (Classifier2)create(element.getPmDifficulty());
    }

    public void setSource(ModelElementHolder source){
        checkModifiable();
        // A non-null source must be an AssociationImpl, and its element is stored as the node's
        // PmPriority; null clears it.
        if(source != null) element.setPmPriority(((AssociationImpl)source).element);
        else element.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getSource(){
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setTarget(Behavior2 target){
        checkModifiable();
        // A non-null target must be a BehaviorAdapter, and its element is stored as the node's
        // PmVersion; null clears it.
        if(target != null) element.setPmVersion(((BehaviorAdapter)target).element);
        else element.setPmVersion((PmVersion)null);
    }

    public Behavior2 getTarget(){
        return (Behavior2)create(element.getPmVersion());
    }

    public void setType(Association4 type){
        checkModifiable();
        // A non-null type must be an ElementWrapper, and its element is stored as the node's
        // PmIteration; null clears it.
        if(type != null) element.setPmIteration(((ElementWrapper)type).element);
        else element.setPmIteration((PmIteration)null);
    }

    public Association4 getType(){
        return (Association4)create(element.getPmIteration());
    }

    public void setDefaultValue(Operation2 value){
        checkModifiable();
        // A non-null value must be an AssociationWrapper, and its element is stored as the node's
        // PmPhase; null clears it.
        if(value != null) element.setPmPhase(((AssociationWrapper)value).element);
        else element.setPmPhase((PmPhase)null);
    }

    public Operation2 getDefaultValue(){
        return (Operation2)create(element.getPmPhase());
    }

    public void setPackage(AssociationElement value){
        checkModifiable();
        // A non-null value must be an AssociationElementProxy, and its element is stored as the
        // node's PmDiscipline; null clears it.
        if(value != null) element.setPmDiscipline(((AssociationElementProxy)value).element);
        else element.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getPackage(){
        return (AssociationElement)create(element.getPmDiscipline());
    }

    public void setMinimum(String value){
        checkModifiable();
        // The minimum is stored as the node's PmAuthor value and read back by getMinimum.
        element.setPmAuthor(value);
    }

    public String getMinimum(){
        return element.getPmAuthor();
    }

    public void setMaximum(String value){
        checkModifiable();
        // The maximum is stored as the node's PmCreateDateTime value.
        element.setPmCreateDateTime(value);
    }

    public String getMaximum(){
        return element.getPmCreateDateTime();
    }

    public void setPattern(String value){
        checkModifiable();
        // The pattern is stored as the node's PmLastModified value.
        element.setPmLastModified(value);
    }

    public String getPattern(){
        return element.getPmLastModified();
    }

    public void setFormat(String value){
        checkModifiable();
        // The format is stored as the node's user id.
        element.setUserId(value);
    }

    public String getFormat(){
        return element.getUserId();
    }

    public void setLength(int value){
        checkModifiable();
        // The length is stored as the node's last numeric user id value.
        element.setUserIdLastNumericValue(value);
    }

    public int getLength(){
        return element.getUserIdLastNumericValue();
    }

    public void setNamespace(String namespace){
        checkModifiable();
        // The namespace is stored as the node's XsdId.
        element.setXsdId(namespace);
    }

    public String getNamespace(){
        return element.getXsdId();
    }

    public void setOrder(int value){
        checkModifiable();
        // The order is stored as the node's MaxOccurs, and getOrder reads that value back.
        element.setMaxOccurs(value);
    }

    public int getOrder(){
        return element.getMaxOccurs();
    }

    public void setCount(int value){
        checkModifiable();
        // The count is stored as the node's MinOccurs, and getCount reads that value back.
        element.setMinOccurs(value);
    }

    public int getCount(){
        return element.getMinOccurs();
    }

    public void setWrapper(GroupWrapper value){
        checkModifiable();
        // The argument is unwrapped with getModel2 and cast to ClassifierDiagramView, so it must
        // itself wrap that node kind, such as another ModelWrapper10; null clears the reference.
        if(value != null) element.setRef((ClassifierDiagramView) ((ModelElement48)value).getModel2());
        else element.setRef((ClassifierDiagramView)null);
    }

    public GroupWrapper getWrapper(){
        // Wraps the referenced node through create; the GroupWrapper cast assumes create yields
        // one for that node.
        return (GroupWrapper)create(element.getRef());
    }
}
