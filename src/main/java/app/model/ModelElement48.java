/*
 * Wraps a model node for plugin code and forwards most calls to the node returned by getModel2.
 * The static create looks up the plugin wrapper class registered for the node's runtime class and
 * builds it by reflection. Any node handed back to callers, such as a parent, a child, a link or a
 * referring element, is wrapped again through create, so each call yields a fresh wrapper.
 * Property descriptors are turned into plugin property adapters by their kind in wrapProperty.
 * Property change listeners are kept in an array that is replaced on every add or remove, and one
 * listener is registered on the model while that array is non-null. Name and alias setters and
 * clearNamespace first pass checkModifiable, which rejects transient wrappers and nodes that are
 * not top level.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Base class for plugin wrappers around a ModelNode2.
 */
public abstract class ModelElement48 implements ModelObject, Owner, EnclosingElement
{
    /**
     * Static, so it is shared by every wrapper; clearCache empties it. Keys are held weakly, so an
     * entry goes once its key is otherwise unreachable.
     */
    private static WeakHashMap cache = new WeakHashMap();
    
    /**
     * Set only by create(node, transientFlag) once the wrapper is built; when true,
     * checkModifiable throws, so setName2, setAlias13 and clearNamespace refuse to run.
     */
    private boolean transientFlag;
    /**
     * Null while no listener is attached, never an empty array. Each add or remove builds a new
     * array and assigns it, so an array already handed out by getListeners is never changed
     * afterwards.
     */
    private PropertyChangeListener [] listeners;
    // Registered on the model while at least one property listener is attached
    private WrapperChangeListener modelListener;
    
    public ModelElement48() {
    }
    
    public static void clearCache() {
        cache.clear();
    }
    
