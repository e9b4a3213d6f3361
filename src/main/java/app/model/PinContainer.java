/*
 * Exposes an AcceptEventActionElement2 model node through the AcceptEventAction interface. Each
 * call becomes a node operation, and each node it returns is wrapped with create. Pins are node
 * children told apart by the type names InputPin, OutputPin and ValuePin, and each pin kind gets
 * the same add, remove, indexed, bulk, count, iterator, default and by-name accessors. Stereotypes
 * go through StereotypeService when the node has at least one view, and straight into its
 * stereotype list otherwise. The pin, scalar and single-reference setters call checkModifiable
 * before they write to the node.
 */
package app.model;

import java.util.Iterator;

public class PinContainer extends ModelElement48 implements AcceptEventAction
{
    /**
     * Backing node for every read and write; it is fixed at construction and never reassigned.
     */
    protected final AcceptEventActionElement2 node;
    
    /**
     * The argument must be an AcceptEventActionElement2, or the cast throws ClassCastException.
     */
    public PinContainer(final ModelNode2 modelNode2) {
        this.node = (AcceptEventActionElement2)modelNode2;
    }
    
    @Override
    public ModelNode2 getModel2() {
        return this.node;
    }
    
    /**
     * The pin must be a ModelElement48 wrapper; its backing node, not the wrapper itself, is added
     * to the node's children.
     */
    public void addInputPin(final InputPin inputPin) {
        this.checkModifiable();
        this.node.addChild(((ModelElement48)inputPin).getModel2());
    }
    
    public void removeInputPin(final InputPin inputPin) {
        this.checkModifiable();
        this.node.removeChild(((ModelElement48)inputPin).getModel2());
    }
    
    /**
     * The index counts only children of type InputPin, so index 0 is the first input pin even if
     * other child types come before it.
     */
    public InputPin getInputPin(final int n) {
        return (InputPin)this.create(this.node.getChild("InputPin", n));
    }
    
    /**
     * Resolves the index to a wrapper first, then removes it through removeInputPin, which calls
     * checkModifiable again.
     */
    public void removeInputPinAt(final int n) {
        this.checkModifiable();
        this.removeInputPin(this.getInputPin(n));
    }
    
    /**
     * A null array is treated as length 0, so setChildren receives an empty list. A null element
     * inside the array throws NullPointerException when getModel2 is called.
     */
    public void setInputPins(final InputPin[] array) {
        this.checkModifiable();
        final ElementList3 list3 = new ElementList3();
        for (int length = (array == null) ? 0 : array.length, i = 0; i < length; ++i) {
            list3.add(((ModelElement48)array[i]).getModel2());
        }
        // setChildren receives no pin type name; the output and value pin setters pass the same
        // kind of list.
        this.node.setChildren(list3);
    }
    
    public int getInputPinCount() {
        return this.node.countChildren("InputPin");
    }
    
    public Iterator getInputPinIterator() {
        return new ElementIterator(this.node.childIteratorOfType("InputPin"));
    }
    
    /**
     * Returns null when the node reports no array; otherwise it returns one wrapper per node, in
     * the node's order.
     */
    public InputPin[] getInputPins() {
        final ModelNode2[] featureNodes = this.node.getChildArrayOfType("InputPin");
        if (featureNodes == null) {
            return null;
        }
        final int length = featureNodes.length;
        final InputPin[] array = new InputPin[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (InputPin)this.create(featureNodes[i]);
        }
        return array;
    }
    
    /**
     * Reads only the first InputPin child, yet still calls checkModifiable, so it goes through the
     * same check as the mutators.
     */
    public InputPin getDefaultInputPin() {
        this.checkModifiable();
        return (InputPin)this.create(this.node.getFirstChild("InputPin"));
    }
    
    /**
     * Searches children of type InputPin for the given name; the result of findChild is passed to
     * create unchanged.
     */
    public InputPin getInputPinByName(final String s) {
        return (InputPin)this.create(this.node.findChild("InputPin", s));
    }
    
    /**
     * Output pins are typed as ModelVocabulary but must also be ModelElement48 wrappers so their
     * node can be extracted.
     */
    public void addOutputPin(final ModelVocabulary modelVocabulary) {
        this.checkModifiable();
        this.node.addChild(((ModelElement48)modelVocabulary).getModel2());
    }
    
    public void removeOutputPin(final ModelVocabulary modelVocabulary) {
        this.checkModifiable();
        this.node.removeChild(((ModelElement48)modelVocabulary).getModel2());
    }
    
    /**
     * Indexes only OutputPin children and casts the created wrapper to ModelVocabulary.
     */
    public ModelVocabulary getOutputPin(final int n) {
        return (ModelVocabulary)this.create(this.node.getChild("OutputPin", n));
    }
    
    public void removeOutputPinAt(final int n) {
        this.checkModifiable();
        this.removeOutputPin(this.getOutputPin(n));
    }
    
    /**
     * Same steps as setInputPins: null means empty, and each element is unwrapped to its node in
     * array order.
     */
    public void setOutputPins(final ModelVocabulary[] array) {
        this.checkModifiable();
        final ElementList3 list3 = new ElementList3();
        for (int length = (array == null) ? 0 : array.length, i = 0; i < length; ++i) {
            list3.add(((ModelElement48)array[i]).getModel2());
        }
        this.node.setChildren(list3);
    }
    
    public int getOutputPinCount() {
        return this.node.countChildren("OutputPin");
    }
    
    public Iterator getOutputPinIterator() {
        return new ElementIterator(this.node.childIteratorOfType("OutputPin"));
    }
    
    /**
     * Null from getChildArrayOfType is passed through as null, not turned into an empty array.
     */
    public ModelVocabulary[] getOutputPins() {
        final ModelNode2[] featureNodes = this.node.getChildArrayOfType("OutputPin");
        if (featureNodes == null) {
            return null;
        }
        final int length = featureNodes.length;
        final ModelVocabulary[] array = new ModelVocabulary[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (ModelVocabulary)this.create(featureNodes[i]);
        }
        return array;
    }
    
    /**
     * Like getDefaultInputPin, this calls checkModifiable before a read.
     */
    public ModelVocabulary getDefaultOutputPin() {
        this.checkModifiable();
        return (ModelVocabulary)this.create(this.node.getFirstChild("OutputPin"));
    }
    
    public ModelVocabulary getOutputPinByName(final String s) {
        return (ModelVocabulary)this.create(this.node.findChild("OutputPin", s));
    }
    
    /**
     * Value pins are typed as ProcessElement9 and are stored as children of type ValuePin.
     */
    public void addValuePin(final ProcessElement9 processElement9) {
        this.checkModifiable();
        this.node.addChild(((ModelElement48)processElement9).getModel2());
    }
    
    public void removeValuePin(final ProcessElement9 processElement9) {
        this.checkModifiable();
        this.node.removeChild(((ModelElement48)processElement9).getModel2());
    }
    
    public ProcessElement9 getValuePin(final int n) {
        return (ProcessElement9)this.create(this.node.getChild("ValuePin", n));
    }
    
    /**
     * Looks up the value pin at index n among ValuePin children, then removes it by its node.
     */
    public void removeValuePinAt(final int n) {
        this.checkModifiable();
        this.removeValuePin(this.getValuePin(n));
    }
    
    /**
     * Builds the replacement list in array order; an array of length 0 and a null array give the
     * same empty list.
     */
    public void setValuePins(final ProcessElement9[] array) {
        this.checkModifiable();
        final ElementList3 list3 = new ElementList3();
        for (int length = (array == null) ? 0 : array.length, i = 0; i < length; ++i) {
            list3.add(((ModelElement48)array[i]).getModel2());
        }
        this.node.setChildren(list3);
    }
    
    public int getValuePinCount() {
        return this.node.countChildren("ValuePin");
    }
    
    public Iterator getValuePinIterator() {
        return new ElementIterator(this.node.childIteratorOfType("ValuePin"));
    }
    