    /**
     * Create wrapper.
     */
    public static final ModelElement48 create(ModelNode2 node)
    {
        // Passes false, so a wrapper made this way may be modified, subject to the top-level check
        // in checkModifiable.
        return create(node, false);
    }
    /**
     * Create wrapper.
     */
    public static final ModelElement48 create(ModelNode2 node, boolean transientFlag)
    {
        // A null node yields null without consulting the registry.
        if (node != null)
        {
            ModelElement48 item = null;
            // The registry is asked with the node's runtime class name, not with any declared
            // type.
            String modelClass = node.getClass().getName();
            String pluginClass = DiagramClassRegistry.instance.getPluginModel(modelClass);
            try
            {
                // getConstructor finds only a public constructor that takes exactly one
                // ModelNode2. A null class name from the registry, a class that cannot be found, a
                // missing constructor, a throwing constructor or a result that is not a
                // ModelElement48 each raise an exception, which the catch below logs before
                // returning null.
                item = (ModelElement48)Class.forName(pluginClass)
                    .getConstructor(new Class[] {ModelNode2.class}).newInstance(new Object[] {node});
                // The flag is set after construction, so a subclass constructor still sees it as
                // false.
                item.transientFlag = transientFlag;
                return item;
            }
            catch (Exception e)
            {
                Logger.error(e);
                return null;
            }
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Wrap a subdiagram element.
     */
    public static final ItemWrapper toItemWrapper(DiagramElement4 element) {
        return ItemWrapper.createWrapper(element);
    }
    /**
     * Wrap a diagram element.
     */
    public static final DiagramElementWrapper toDiagramElementWrapper(DiagramElement2 element) {
        return DiagramElementWrapper.create(element);
    }
    
    /**
     * Returns the actual model object being wrapped.
     */
    public abstract ModelNode2 getModel2();

    /** The wrapped element, as getModel2 gives it. */
    public ModelNode2 getModelNode()
    {
        return getModel2();
    }

    /** The element the wrapper stands for: the wrapped element, unless a kind gives a related one. */
    public Object getElement()
    {
        return getModel2();
    }

    /** The wrapped element, as getModel2 gives it. */
    public ModelNode2 getModelElement()
    {
        return getModel2();
    }

    /** The wrapped element's name. */
    public String getItemName()
    {
        return getModel2().getName();
    }

    /** The same as getItemName. */
    public String getName()
    {
        return getItemName();
    }
    
    /** The wrapped element's id. */
    public String getId()
    {
        return getModel2().getElementId();
    }

    /** The wrapper's value: the wrapped element itself, unless a kind has a value of its own. */
    public Object getValue()
    {
        return getModel2();
    }

    /** What a view opens for this wrapper: the wrapper itself, unless a kind refers elsewhere. */
    public ModelObject getReference()
    {
        return this;
    }

    /**
     * The qualified name is the element id, the same value getId returns, not a path built from
     * the owners.
     */
    public String getQualifiedName()
    {
        return getModel2().getElementId();
    }

    public String getMetaType()
    {
        // Later branches compare this string with "TaggedValue" to select tag-definition handling.
        return getModel2().getModelType2();
    }

    public String getTypeName2()
    {
        // The node must be a ModelElement35; any other node makes the cast throw
        // ClassCastException.
        return ((ModelElement35) getModel2()).getTypeLabel();
    }

    public ModelObject getOwner2() {
        // A top-level node's parent is null, which create turns into null. Otherwise a new wrapper
        // comes back on each call, equal to earlier ones because equals compares the wrapped
        // nodes.
        return create(getModel2().getParent());
    }

    public void setName2(String name)
    {
        // Runs before the tagged-value test, so a transient or nested element fails with the
        // checkModifiable message before anything else is looked at.
        checkModifiable();
        // A tagged value built from a tag definition takes its name from that definition, as
        // getName2 shows, so renaming it here is refused.
        if (getMetaType().equals("TaggedValue") && ((TaggedValue)getModel2()).getTagDefinition() != null)
        {
            throw new UnsupportedOperationException("Cannot set name to tagged value that created from stereotype.");
        }
        ((ModelElement35) getModel2()).renameTo(name);
    }

     public String getName2()
    {
        // For a tagged value with a definition, the definition's name is returned in place of the
        // node's own name; every other case falls through to the node.
        if (getMetaType().equals("TaggedValue"))
        {
            TagDefinition td = ((TaggedValue)getModel2()).getTagDefinition();
            if (td != null) return td.getName();
        }
        return getModel2().getName();    
    }

    public void setAlias13(String alias)
    {
        checkModifiable();
        // Applies the same refusal as setName2 to tagged values that have a tag definition.
        if (getMetaType().equals("TaggedValue") && ((TaggedValue)getModel2()).getTagDefinition() != null)
        {
            throw new UnsupportedOperationException("Cannot set name to tagged value that created from stereotype.");
        }
        // Writes through the node's setName, whereas setName2 goes through renameTo.
        getModel2().setName(alias);
    }

    public String getAlias8()
    {
        if (getMetaType().equals("TaggedValue"))
        {
            TagDefinition td = ((TaggedValue)getModel2()).getTagDefinition();
            // Mirrors getName2 but returns the definition's label rather than its name.
            if (td != null) return td.getLabel();
        }
        return getModel2().getLabel();
    }

    public String getTagValue(String qualifiedTagName)
    {
        return ((ModelElement35) getModel2()).getTagValue(qualifiedTagName);
    }

    public void clearNamespace() {
        checkModifiable();
        // Deletes the wrapped node itself, passing a null change listener.
        getModel2().deleteElement((ChangeListener3) null);
    }
    
    public final PluginProperty getProperty(String name)
    {
        // first get PropertyDescriptor
        PropertyDescriptor pd = getModel2().getProperty(name);    
        // A name with no descriptor returns null quietly; a descriptor of a kind wrapProperty
        // cannot adapt is logged below and also gives null.
        if (pd == null) return null;
        
        PluginProperty prop = wrapProperty(pd);
        if (prop == null)
        {
            Logger.error("[plugin] "+getMetaType()+"."+name+" is not supported in IPluginProperty");
        }
        return prop;
    }
    
    public final PluginProperty[] getProperties() {
        Collection list = new ArrayList();
        
        PropertyDescriptor[] propertyArray = getModel2().getPropertyArray();
        // A null property array counts as empty, and descriptors that wrapProperty cannot adapt
        // are dropped without the log entry getProperty writes, so the result may be shorter than
        // the descriptor array.
        int size = propertyArray == null ? 0 : propertyArray.length;
        for (int i = 0; i < size; i++)
        {
            PluginProperty mp = wrapProperty(propertyArray[i]);
            if (mp != null) list.add(mp);
        }

        PluginProperty [] array = new PluginProperty[list.size()];
        list.toArray(array);
        return array;        
    }
    
    /**
     * Wrap property with wrapper property. 
     */
    private PluginProperty wrapProperty(PropertyDescriptor pd) {
        // The instanceof tests run in order and the first match wins, so a descriptor whose class
        // extends two of the listed kinds gets the adapter of the earlier branch. A null
        // descriptor matches none of them and yields null.
        PluginProperty prop = null;
        if (pd instanceof IntProperty)
        {
            prop = new IntegerValueAdapter((IntProperty)pd);
        }
        else if (pd instanceof BooleanPropertyDescriptor)
        {
            prop = new BooleanAdapter((BooleanPropertyDescriptor)pd);
        }
        else if (pd instanceof DocumentationProperty)
        {
            prop = new DocumentationAdapter((DocumentationProperty)pd);
        }
        else if (pd instanceof StringProperty)
        {
            // String descriptors are split by name: "transitFrom" gets a TransitFromAdapter,
            // "transitTo" a StereotypeListAdapter, and any other name a plain StringAdapter.
            if (pd.getName().equals("transitFrom"))
	    {
		prop = new TransitFromAdapter((StringProperty)pd);
	    }
            else if (pd.getName().equals("transitTo"))
	    {
		prop = new StereotypeListAdapter((StringProperty)pd);
	    }
	    else
		prop = new StringAdapter((StringProperty)pd);
        }
        else if (pd instanceof EnumDescriptor)
        {
            prop = new NameAttribute((EnumDescriptor)pd);
        }
        else if (pd instanceof ElementCommand)
        {
            prop = new CommandAdapter((ElementCommand)pd);
        }
        else if (pd instanceof ClassifierFeature)
        {
            prop = new ColumnsAdapter((ClassifierFeature)pd);
        }
        else if (pd instanceof TaggedValuesDescriptor)
        {
            prop = new FlowTool((TaggedValuesDescriptor)pd);
        }
        else if (pd instanceof EnumPropertyDescriptor)
        {
            prop = new EnumAdapter((EnumPropertyDescriptor)pd);
        }
        else if (pd instanceof ValueAttribute)
        {
            prop = new TextReferenceAdapter((ValueAttribute)pd);
        }
        else if (pd instanceof ModelElementReference)
        {
            // EnumAdapter serves three descriptor kinds here: EnumPropertyDescriptor,
            // ModelElementReference and NamedElementInfo.
            prop = new EnumAdapter((ModelElementReference)pd);
        }
        else if (pd instanceof NamedElementInfo)
        {
            prop = new EnumAdapter((NamedElementInfo)pd);
        }
        else if (pd instanceof PropertyValueCell)
        {
            prop = new ValueCellAdapter((PropertyValueCell)pd);
        }
        else if (pd instanceof ElementListReference)
        {
            prop = new ValueCellAdapter((ElementListReference)pd);
        }
        else if (pd instanceof ElementSetReference)
        {
            prop = new ValueCellAdapter((ElementSetReference)pd);
        }
        else if (pd instanceof ObjectReference)
        {
            prop = new ObjectAdapter((ObjectReference)pd);
        }
        // Null when the descriptor matched none of the kinds above.
        return prop;
    }

    /**
     * The value cell descriptor kind that wrapProperty hands to ValueCellAdapter. Its name is also
     * that of the plugin property in PropertyValueCell.java, which is no descriptor, so the kind
     * is declared here, where it hides that class. No element class hands one out yet.
     */
    private static class PropertyValueCell extends PropertyDescriptor
    {
        PropertyValueCell(Documentable owner, String name, String displayName, boolean editable)
        {
            super(owner, name, displayName, editable);
        }
    }
    
    public final void addListener(PropertyChangeListener listener)
    {
        // The field is read once into a local, so the duplicate check and the copy both work on
        // the same array.
        PropertyChangeListener [] listeners = this.listeners;

        // Matching uses equals, so a listener that is already present is not added again and a
        // single removeListener call takes it out.
        if (indexOfListener(listener, listeners) == -1)
        {
            PropertyChangeListener [] newListeners;
            if (listeners == null)
            {
                newListeners = new PropertyChangeListener [1];
                newListeners[0] = listener;
                // first listener: attach a single listener to the model
                WrapperChangeListener mcl = new WrapperChangeListener(this);
                getModel2().addReferencedBy(mcl);
                modelListener = mcl;
            }
            else
            {
                int size = listeners.length;
                // The new array is one longer; with two listeners held, the copy has length 3 and
                // the new listener sits at index 2.
                newListeners = new PropertyChangeListener [size+1];
                System.arraycopy(listeners, 0, newListeners, 0, size);
                newListeners[size] = listener;
            }
            // Assigned only once the new array is complete, so no half-filled array is ever
            // stored.
            this.listeners = newListeners;
        }
    }
    
    public final void removeListener(PropertyChangeListener listener)
    {
        PropertyChangeListener [] listeners = this.listeners;
        // A listener that is not held gives -1, and the call does nothing.
        int index = indexOfListener(listener, listeners);
        if (index != -1)
        {
            PropertyChangeListener [] newListeners;
            int size = listeners.length;
            // Removing the last listener resets the array to null rather than to an empty array
            // and unregisters the model listener, matching the first-listener branch in
            // addListener.
            if (size == 1)
            {
                newListeners = null;
                // remove the model listener
                getModel2().removeReferencedBy(modelListener);
                modelListener = null;
            }
            else
            {
                newListeners = new PropertyChangeListener [size-1];
                // The array is copied around the removed slot. With size 4 and index 1, element 0
                // is copied first, then elements 2 and 3 move to 1 and 2, which is size - index -
                // 1 = 2 elements.
                System.arraycopy(listeners, 0, newListeners, 0, index);
                System.arraycopy(listeners, index+1, newListeners, index, size - index - 1);
            }
            this.listeners = newListeners;
        }
    }
    
    protected final PropertyChangeListener [] getListeners()
    {
        // Returns the field itself, which is null when no listener is attached; callers must allow
        // for that.
        return listeners;
    }
    
    /**
     * Get the index of the listener in the listener array
     */
    private int indexOfListener(PropertyChangeListener listener, PropertyChangeListener [] listeners)
    {
        // A null array counts as size 0, so the search returns -1.
        int size = listeners == null ? 0 : listeners.length;
        for (int i=0; i<size; i++)
        {
            // Compares with the stored listener's equals, not by identity.
            if (listeners[i].equals(listener))
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Add child.
     */
    public void addChild(ModelObject child) {
        // The child must be a ModelElement48, or the cast throws ClassCastException; the node it
        // wraps is what gets added to this node.
        getModel2().addChild(((ModelElement48)child).getModel2());
    }
    
    /**
     * Remove child.
     */
    public void removeChild(ModelObject child) {
        getModel2().removeChild(((ModelElement48)child).getModel2());
    }
    
    /**
     * Return child at index.
     */
    public ModelObject getChild5(int index) {
        // Each call wraps the child anew through create.
        return create(getModel2().getChildAt(index));
    }
    
    /**
     * Return named child at index.
     */
    public ModelObject getChildByName(String name, int index) {
        return create(getModel2().getChild(name, index));
    }
    
    /**
     * Remove child at index.
     */
    public void removeChildAt4(int index) {
        // Rewraps the child at the index and then hands its node to removeChild.
        removeChild(getChild5(index));
    }
    
    /**
     * Return number of children.
     */
    public int getChildCount4() {
        return getModel2().getChildCount();
    }
    
    /**
     * Return index of child.
     */
    public int indexOfChild(String name)
    {
        return getModel2().indexOfName(name);
    }
    
    /**
     * Return index of child, can be multiple names to search for.
     */
    public int indexOfChild(String [] names)
    {
        // The first child whose name is one of the names, as indexOfName does for one name.
        ModelNode2 model = getModel2();
        // Returns the lowest index whose child name is in names. For names {"a","b"} and children
        // named x, b, a, the result is 1; with no match it is -1.
        for (int i = 0; i < model.getChildCount(); i++)
        {
            if (Arrays.asList(names).contains(model.getChildAt(i).getName())) return i;
        }
        return -1;
    }
    
    /**
     * Return iterator of all children.
     */
    public Iterator getChildren4() {
        return new ElementIterator(getModel2().childIterator());
    }
    
    /**
     * Return iterator of named children.
     */
    public Iterator getChildrenNamed(String name) {
        // The name is passed to childIteratorOfType, so the node filters its children by that
        // value as a type.
        return new ElementIterator(getModel2().childIteratorOfType(name));
    }
    
    /**
     * Return iterator of children with multiple names.
     */
    public Iterator getChildrenTyped(String [] names) {
        // The children of any of the types, in child order.
        Collection list = new ArrayList();
        // Keeps children whose model type is in names, in child order. For names {"Class"} and
        // children of types Class, Note, Class, the first and third children are kept.
        for (Iterator it = getModel2().childIterator(); it.hasNext();)
        {
            ModelNode2 child = (ModelNode2) it.next();
            if (Arrays.asList(names).contains(child.getModelType2())) list.add(child);
        }
        // The collected nodes go to ElementIterator, the same way the unfiltered child iterator
        // does in getChildren4.
        return new ElementIterator(list.iterator());
    }

    public ModelObject [] getChildArray() {
        return toArray(getChildren4());
    }
    
    public ModelObject[] getChildArrayNamed(String name) {
        return toArray(getChildrenNamed(name));
    }
    
    public ModelObject[] getChildArrayTyped(String[] name) {
        return toArray(getChildrenTyped(name));
    }

    private ModelObject[] toArray(Iterator it) {
        // A null iterator gives null, and an iterator with no elements gives an empty array.
        if (it == null) return null;
        
        Collection list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        ModelObject [] array = new ModelObject[list.size()];
        list.toArray(array);
        return array;
    }
    
    /**
     * Return the child with the qualified tag name.
     */
    public ModelObject getChildByTag(String qualifiedName)
    {
        return create(((ModelElement35) getModel2()).getChildByTagName(qualifiedName));
    }
    
    /**
     * Return the child with the qualified alias name.
     */
    public ModelObject getChildByAlias(String qualifiedName)
    {
        return create(((ModelElement35) getModel2()).getChildByAliasName(qualifiedName));
    }

    /**
     * Return the child with the qualified key.
     */
    public ModelObject getChildByKey(String qualifiedName)
    {
        return create(((ModelElement35) getModel2()).getChildByKeyName(qualifiedName));
    }

    /**
     * Return the child matching the type and name.
     */
    public ModelObject getChildByPair(String type_, String name)
    {
        return create(getModel2().findChild(type_, name));
    }
    
    /**
     * Comments, voices, links and relations all default to none: counts are zero, arrays are null
     * rather than empty, and iterators are the shared empty iterator.
     */
    public int getCommentCount2() {
        return 0;
    }
    
    public Attribute3[] getComments3() {
        return null;
    }
    
    public Iterator getCommentIterator3() {
        return EmptyIterator.INSTANCE;
    }
    
    public int getVoiceCount() {
        return 0;
    }
    
    public Attribute3[] getVoices() {
        return null;
    }

    public Iterator getVoiceIterator() {
        return EmptyIterator.INSTANCE;
    }
    
    public int getLinkCount() {
        return 0;
    }
  
    public Association2[] getLinks() {
        return null;
    }
  
    public Iterator getLinkIterator() {
        return EmptyIterator.INSTANCE;
    }
  
    public int getRelationCount() {
        return 0;
    }
  
    public Association2[] getRelations() {
        return null;
    }
  
    public Iterator getRelationIterator() {
        return EmptyIterator.INSTANCE;
    }

    public int getFromRelationCountOf()
    {
        // The attribute accessors below read the node's from-relations; the operation accessors
        // further on read its to-relations.
        return getModel2().getFromRelationCount();
    }
  
    public Association2[] getAttributes2()
    {
        Link2[] attrs = getModel2().getFromRelations();
        // A null relation array gives null. Otherwise each link is wrapped by create and cast to
        // Association2, so a link for which create returns null leaves a null element.
        if (attrs == null) {
            return null;
        }
        int count = attrs.length;
        Association2[] array = new Association2[count];
        for (int i=0; i < count; i++) {
            array[i] = (Association2)create(attrs[i]);
        }
        return array;
    }

    public Iterator getAttributeIterator()
    {
        return new ElementIterator(getModel2().getFromRelationIterator());
    }

    public int getOperationCount() {
        // Counts the node's to-relations, the same set getOperations2 and getOperationIterator
        // read.
        return getModel2().getToRelationCount();
    }
  
    public Association2[] getOperations2()
    {
        Link2[] opers = getModel2().getToRelations();
        if (opers == null) {
            return null;
        }
        int count = opers.length;
        Association2[] array = new Association2[count];
        for (int i=0; i < count; i++) {
            array[i] = (Association2)create(opers[i]);
        }
        return array;
    }

    public Iterator getOperationIterator()
    {
        return new ElementIterator(getModel2().getToRelationIterator());
    }

    public int getDependencyCount6() {
        // Dependencies are the node's subdiagrams; each is wrapped with ItemWrapper when it is
        // handed out.
        return getModel2().getSubdiagramCount();
    }

    public Iterator getDependencyIterator() {
        return new ElementIterator(getModel2().getSubdiagrams());
    }
    
    public DiagramSettings3[] getDependencies8() {
        DiagramElement4[] list = getModel2().getSubdiagramArray();
        if (list == null) {
            return null;
        }
        int size = list.length;
        DiagramSettings3[] array = new DiagramSettings3[size];
        for (int i=0; i < size; i++) {
            array[i] = toItemWrapper(list[i]);
        }
        return array;
    }
    
    public void addDependency(DiagramSettings3 subdiagram) {
        // The argument must be an ItemWrapper, or the cast throws; its delegate is what the node
        // stores.
        getModel2().addSubdiagram(((ItemWrapper)subdiagram).getDelegate());
    }
    
    public void removeDependency(DiagramSettings3 subdiagram) {
        getModel2().removeSubdiagram(((ItemWrapper)subdiagram).getDelegate());
    }
    
    public DiagramSettings3 getDependency7(int i) {
        return toItemWrapper(getModel2().getSubdiagram(i));
    }
    
    public int indexOfDependency(DiagramSettings3 subdiagram) {
        return getModel2().indexOfSubdiagram(((ItemWrapper)subdiagram).getDelegate());
    }
    
    public void setDocumentation(String text) {
        // In the base wrapper every documentation and transitFrom setter throws and every getter
        // returns null.
        throw new UnsupportedOperationException(getMetaType()+
            " does not support documentation");
    }

    public String getDocumentation() {
        return null;
    }
    
    public void setTransitFrom2(String text)
    {
        throw new UnsupportedOperationException(getMetaType()+
            " does not support documentation");
    }

    public String getTransitFrom()
    {
        return null;
    }

    public String getDocumentationValue(boolean isRaw) {
        return null;
    }

    public String getDocumentationText2()
    {
        // Formats whatever getDocumentation returns, which is null in the base wrapper, using the
        // change tracker found from the node. A fresh HashSet starts the cycle guard empty on each
        // call.
        return NameUtil.formatText(getDocumentation(), getModel2(),
            findDiagramOwner(getModel2(), new HashSet()));
    }
    
    public String getDescriptionText() {
	// Follows the same pattern as getDocumentationText2, formatting getTransitFrom.
	return NameUtil.formatText(getTransitFrom(), getModel2(),
			  findDiagramOwner(getModel2(), new HashSet()));
    }

    public String getDocumentationFormatted(boolean isRaw)
    {
        return NameUtil.formatText(getDocumentationValue(isRaw), getModel2(),
            findDiagramOwner(getModel2(), new HashSet()));
    }
    
    public void setStereotypeText(String text)
    {
        StereotypeUtil.setText(getModel2(), text);    
    }
    
    public String getStereotypeText()
    {
        return StereotypeUtil.getText(getModel2());    
    }
    
    public void setStereotypeValue(String text)
    {
        StereotypeUtil.setValue(getModel2(), text);
    }
    
    public String getStereotypeValue()
    {
        // Always passes true to StereotypeUtil.getValue; getDocumentationEx lets the caller choose
        // the flag.
        return StereotypeUtil.getValue(getModel2(), true);
    }
    
    public String getDocumentationEx(boolean isRaw)
    {
        return StereotypeUtil.getValue(getModel2(), isRaw);
    }
    
    public String getStereotypeDocumentation()
    {
        return NameUtil.formatText(getStereotypeText(), getModel2(),
            findDiagramOwner(getModel2(), new HashSet()));
    }

    public String getStereotypeDescription()
    {
        return NameUtil.formatText(getStereotypeValue(), getModel2(),
            findDiagramOwner(getModel2(), new HashSet()));
    }

    public String getDescriptionEx(boolean isRaw)
    {
        // Formats the StereotypeUtil value for the caller's raw flag, looked up the same way as
        // getDocumentationEx.
        return NameUtil.formatText(getDocumentationEx(isRaw), getModel2(),
            findDiagramOwner(getModel2(), new HashSet()));
    }
    
    public void addEffect(String name) {
        // In the base wrapper all stereotype changes throw, hasEffect is false, the count is zero
        // and the related-element array is null.
        throw new UnsupportedOperationException(getMetaType()+
            " does not support stereotypes");
    }
    
    public void removeEffect(String name) {
        throw new UnsupportedOperationException(getMetaType()+
            " does not support stereotypes");
    }
    
    public void addRelatedElement(ClassifierDescriptor ste) {
        throw new UnsupportedOperationException(getMetaType()+
            " does not support stereotypes");
    }
    
    public void removeRelatedElement(ClassifierDescriptor ste) {
        throw new UnsupportedOperationException(getMetaType()+
            " does not support stereotypes");
    }
    
    public boolean hasEffect(String name) {
        return false;
    }
    
    public int getEffectCount() {
        return 0;
    }
    
    public Iterator getRelatedElementIterator() {
        return EmptyIterator.INSTANCE;
    }
    
    public ClassifierDescriptor[] getRelatedElements() {
        return null;
    }
    
    public void setDiagram(Namespace2 diagramOwner) {
        // In the base wrapper setDiagram throws and getDiagram returns null.
        throw new UnsupportedOperationException(getMetaType()+
            " does not support tagged values");
    }
    
    public Namespace2 getDiagram() {
        return null;
    }

    /**
     * Returns the diagram elements that show the wrapped model.
     */
    public DiagramElementWrapper[] getDiagramElements() {
        Collection list = new ArrayList();
        Subscription[] views = getModel2().getModelViewArray();
        // A null view array counts as empty, giving an empty result.
        int size = views == null ? 0 : views.length;
        for (int i=0; i<size; i++) {
            DiagramElement2 view = views[i].getView();
            // view is already declared as DiagramElement2, so this test fails only when getView
            // returns null; such views are logged and skipped.
            if (view instanceof DiagramElement2) {
                list.add(view);
            } else {            
                Logger.error("Unknown Model View for plugin to get DiagramElements: "+view);
            }
        }
        DiagramElement2[] array = new DiagramElement2[list.size()];
        list.toArray(array);
        
        // The result array is sized by the collection createAll returns, not by the number of
        // views collected.
        Collection list2 = DiagramElementWrapper.createAll(array);
        DiagramElementWrapper [] array2 = new DiagramElementWrapper[list2.size()];
        list2.toArray(array2);
                
        return array2;
    }

    /**
     * Returns the diagram element of the master view of the wrapped model.
     */
    public DiagramElementWrapper getDiagramElement() {
        // The node must be a ModelElement35; when there is no master view id, null is returned
        // without scanning the views.
        String viewId = ((ModelElement35) getModel2()).getMasterViewId();
        if (viewId != null) {
            Subscription[] views = getModel2().getModelViewArray();
            int size = views == null ? 0 : views.length;
            for (int i=0; i<size; i++) {
                // Only the view whose id equals the master id is considered. The first match with
                // a non-null view is wrapped and returned.
                if (!viewId.equals(views[i].getId())) continue;
                DiagramElement2 view = views[i].getView();
                if (view instanceof DiagramElement2) {
                    return DiagramElementWrapper.create(view);
                }
            }
        }
        // Reached when there is no master id, no view with that id, or only null views carry it.
        return null;
    }
    
    public ModelObject[] getModelsByNameAndType(String type, String name)
    {
        Collection list = new ArrayList();
        // Only AttributeBinding entries among the node's references count, that is, the elements
        // that refer to this node under an attribute name.
        ChangeListener2[] refs = getModel2().getReferenceArray();
        int size = refs == null ? 0 : refs.length;
        for (int i=0; i<size; i++)
        {
            if (refs[i] instanceof AttributeBinding)
            {
                AttributeBinding ncl = (AttributeBinding)refs[i];
                ModelNode2 node = ncl.getElement();
                String key = ncl.getAttributeName();

                // Bindings with no element or no attribute name are skipped. A null type or a null
                // name acts as a wildcard: type "Class" with a null name keeps every binding whose
                // element has model type "Class", and both null keeps all complete bindings.
                if (node == null || key == null)
                {
                    // skip incomplete references
                }
                else if (type != null && name != null)
                {
                    if (type.equals(node.getModelType2()) && name.equals(key))
                    {
                        list.add(node);
                    }
                }
                else if (type != null)
                {
                    if (type.equals(node.getModelType2()))
                    {
                        list.add(node);
                    }
                }
                else if (name != null)
                {
                    if (name.equals(key))
                    {
                        list.add(node);
                    }
                }
                else
                {
                    list.add(node);
                }
            }
        }
        // Duplicates are kept, so an element that refers to this node through two attributes that
        // pass the filter appears twice.
        ModelNode2 [] nodes = new ModelNode2[list.size()];
        list.toArray(nodes);
        // wrap the nodes
        ModelObject [] objects = new ModelObject[nodes.length];
        for (int i=0; i<objects.length; i++)
        {
            // Each referring node is wrapped through create; where create fails, the element is
            // null.
            objects[i] = create(nodes[i]);
        }
        return objects;
    }
    
    public NamedReference[] getModelsWithNames()
    {
        Collection list = new ArrayList();
        ChangeListener2[] refs = getModel2().getReferenceArray();
        int size = refs == null ? 0 : refs.length;
        for (int i=0; i<size; i++)
        {
            if (refs[i] instanceof AttributeBinding)
            {
                AttributeBinding ncl = (AttributeBinding)refs[i];
                ModelNode2 node = ncl.getElement();
                String key = ncl.getAttributeName();

                if (node == null || key == null)
                {
                    // ignore
                }
                else
                {
                    // Pairs a wrapper of the referring element with the attribute name it uses,
                    // skipping incomplete bindings as getModelsByNameAndType does.
                    list.add(new NamedReference(create(node), key));
                }
            }
        }
        NamedReference[] array = new NamedReference[list.size()];
        list.toArray(array);
        return array;
    }
    
    public int getQualityScore() 
    {
        // Read from the node's int property "qualityScore"; getQualityLabel formats the same
        // value.
        return getModel2().getIntProperty("qualityScore");
    }
    
    public String getQualityLabel()
    {
        int score = getQualityScore();
        return QualityUtil.formatQualityScore(score);
    }
    
    public String getQualityReason() 
    {
        return getModel2().getPropertyValue("qualityReason");
    }
    
    public QualityEntry[] getQualityIssues()
    {
        // Parses the "qualityReason" text; a null parse result returns null, and otherwise each
        // entry is copied into a new QualityEntry with the same key and value.
        QualityEntry[] entries = QualityUtil.parseQualityReasons(getQualityReason());
        if (entries == null)
            return null;
        
        // convert entries to issues
        int size = entries == null ? 0 : entries.length;
        QualityEntry [] issues = new QualityEntry[size];
        for (int i=0; i<size; i++)
        {
            QualityEntry qe = entries[i];
            issues[i] = new QualityEntry(qe.getKey(), qe.getValue());
        }
        return issues;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Two wrappers are equal when their nodes are equal, whatever the wrapper classes. A
        // wrapper whose getModel2 is null falls back to identity.
        if (obj instanceof ModelElement48 && getModel2() != null)
        {
            ModelNode2 node = ((ModelElement48)obj).getModel2();
            return getModel2().equals(node);
        }
        else
        {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: the model node's hash, or identity when there is no model.
        ModelNode2 node = getModel2();
        return node != null ? node.hashCode() : super.hashCode();
    }
    
    public ModelObject cloneModel()
    {
        ModelNode2 node = getModel2();
        // A change tracker is needed to reach the project; when none is reachable from the node,
        // no copy is made and null is returned.
        ChangeTracker tracker = findDiagramOwner(node, new HashSet());
        if (tracker != null)
        {
            UmlProject project = tracker.getProject();
            ElementCache cache = new ElementCache(project, project);
            ModelNode2 modelCopy = ((ModelElement35) node).createElement(cache);
             // The copy is added under the original's parent, so it sits beside the original; a
             // node with no parent gets a copy that is not attached anywhere.
             if (node.getParent() != null)
             {
                 node.getParent().addChild(modelCopy);
             }
            return create(modelCopy);
        }
        else
        {
            return null;
        }
        
    }
    
    /**
     * Find a change tracker reachable from the element, its parent or its named references.
     */
    protected ChangeTracker findDiagramOwner(ModelNode2 modelElement, Collection skip) {
        // The skip set makes sure each node is visited at most once per search, so cycles through
        // parents or references end.
        if (skip.contains(modelElement)) {
            return null;
        }
        skip.add(modelElement);
        // Search order: the node's own repository, then the change tracker of its project
        // reference, then its parent chain, then elements referring to it through attribute
        // bindings. The first two return at once, while an unsuccessful parent search goes on to
        // the references.
        if (modelElement.getDirectRepository() != null) {
            return modelElement.getDirectRepository();
        }
        else if (modelElement.getProjectRef() != null) {
            return modelElement.getProjectRef().getProject().getChangeTracker();
        }
        else if (modelElement.getParent() != null) {
            ChangeTracker tracker = findDiagramOwner(modelElement.getParent(), skip);
            if (tracker != null) {
                return tracker;
            }
        }
        ChangeListener2[] refs = modelElement.getReferenceArray();
        int size = refs == null ? 0 : refs.length;
        for (int i = 0; i < size; i++) {
            // Only AttributeBinding references are followed, and only those with a non-null
            // element.
            if (refs[i] instanceof AttributeBinding) {
                ModelNode2 element =
                    ((AttributeBinding) refs[i]).getElement();
                if (element != null) {
                    ChangeTracker tracker = findDiagramOwner(element, skip);
                    if (tracker != null) {
                        return tracker;
                    }
                }
            }
        }
        return null;
    }

    public Iterator getOwnedIterator(){
    	ModelElement35 ownerElement = (ModelElement35) this.getModel2();    	
    	// The tracker may be null and is passed to getConstrainedElements as it is; the node must
    	// be a ModelElement35.
    	ChangeTracker tracker = findDiagramOwner(ownerElement, new HashSet());    	
    	return new ElementIterator(ownerElement.getConstrainedElements(tracker));
    }
    /**
     * Returns property information. Format: "prop1=val;prop2=val..."
     */
    public String getPropertyString()
    {
        // A null property array counts as empty and gives an empty string.
        PropertyDescriptor[] pdArray = getModel2().getPropertyArray();
        
        int size = pdArray == null ? 0 : pdArray.length;
        // sort the properties now
        if (size > 1)
        {
            // Sorted with PropertyOrder before joining, so the output follows that comparator
            // rather than the node's own order.
            Arrays.sort(pdArray, new PropertyOrder(this));
        }
        // have sorted properties, put them in one big string
        StringBuffer sb = new StringBuffer(size*10);
        for (int i=0; i<size; i++)
        {
            PropertyDescriptor pd = pdArray[i];
            
            String prop = pd.getName();
            String val = null;
            // special handling for column properties
            if (pd instanceof ClassifierFeature)
            {
                ClassifierFeature cp = (ClassifierFeature)pd;
                ElementReference ch = cp.getReference();
                ModelNode2[] elements = ch.getElements();
                int len = elements == null ? 0 : elements.length;
                if (len == 0)
                {
                    val = null;
                }
                else
                {
                    StringBuffer column = new StringBuffer(len*16);
                    column.append(elements[0].getLabel());
                    for (int j=1; j<len; j++)
                    {
                        column.append(",").append(elements[j].getLabel());
                    }
                    val = column.toString();
                }
            }
            else 
            {
                // Every other descriptor contributes its getValueText(true) text.
                val = pd.getValueText(true);
            }
            // Each property is written as name=value followed by ';', with a null value written as
            // empty; for example, properties a=1 and b with no value give "a=1;b=;".
            sb
                .append(prop)
                .append("=")
                .append(val != null ? val : "")
                .append(";")
                ;
        }
        return sb.toString();
    }
    
    public ModelLibrary getNamespaceModel() 
    {
        // Looks only at the node's direct repository and does not search parents or references as
        // findDiagramOwner does, so a nested node may give null here.
        ChangeTracker tracker = getModel2().getDirectRepository();
        if (tracker != null)
        {
            UmlProject project = tracker.getProject();
            if (project != null)
            {
                return new ProjectFacade( project );
            }
        }
        return null;
    }
    
    public final void checkModifiable()
    {
        // The transient test comes first, so a transient wrapper always reports that reason, even
        // for a node that is not top level.
        if (transientFlag)
        {
            throw new UnsupportedOperationException("Cannot modify transient model element.");
        }
        // Only top-level nodes can be changed through a wrapper; nested nodes are refused.
        if (getModel2().isTopLevel() == false)
        {
            throw new UnsupportedOperationException("Cannot modify this model element.");
        }
    }
    
    public final boolean isTransient() {
        return transientFlag;
    }   
    
    public void detachNamespace() {
        // Unregisters the node from the tracker its project reports, reached through the node's
        // direct repository. With no repository or no project, nothing happens.
        ChangeTracker tracker = getModel2().getDirectRepository();
        if (tracker != null)
        {
            UmlProject project = tracker.getProject();
            if (project != null)
                project.getChangeTracker().unregister(getModel2(), true);
        }            
    }
}