    /**
     * Wraps each ValuePin child node with create and casts it to ProcessElement9.
     */
    public ProcessElement9[] getValuePins() {
        final ModelNode2[] featureNodes = this.node.getChildArrayOfType("ValuePin");
        if (featureNodes == null) {
            return null;
        }
        final int length = featureNodes.length;
        final ProcessElement9[] array = new ProcessElement9[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (ProcessElement9)this.create(featureNodes[i]);
        }
        return array;
    }
    
    /**
     * Calls checkModifiable, then returns the first ValuePin child wrapped by create.
     */
    public ProcessElement9 getDefaultValuePin() {
        this.checkModifiable();
        return (ProcessElement9)this.create(this.node.getFirstChild("ValuePin"));
    }
    
    public ProcessElement9 getValuePinByName(final String s) {
        return (ProcessElement9)this.create(this.node.findChild("ValuePin", s));
    }
    
    /**
     * The comment count comes from getElementCount, while the array and iterator below come from
     * getChildItems and commentIterator.
     */
    @Override
    public int getCommentCount2() {
        return this.node.getElementCount();
    }
    
    /**
     * Returns null when the node has no child items; otherwise each ChildItem is wrapped and cast
     * to Attribute3.
     */
    @Override
    public Attribute3[] getComments3() {
        final ChildItem[] childItems = this.node.getChildItems();
        if (childItems == null) {
            return null;
        }
        final int length = childItems.length;
        final Attribute3[] array = new Attribute3[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Attribute3)this.create(childItems[i]);
        }
        return array;
    }
    
    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.node.commentIterator());
    }
    
    /**
     * Voices use a second set of node calls: getChildItemCount for the count and
     * getOwnedChildItems for the array.
     */
    @Override
    public int getVoiceCount() {
        return this.node.getChildItemCount();
    }
    
    /**
     * Wraps owned child items, not the items that getComments3 uses, while keeping the same
     * Attribute3 type.
     */
    @Override
    public Attribute3[] getVoices() {
        final ChildItem[] ownedChildItems = this.node.getOwnedChildItems();
        if (ownedChildItems == null) {
            return null;
        }
        final int length = ownedChildItems.length;
        final Attribute3[] array = new Attribute3[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Attribute3)this.create(ownedChildItems[i]);
        }
        return array;
    }
    
    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.node.childItemIterator());
    }
    
    /**
     * Link count comes from getAttributeCount and the iterator from attributeIterator, while the
     * array comes from getConnectorEnds.
     */
    @Override
    public int getLinkCount() {
        return this.node.getAttributeCount();
    }
    
    /**
     * Each ConnectorEnd is wrapped with create and cast to Association2; null from the node
     * becomes null here.
     */
    @Override
    public Association2[] getLinks() {
        final ConnectorEnd[] connectorEnds = this.node.getConnectorEnds();
        if (connectorEnds == null) {
            return null;
        }
        final int length = connectorEnds.length;
        final Association2[] array = new Association2[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Association2)this.create(connectorEnds[i]);
        }
        return array;
    }
    
    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(this.node.attributeIterator());
    }
    
    /**
     * Relations draw on the node's operation calls; getOperations also returns ConnectorEnd
     * elements.
     */
    @Override
    public int getRelationCount() {
        return this.node.getOperationCount();
    }
    
    /**
     * Uses the same wrap-and-cast loop as getLinks, but over getOperations.
     */
    @Override
    public Association2[] getRelations() {
        final ConnectorEnd[] operations = this.node.getOperations();
        if (operations == null) {
            return null;
        }
        final int length = operations.length;
        final Association2[] array = new Association2[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (Association2)this.create(operations[i]);
        }
        return array;
    }
    
    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(this.node.operationIterator());
    }
    
    /**
     * A null argument clears the action reference; any other value must be a ModelElement48 so its
     * node can be stored.
     */
    public void setNamespace(final ModelObject modelObject) {
        this.checkModifiable();
        if (modelObject != null) {
            this.node.setAction(((ModelElement48)modelObject).getModel2());
        }
        else {
            this.node.setAction((ModelNode2)null);
        }
    }
    
    /**
     * Reads the node's action reference and wraps it with create.
     */
    public ModelObject getNamespace() {
        return this.create(this.node.getAction());
    }
    
    /**
     * The label is stored as the node's effect text and read back through getEffectText.
     */
    public void setLabel(final String s) {
        this.checkModifiable();
        this.node.setEffect(s);
    }
    
    public String getLabel() {
        return this.node.getEffectText();
    }
    
    /**
     * The abstract flag maps to the node's mustIsolate flag.
     */
    public void setAbstract(final boolean mustIsolate) {
        this.checkModifiable();
        this.node.setMustIsolate(mustIsolate);
    }
    
    public boolean isAbstract() {
        return this.node.isMustIsolate();
    }
    
    /**
     * setLeaf writes through setLeaf, but isLeaf reads through isLeafValue.
     */
    public void setLeaf(final boolean leaf) {
        this.checkModifiable();
        this.node.setLeaf(leaf);
    }
    
    public boolean isLeaf() {
        return this.node.isLeafValue();
    }
    
    /**
     * The string is converted with Visibility.fromName before it is stored, and getVisibility
     * turns it back into a name.
     */
    public void setVisibility(final String s) {
        this.checkModifiable();
        this.node.setVisibility(Visibility.fromName(s));
    }
    
    /**
     * Returns null when the node holds no visibility value instead of calling getName on it.
     */
    public String getVisibility() {
        final Visibility visibilityValue = this.node.getVisibilityValue();
        return (visibilityValue == null) ? null : visibilityValue.getName();
    }
    
    /**
     * With at least one view, a StereotypeTask runs through the StereotypeService singleton,
     * passing the first view, the node's stereotypes proxy value and the repository as change
     * tracker. With no views (a null or empty array), the name is added directly to the stereotype
     * list with the node's stereotype owner.
     */
    @Override
    public void addEffect(final String s) {
        final Subscription[] subscriptions = this.node.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, s);
            // Only the view at index 0 is passed to the service, even when the node has several
            // views.
            final DiagramElement2 e = subscriptions[0].getView();
            final ChangeTracker changeTracker = getModel2().getRepository();
            // The proxy value stored under the key "stereotypes" must be a ProxyValueHolder, or
            // the cast throws ClassCastException.
            final ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.node.getProxyValue("stereotypes");
            StereotypeService.getInstance().execute(command, e, proxyValueHolder, changeTracker);
        }
        else {
            this.node.getStereotypeList().addByName(s, this.node.getStereotypeOwner());
        }
    }
    
    /**
     * Does nothing when the node has no stereotype list; otherwise the stereotype is removed by
     * name.
     */
    @Override
    public void removeEffect(final String s) {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.remove(s);
        }
    }
    
    /**
     * The descriptor must be non-null, and its full name must equal the node's base type. For
     * example, if the base type is "A" and the descriptor's full name is "B",
     * IllegalArgumentException is thrown before anything changes.
     */
    @Override
    public void addRelatedElement(final ClassifierDescriptor classifierDescriptor) {
        if (classifierDescriptor == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!this.node.getBaseType().equals(classifierDescriptor.getFullName())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        // After validation, it takes the same two paths as addEffect, but passes the descriptor
        // instead of a name.
        final Subscription[] subscriptions = this.node.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, classifierDescriptor);
            final DiagramElement2 e = subscriptions[0].getView();
            final ChangeTracker changeTracker = getModel2().getRepository();
            final ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.node.getProxyValue("stereotypes");
            StereotypeService.getInstance().execute(command, e, proxyValueHolder, changeTracker);
        }
        else {
            // Without views, the descriptor's model node, not its name, is added to the stereotype
            // list.
            this.node.getStereotypeList().add(((ModelElement48)classifierDescriptor).getModel2());
        }
    }
    
    /**
     * Unwraps the descriptor to its node and removes that node; a missing list is skipped.
     */
    @Override
    public void removeRelatedElement(final ClassifierDescriptor classifierDescriptor) {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.remove(((ModelElement48)classifierDescriptor).getModel2());
        }
    }
    
    /**
     * Reports false when the node has no stereotype list, instead of failing.
     */
    @Override
    public boolean hasEffect(final String s) {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        return stereotypeList != null && stereotypeList.contains(s);
    }
    
    /**
     * Returns 0 when the list is missing, so a missing list and an empty list give the same count.
     */
    @Override
    public int getEffectCount() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        return (stereotypeList != null) ? stereotypeList.size() : 0;
    }
    
    /**
     * Returns null when the node has no stereotype list. It returns an empty array when the list
     * exists but toArray yields null, and otherwise the names in list order.
     */
    public String[] getStereotypeNames() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList == null) {
            return null;
        }
        final ModelNode2[] array = stereotypeList.toArray();
        final int n = (array == null) ? 0 : array.length;
        final String[] array2 = new String[n];
        for (int i = 0; i < n; ++i) {
            array2[i] = array[i].getName();
        }
        return array2;
    }
    
    /**
     * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list; otherwise
     * StereotypeIterator wraps the list iterator.
     */
    public Iterator getStereotypeIteratorOrEmpty() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }
    
    /**
     * Wraps the list iterator in ElementIterator, the wrapper the element-returning methods use,
     * instead of the StereotypeIterator the name iterators use.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.node.getStereotypeList().iterator());
    }
    
    /**
     * Returns null only when toArray returns null; each stereotype node is wrapped and cast to
     * ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        final ModelNode2[] array = this.node.getStereotypeList().toArray();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final ClassifierDescriptor[] array2 = new ClassifierDescriptor[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (ClassifierDescriptor)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * Uses the same two paths as addEffect: the stereotype service when the node has a view, or a
     * direct addByName otherwise.
     */
    public void applyStereotypeByName(final String s) {
        final Subscription[] subscriptions = this.node.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            final StereotypeTask command = new StereotypeTask(this, s);
            final DiagramElement2 e = subscriptions[0].getView();
            final ChangeTracker changeTracker = getModel2().getRepository();
            final ProxyValueHolder proxyValueHolder = (ProxyValueHolder)this.node.getProxyValue("stereotypes");
            StereotypeService.getInstance().execute(command, e, proxyValueHolder, changeTracker);
        }
        else {
            this.node.getStereotypeList().addByName(s, this.node.getStereotypeOwner());
        }
    }
    
    /**
     * Removes by name and ignores the call when the node has no stereotype list.
     */
    public void removeStereotypeName(final String s) {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList != null) {
            stereotypeList.remove(s);
        }
    }
    
    public boolean hasStereotypeName(final String s) {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        return stereotypeList != null && stereotypeList.contains(s);
    }
    
    public int getStereotypeNameCount() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        return (stereotypeList != null) ? stereotypeList.size() : 0;
    }
    
    /**
     * Follows the same steps as getStereotypeNames: null for a missing list, an empty array when
     * toArray gives null.
     */
    public String[] getStereotypeNameList() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList == null) {
            return null;
        }
        final ModelNode2[] array = stereotypeList.toArray();
        final int n = (array == null) ? 0 : array.length;
        final String[] array2 = new String[n];
        for (int i = 0; i < n; ++i) {
            array2[i] = array[i].getName();
        }
        return array2;
    }
    
    /**
     * Returns the shared empty iterator rather than null when the list is missing.
     */
    public Iterator stereotypeNameIterator() {
        final StereotypeList stereotypeList = this.node.getStereotypeList();
        if (stereotypeList != null) {
            return new StereotypeIterator(stereotypeList.iterator());
        }
        return EmptyIterator.INSTANCE;
    }
    
    /**
     * Iterates the stereotype list with ElementIterator, which yields element wrappers rather than
     * names.
     */
    public Iterator stereotypeElementIterator() {
        return new ElementIterator(this.node.getStereotypeList().iterator());
    }
    
    /**
     * Does the same conversion as getRelatedElements, including returning null when toArray
     * returns null.
     */
    public ClassifierDescriptor[] getStereotypeArray() {
        final ModelNode2[] array = this.node.getStereotypeList().toArray();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final ClassifierDescriptor[] array2 = new ClassifierDescriptor[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (ClassifierDescriptor)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * Documentation is stored as the node's heading and read back through getHeadingText.
     */
    @Override
    public void setDocumentation(final String heading) {
        this.checkModifiable();
        this.node.setHeading(heading);
    }
    
    @Override
    public String getDocumentation() {
        return this.node.getHeadingText();
    }
    
    /**
     * setTransitFrom2 writes the node's footer, and getTransitFrom reads the footer text.
     */
    @Override
    public void setTransitFrom2(final String footer) {
        this.checkModifiable();
        this.node.setFooter(footer);
    }
    
    @Override
    public String getTransitFrom() {
        return this.node.getFooterText();
    }
    
    /**
     * Passes the flag straight to the node's formatValue and returns its result.
     */
    @Override
    public String getDocumentationValue(final boolean b) {
        return this.node.formatValue(b);
    }
    
    /**
     * Owned rules are held in the node's comment list; the wrapper's node is added or removed.
     */
    public void addOwnedRule(final Comment comment) {
        this.node.getCommentList().add(((ModelElement48)comment).getModel2());
    }
    
    public void removeOwnedRule(final Comment comment) {
        this.node.getCommentList().remove(((ModelElement48)comment).getModel2());
    }
    
    public Comment getOwnedRule(final int n) {
        return (Comment)this.create(this.node.getCommentList().get(n));
    }
    
    /**
     * Resolves the index to a wrapper through getOwnedRule, then removes the wrapper's node from
     * the comment list.
     */
    public void removeOwnedRuleAt(final int n) {
        this.removeOwnedRule(this.getOwnedRule(n));
    }
    
    public int getOwnedRuleCount() {
        return this.node.getCommentList().size();
    }
    
    public Iterator ownedRuleIterator() {
        return new ElementIterator(this.node.getCommentList().iterator());
    }
    
    /**
     * Returns null when the comment list yields no elements array; otherwise each node is wrapped
     * as a Comment.
     */
    public Comment[] getOwnedRules() {
        final ModelNode2[] array = this.node.getCommentList().getElements();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final Comment[] array2 = new Comment[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (Comment)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * Parameters are Constraint2 wrappers kept in the node's parameter list, a separate list from
     * owned rules and triggers.
     */
    public void addParameter(final Constraint2 constraint2) {
        this.node.getParameterList().add(((ModelElement48)constraint2).getModel2());
    }
    
    public void removeParameter(final Constraint2 constraint2) {
        this.node.getParameterList().remove(((ModelElement48)constraint2).getModel2());
    }
    
    public Constraint2 getParameter(final int n) {
        return (Constraint2)this.create(this.node.getParameterList().get(n));
    }
    
    /**
     * Fetches the parameter at index n, then removes it by its node.
     */
    public void removeParameterAt(final int n) {
        this.removeParameter(this.getParameter(n));
    }
    
    public int getParameterCount() {
        return this.node.getParameterList().size();
    }
    
    public Iterator parameterIterator() {
        return new ElementIterator(this.node.getParameterList().iterator());
    }
    
    public Constraint2[] getParameters() {
        final ModelNode2[] array = this.node.getParameterList().getElements();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final Constraint2[] array2 = new Constraint2[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (Constraint2)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * Triggers are Dependency wrappers kept in the node's trigger list.
     */
    public void addTrigger(final Dependency dependency) {
        this.node.getTriggerList().add(((ModelElement48)dependency).getModel2());
    }
    
    public void removeTrigger(final Dependency dependency) {
        this.node.getTriggerList().remove(((ModelElement48)dependency).getModel2());
    }
    
    public Dependency getTrigger(final int n) {
        return (Dependency)this.create(this.node.getTriggerList().get(n));
    }
    
    /**
     * Fetches the trigger at index n, then removes it by its node.
     */
    public void removeTriggerAt(final int n) {
        this.removeTrigger(this.getTrigger(n));
    }
    
    public int getTriggerCount() {
        return this.node.getTriggerList().size();
    }
    
    public Iterator triggerIterator() {
        return new ElementIterator(this.node.getTriggerList().iterator());
    }
    
    /**
     * Returns null when the trigger list yields no elements array; otherwise each node is wrapped
     * as a Dependency.
     */
    public Dependency[] getTriggers() {
        final ModelNode2[] array = this.node.getTriggerList().getElements();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final Dependency[] array2 = new Dependency[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (Dependency)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * A non-null type must be a TypeElementImpl, whose node field is stored directly. A null type
     * clears the trigger.
     */
    public void setType(final TypeElement typeElement) {
        this.checkModifiable();
        if (typeElement != null) {
            this.node.setTrigger(((TypeElementImpl)typeElement).node);
        }
        else {
            // The null is cast to EventElement2 so the call resolves to the setTrigger overload
            // taking that type.
            this.node.setTrigger((EventElement2)null);
        }
    }
    
    /**
     * Reads back the node set by setType through getTriggerNode.
     */
    public TypeElement getType() {
        return (TypeElement)this.create(this.node.getTriggerNode());
    }
    
    public void setOrdered(final boolean ordered) {
        this.checkModifiable();
        this.node.setOrdered(ordered);
    }
    
    public boolean isOrdered() {
        return this.node.isOrdered();
    }
    
    /**
     * A non-null value must be an AssociationImpl so its element field can be stored. A null value
     * is cast to PmPriority to select the setProvider overload.
     */
    public void setProvider(final ModelElementHolder modelElement) {
        this.checkModifiable();
        if (modelElement != null) {
            this.node.setProvider(((AssociationImpl)modelElement).element);
        }
        else {
            this.node.setProvider((PmPriority)null);
        }
    }
    
    public ModelElementHolder getProvider() {
        return (ModelElementHolder)this.create(this.node.getProviderNode());
    }
    
    /**
     * A non-null value must be an AssociationWrapper; a null value is cast to PmPhase when passed
     * to setSupplier.
     */
    public void setSupplier(final Operation2 operation2) {
        this.checkModifiable();
        if (operation2 != null) {
            this.node.setSupplier(((AssociationWrapper)operation2).element);
        }
        else {
            this.node.setSupplier((PmPhase)null);
        }
    }
    
    public Operation2 getSupplier() {
        return (Operation2)this.create(this.node.getSupplierNode());
    }
    
    /**
     * A non-null value must be a TriggerImpl, whose element field becomes the owner; a null value
     * clears the owner through a PmDifficulty-typed null.
     */
    public void setOwner(final Classifier2 classifier2) {
        this.checkModifiable();
        if (classifier2 != null) {
            this.node.setOwner(((TriggerImpl)classifier2).element);
        }
        else {
            this.node.setOwner((PmDifficulty)null);
        }
    }
    
    public Classifier2 getOwner() {
        return (Classifier2)this.create(this.node.getOwnerNode());
    }
    
    /**
     * A non-null value must be an ElementWrapper; a null value is cast to PmIteration when passed
     * to setSender.
     */
    public void setSender(final Association4 association4) {
        this.checkModifiable();
        if (association4 != null) {
            this.node.setSender(((ElementWrapper)association4).element);
        }
        else {
            this.node.setSender((PmIteration)null);
        }
    }
    
    public Association4 getSender() {
        return (Association4)this.create(this.node.getSenderNode());
    }
    
    /**
     * A non-null value must be a BehaviorAdapter, whose element field is stored as receiver; a
     * null value is passed as a PmVersion-typed null.
     */
    public void setReceiver(final Behavior2 behavior2) {
        this.checkModifiable();
        if (behavior2 != null) {
            this.node.setReceiver(((BehaviorAdapter)behavior2).element);
        }
        else {
            this.node.setReceiver((PmVersion)null);
        }
    }
    
    public Behavior2 getReceiver() {
        return (Behavior2)this.create(this.node.getReceiverNode());
    }
    
    /**
     * A non-null value must be an AssociationElementProxy; a null value clears the client through
     * a PmDiscipline-typed null.
     */
    public void setClient(final AssociationElement associationElement) {
        this.checkModifiable();
        if (associationElement != null) {
            this.node.setClient(((AssociationElementProxy)associationElement).element);
        }
        else {
            this.node.setClient((PmDiscipline)null);
        }
    }
    
    public AssociationElement getClient() {
        return (AssociationElement)this.create(this.node.getClientNode());
    }
    
    /**
     * A non-null value must be a ModelElementWrapper6; a null value is cast to PmStatus when
     * passed to setContext.
     */
    public void setContext(final Classifier3 classifier3) {
        this.checkModifiable();
        if (classifier3 != null) {
            this.node.setContext(((ModelElementWrapper6)classifier3).element);
        }
        else {
            this.node.setContext((PmStatus)null);
        }
    }
    
    public Classifier3 getContext() {
        return (Classifier3)this.create(this.node.getContextNode());
    }
    
    /**
     * The type name is stored as given and read back through getTypeNameText.
     */
    public void setTypeName(final String typeName) {
        this.checkModifiable();
        this.node.setTypeName(typeName);
    }
    
    @Override
    public String getTypeName2() {
        return this.node.getTypeNameText();
    }
    
    public void setKind(final String kind) {
        this.checkModifiable();
        this.node.setKind(kind);
    }
    
    public String getKind() {
        return this.node.getKindText();
    }
    
    /**
     * The string goes to the node's setDefaultValue; the getter below reads getSummaryText.
     */
    public void setDefaultValue(final String defaultValue) {
        this.checkModifiable();
        this.node.setDefaultValue(defaultValue);
    }
    
    public String getSummary() {
        return this.node.getSummaryText();
    }
    
    /**
     * Stores the int unchanged; this method applies no range check.
     */
    public void setMinimum(final int minimum) {
        this.checkModifiable();
        this.node.setMinimum(minimum);
    }
    
    public int getMinimum() {
        return this.node.getMinimumValue();
    }
    
    public void setSource(final String source) {
        this.checkModifiable();
        this.node.setSource(source);
    }
    
    public String getSource() {
        return this.node.getSourceText();
    }
    
    public void setTarget(final String target) {
        this.checkModifiable();
        this.node.setTarget(target);
    }
    
    public String getTarget() {
        return this.node.getTargetText();
    }
    
    public void setQualifier(final String qualifier) {
        this.checkModifiable();
        this.node.setQualifier(qualifier);
    }
    
    public String getQualifier() {
        return this.node.getQualifierText();
    }
    
    public void setMultiplicityRange(final String multiplicityRange) {
        this.checkModifiable();
        this.node.setMultiplicityRange(multiplicityRange);
    }
    
    public String getMultiplicityRange() {
        return this.node.getMultiplicityRangeText();
    }
    
    /**
     * Stores the index unchanged and reads it back through getIndexValue.
     */
    public void setIndex(final int n) {
        this.checkModifiable();
        this.node.setIndex(n);
    }
    
    public int getIndex() {
        return this.node.getIndexValue();
    }
    
    /**
     * Wraps the node's package reference and casts it to Namespace2.
     */
    public Namespace2 getPackage() {
        return (Namespace2)this.create(this.node.getPackageNode());
    }
    
    /**
     * A non-null value must be an OwnerWrapper; a null value is cast to TaggedValueList to select
     * the setPackage overload.
     */
    public void setPackage(final Namespace2 namespace2) {
        this.checkModifiable();
        if (namespace2 != null) {
            this.node.setPackage(((OwnerWrapper)namespace2).element);
        }
        else {
            this.node.setPackage((TaggedValueList)null);
        }
    }
}
