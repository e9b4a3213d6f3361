/*
 * Wraps one ComponentElement node and exposes its content through typed accessors that pass
 * wrapper objects in and out. Seven kinds of children share the node's child list and are told
 * apart by a type key: "Operation", "Port", "ComponentInstance", "Attribute", "Component", "NOTE"
 * and "Class". Links, extended elements, comments, constraints and dependencies live in separate
 * lists on the node. Arguments are unwrapped to their model node by casting to ModelElement48 or
 * to a specific wrapper class, and results are wrapped back through the inherited create.
 * Stereotype additions go through StereotypeService when the node has views, and straight to its
 * stereotype list when it has none.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds no state of its own beyond the wrapped node. Every getter builds a wrapper from that node
 * on each call rather than keeping one, so two calls can return two distinct wrapper objects for
 * the same child.
 */
public class ComponentWrapper2 extends ModelElement48 implements Component {
    /**
     * Set once in the constructor and never reassigned. Every read and write in this class goes
     * through this node, and getModel2 hands it to other wrappers.
     */
    protected final ComponentElement model;

    public ComponentWrapper2(ModelNode2 modelelementstereotypemodel) {
        // The cast makes a node of the wrong type fail with ClassCastException at construction,
        // not later at first use.
        model = (ComponentElement) modelelementstereotypemodel;
    }

    @Override
    public ModelNode2 getModel2() {
        // Other wrappers unwrap an argument by calling this method, just as the adders here call
        // getModel2 on the objects passed to them.
        return model;
    }

    public void addOperation(ModelElementAccessors2 modelelementaccessors2) {
        // Each mutator on the child collections runs checkModifiable before it touches the node.
        checkModifiable();
        // The argument must extend ModelElement48, or the cast throws ClassCastException. addChild
        // gets only the node, with no "Operation" key, so this line never checks the key that the
        // getters below filter on.
        model.addChild(((ModelElement48) modelelementaccessors2).getModel2());
    }

    public void removeOperation(ModelElementAccessors2 modelelementaccessors2) {
        checkModifiable();
        model.removeChild(((ModelElement48) modelelementaccessors2).getModel2());
    }

    public ModelElementAccessors2 getOperation(int i) {
        // The index counts only children under the "Operation" key, not all children of the node.
        // For example, index 1 is the second operation even if a port sits between the two
        // operations.
        return (ModelElementAccessors2) create(model.getChild("Operation", i));
    }

    public void removeOperation(int i) {
        checkModifiable();
        // Resolves the index to a wrapper first and then removes it through the object overload,
        // so checkModifiable runs once here and again inside that overload.
        removeOperation(getOperation(i));
    }

    public void addOperations(ModelElementAccessors2[] modelelementaccessors2as) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array is treated as empty (j = 0), so the call still reaches addChildren with an
        // empty list and does not throw.
        int j = modelelementaccessors2as == null ? 0 : modelelementaccessors2as.length;
        for (int k = 0; k < j; k++) {
            // Collects the nodes and hands them over in one addChildren call, not one addChild per
            // element. For example, an array of three wrappers becomes one list of three nodes.
            modellist.add(((ModelElement48) modelelementaccessors2as[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int operationCount() {
        return model.getChildCount("Operation");
    }

    public Iterator operationIterator() {
        // Wraps the node iterator in ElementIterator, as each iterator method in this class does
        // with its own source.
        return new ElementIterator(model.childIterator("Operation"));
    }

    public ModelElementAccessors2[] getOperations() {
        ModelNode2[] amodelnode = model.getChildren("Operation");
        // A null from getChildren is returned as null, not as an empty array, so callers must
        // check for both.
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ModelElementAccessors2[] amodelelementaccessors2 = new ModelElementAccessors2[i];
        // Builds one wrapper per node, in the order getChildren gives them. For example, two
        // operation nodes give an array of length 2 with matching positions.
        for (int j = 0; j < i; j++) {
            amodelelementaccessors2[j] = (ModelElementAccessors2) create(amodelnode[j]);
        }

        return amodelelementaccessors2;
    }

    public ModelElementAccessors2 getOnlyOperation() {
        // Calls checkModifiable even though it only reads. The getOnly methods for the other child
        // kinds do the same.
        checkModifiable();
        return (ModelElementAccessors2) create(model.getOnlyChild("Operation"));
    }

    public ModelElementAccessors2 getOperationByName(String s) {
        // Searches by name only among "Operation" children. Whatever getChildByName returns is
        // passed to create unchanged.
        return (ModelElementAccessors2) create(model.getChildByName("Operation", s));
    }

    public void addPort(Port port) {
        // Follows the same steps as addOperation, for ports. The "Port" key is used only by the
        // getters.
        checkModifiable();
        model.addChild(((ModelElement48) port).getModel2());
    }

    public void removePort(Port port) {
        checkModifiable();
        model.removeChild(((ModelElement48) port).getModel2());
    }

    public Port getPort(int i) {
        // The index counts only the "Port" children.
        return (Port) create(model.getChild("Port", i));
    }

    public void removePort(int i) {
        checkModifiable();
        // Resolves the index, then removes through the object overload.
        removePort(getPort(i));
    }

    public void addPorts(Port[] aport) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array of ports counts as empty.
        int j = aport == null ? 0 : aport.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) aport[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int portCount() {
        return model.getChildCount("Port");
    }

    public Iterator portIterator() {
        return new ElementIterator(model.childIterator("Port"));
    }

    public Port[] getPorts() {
        // A null node array passes through as null.
        ModelNode2[] amodelnode = model.getChildren("Port");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Port[] aport = new Port[i];
        for (int j = 0; j < i; j++) {
            aport[j] = (Port) create(amodelnode[j]);
        }

        return aport;
    }

    public Port getOnlyPort() {
        // Runs checkModifiable before reading, as getOnlyOperation does.
        checkModifiable();
        return (Port) create(model.getOnlyChild("Port"));
    }

    public Port getPortByName(String s) {
        return (Port) create(model.getChildByName("Port", s));
    }

    public void addComponentInstance(ComponentInstance componentinstance) {
        // Follows the addOperation steps for component instances. The argument must extend
        // ModelElement48.
        checkModifiable();
        model.addChild(((ModelElement48) componentinstance).getModel2());
    }

    public void removeComponentInstance(ComponentInstance componentinstance) {
        checkModifiable();
        model.removeChild(((ModelElement48) componentinstance).getModel2());
    }

    public ComponentInstance getComponentInstance(int i) {
        // The index counts only the "ComponentInstance" children.
        return (ComponentInstance) create(model.getChild("ComponentInstance", i));
    }

    public void removeComponentInstance(int i) {
        checkModifiable();
        removeComponentInstance(getComponentInstance(i));
    }

    public void addComponentInstances(ComponentInstance[] acomponentinstance) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array gives an empty list for addChildren.
        int j = acomponentinstance == null ? 0 : acomponentinstance.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) acomponentinstance[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int componentInstanceCount() {
        return model.getChildCount("ComponentInstance");
    }

    public Iterator componentInstanceIterator() {
        return new ElementIterator(model.childIterator("ComponentInstance"));
    }

    public ComponentInstance[] getComponentInstances() {
        // A null from getChildren passes through, and otherwise there is one wrapper per node in
        // order.
        ModelNode2[] amodelnode = model.getChildren("ComponentInstance");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ComponentInstance[] acomponentinstance = new ComponentInstance[i];
        for (int j = 0; j < i; j++) {
            acomponentinstance[j] = (ComponentInstance) create(amodelnode[j]);
        }

        return acomponentinstance;
    }

    public ComponentInstance getOnlyComponentInstance() {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (ComponentInstance) create(model.getOnlyChild("ComponentInstance"));
    }

    public ComponentInstance getComponentInstanceByName(String s) {
        return (ComponentInstance) create(model.getChildByName("ComponentInstance", s));
    }

    public void addAttribute(ModelPropertyNames modelpropertynames) {
        // Attributes are ModelPropertyNames wrappers stored under the "Attribute" key. The adder
        // itself passes no key.
        checkModifiable();
        model.addChild(((ModelElement48) modelpropertynames).getModel2());
    }

    public void removeAttribute(ModelPropertyNames modelpropertynames) {
        checkModifiable();
        model.removeChild(((ModelElement48) modelpropertynames).getModel2());
    }

    public ModelPropertyNames getAttribute(int i) {
        // The index counts only the "Attribute" children.
        return (ModelPropertyNames) create(model.getChild("Attribute", i));
    }

    public void removeAttribute(int i) {
        checkModifiable();
        removeAttribute(getAttribute(i));
    }

    public void addAttributes(ModelPropertyNames[] amodelpropertynames) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array counts as empty.
        int j = amodelpropertynames == null ? 0 : amodelpropertynames.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) amodelpropertynames[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int attributeCount() {
        return model.getChildCount("Attribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(model.childIterator("Attribute"));
    }

    public ModelPropertyNames[] getAttributes() {
        // A null node array is returned as null.
        ModelNode2[] amodelnode = model.getChildren("Attribute");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ModelPropertyNames[] amodelpropertynames = new ModelPropertyNames[i];
        for (int j = 0; j < i; j++) {
            amodelpropertynames[j] = (ModelPropertyNames) create(amodelnode[j]);
        }

        return amodelpropertynames;
    }

    public ModelPropertyNames getOnlyAttribute() {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (ModelPropertyNames) create(model.getOnlyChild("Attribute"));
    }

    public ModelPropertyNames getAttributeByName(String s) {
        return (ModelPropertyNames) create(model.getChildByName("Attribute", s));
    }

    public void addComponent(Component component) {
        // A component can hold other components as children under the "Component" key. This adder
        // passes no key and does nothing to stop a component from being added to itself.
        checkModifiable();
        model.addChild(((ModelElement48) component).getModel2());
    }

    public void removeComponent(Component component) {
        checkModifiable();
        model.removeChild(((ModelElement48) component).getModel2());
    }

    public Component getComponent(int i) {
        // The index counts only the "Component" children.
        return (Component) create(model.getChild("Component", i));
    }

    public void removeComponent(int i) {
        checkModifiable();
        removeComponent(getComponent(i));
    }

    public void addComponents(Component[] acomponent) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array counts as empty.
        int j = acomponent == null ? 0 : acomponent.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) acomponent[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int componentCount() {
        return model.getChildCount("Component");
    }

    public Iterator componentIterator() {
        return new ElementIterator(model.childIterator("Component"));
    }

    public Component[] getComponents() {
        // A null from getChildren passes through.
        ModelNode2[] amodelnode = model.getChildren("Component");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Component[] acomponent = new Component[i];
        for (int j = 0; j < i; j++) {
            acomponent[j] = (Component) create(amodelnode[j]);
        }

        return acomponent;
    }

    public Component getOnlyComponent() {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (Component) create(model.getOnlyChild("Component"));
    }

    public Component getComponentByName(String s) {
        return (Component) create(model.getChildByName("Component", s));
    }

    public void addNote(Note note) {
        // Notes follow the same add and remove steps as the other child kinds.
        checkModifiable();
        model.addChild(((ModelElement48) note).getModel2());
    }

    public void removeNote(Note note) {
        checkModifiable();
        model.removeChild(((ModelElement48) note).getModel2());
    }

    public Note getNote(int i) {
        // The key is "NOTE" in upper case, unlike the other keys. getNote, noteCount,
        // noteIterator, getNotes, getOnlyNote and getNoteByName all use this exact spelling and
        // must keep it.
        return (Note) create(model.getChild("NOTE", i));
    }

    public void removeNote(int i) {
        checkModifiable();
        removeNote(getNote(i));
    }

    public void addNotes(Note[] anote) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array counts as empty.
        int j = anote == null ? 0 : anote.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) anote[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int noteCount() {
        return model.getChildCount("NOTE");
    }

    public Iterator noteIterator() {
        return new ElementIterator(model.childIterator("NOTE"));
    }

    public Note[] getNotes() {
        // A null node array is returned as null.
        ModelNode2[] amodelnode = model.getChildren("NOTE");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Note[] anote = new Note[i];
        for (int j = 0; j < i; j++) {
            anote[j] = (Note) create(amodelnode[j]);
        }

        return anote;
    }

    public Note getOnlyNote() {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (Note) create(model.getOnlyChild("NOTE"));
    }

    public Note getNoteByName(String s) {
        return (Note) create(model.getChildByName("NOTE", s));
    }

    public void addClassifier(ClassModelElement classref) {
        // Classifiers are ClassModelElement wrappers, and the getters store and find them under
        // the key "Class", not "Classifier".
        checkModifiable();
        model.addChild(((ModelElement48) classref).getModel2());
    }

    public void removeClassifier(ClassModelElement classref) {
        checkModifiable();
        model.removeChild(((ModelElement48) classref).getModel2());
    }

    public ClassModelElement getClassifier(int i) {
        // The index counts only the "Class" children.
        return (ClassModelElement) create(model.getChild("Class", i));
    }

    public void removeClassifier(int i) {
        checkModifiable();
        removeClassifier(getClassifier(i));
    }

    public void addClassifiers(ClassModelElement[] aclassref) {
        checkModifiable();
        ElementList3 modellist = new ElementList3();
        // A null array counts as empty.
        int j = aclassref == null ? 0 : aclassref.length;
        for (int k = 0; k < j; k++) {
            modellist.add(((ModelElement48) aclassref[k]).getModel2());
        }

        model.addChildren(modellist);
    }

    public int classifierCount() {
        return model.getChildCount("Class");
    }

    public Iterator classifierIterator() {
        return new ElementIterator(model.childIterator("Class"));
    }

    public ClassModelElement[] getClassifiers() {
        // A null from getChildren passes through.
        ModelNode2[] amodelnode = model.getChildren("Class");
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ClassModelElement[] aclassref = new ClassModelElement[i];
        for (int j = 0; j < i; j++) {
            aclassref[j] = (ClassModelElement) create(amodelnode[j]);
        }

        return aclassref;
    }

    public ClassModelElement getOnlyClassifier() {
        // Runs checkModifiable before reading.
        checkModifiable();
        return (ClassModelElement) create(model.getOnlyChild("Class"));
    }

    public ClassModelElement getClassifierByName(String s) {
        return (ClassModelElement) create(model.getChildByName("Class", s));
    }

    @Override
    public int getCommentCount2() {
        // Counts the node's from-side relationships. This is not the comment list that
        // getCommentCount reads further down.
        return model.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // Reads the from-relationships and wraps each as Attribute3. A null array passes through
        // as null, the same way getCommentCount2 and getCommentIterator3 treat that side.
        ChildItem[] amodelinheritedchild = model.getFromRelationships();
        if (amodelinheritedchild == null) {
            return null;
        }
        int i = amodelinheritedchild.length;
        Attribute3[] aattribute = new Attribute3[i];
        for (int j = 0; j < i; j++) {
            aattribute[j] = (Attribute3) create(amodelinheritedchild[j]);
        }

        return aattribute;
    }

    @Override
    public Iterator getCommentIterator3() {
        // Iterates the same from-side relationships that getComments3 returns as an array.
        return new ElementIterator(model.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // Counts the to-side relationships, the counterpart of getCommentCount2.
        return model.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // The to-side counterpart of getComments3. A null array passes through.
        ChildItem[] amodelinheritedchild = model.getToRelationships();
        if (amodelinheritedchild == null) {
            return null;
        }
        int i = amodelinheritedchild.length;
        Attribute3[] aattribute = new Attribute3[i];
        for (int j = 0; j < i; j++) {
            aattribute[j] = (Attribute3) create(amodelinheritedchild[j]);
        }

        return aattribute;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(model.iterateToRelationships());
    }

    @Override
    public int getLinkCount() {
        // Counts the from-side relationship ends. This is a different collection from the link
        // list that linkCount reads.
        return model.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        // Wraps each from-side ConnectorEnd as Association2. A null array passes through as null.
        ConnectorEnd[] amodelrolebase = model.getFromRelationshipEnds();
        if (amodelrolebase == null) {
            return null;
        }
        int i = amodelrolebase.length;
        Association2[] aassociation2 = new Association2[i];
        for (int j = 0; j < i; j++) {
            aassociation2[j] = (Association2) create(amodelrolebase[j]);
        }

        return aassociation2;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(model.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        // Counts the to-side relationship ends.
        return model.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        // The to-side counterpart of getLinks. A null array passes through.
        ConnectorEnd[] amodelrolebase = model.getToRelationshipEnds();
        if (amodelrolebase == null) {
            return null;
        }
        int i = amodelrolebase.length;
        Association2[] aassociation2 = new Association2[i];
        for (int j = 0; j < i; j++) {
            aassociation2[j] = (Association2) create(amodelrolebase[j]);
        }

        return aassociation2;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(model.iterateToRelationshipEnds());
    }

    public void addLink(Constraint2 link) {
        // Writes to the node's link list with addNode and does not call checkModifiable, unlike
        // the adders for child collections.
        model.getLinkList().addNode(((ModelElement48) link).getModel2());
    }

    public void removeLink(Constraint2 link) {
        model.getLinkList().removeNode(((ModelElement48) link).getModel2());
    }

    public Constraint2 getLink(int i) {
        // The index is a position in the link list alone.
        return (Constraint2) create(model.getLinkList().getNode(i));
    }

    public void removeLink(int i) {
        // Resolves the index to a wrapper, then removes its node from the link list.
        removeLink(getLink(i));
    }

    public int linkCount() {
        return model.getLinkList().count();
    }

    public Iterator linkIterator() {
        return new ElementIterator(model.getLinkList().nodeIterator());
    }

    public Constraint2[] getLinkArray() {
        // A null from getNodes is returned as null.
        ModelNode2[] amodelnode = model.getLinkList().getNodes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Constraint2[] alink = new Constraint2[i];
        for (int j = 0; j < i; j++) {
            alink[j] = (Constraint2) create(amodelnode[j]);
        }

        return alink;
    }

    public void setBoolean(boolean flag) {
        // The flag is written with setAbstract on the node, and isAbstract reads it back.
        checkModifiable();
        model.setAbstract(flag);
    }

    public boolean isAbstract() {
        return model.isAbstract();
    }

    public void setLeaf(boolean flag) {
        // setLeaf and isLeaf pass the flag through to the node unchanged.
        checkModifiable();
        model.setLeaf(flag);
    }

    public boolean isLeaf() {
        return model.isLeaf();
    }

    public void setRoot(boolean flag) {
        // setRoot and isRoot pass the flag through to the node unchanged.
        checkModifiable();
        model.setRoot(flag);
    }

    public boolean isRoot() {
        return model.isRoot();
    }

    public void setFinal(boolean flag) {
        checkModifiable();
        // Stored in the node's business-key-mutable flag. isFinal reads the same flag, so a value
        // set here reads back unchanged.
        model.setBusinessKeyMutable(flag);
    }

    public boolean isFinal() {
        return model.isBusinessKeyMutable();
    }

    public void setStatic(boolean flag) {
        checkModifiable();
        // Stored in the node's business-model flag, which isStatic reads back.
        model.setBusinessModel(flag);
    }

    public boolean isStatic() {
        return model.isBusinessModel();
    }

    public void setVirtual(boolean flag) {
        checkModifiable();
        // Stored in the node's indirectly-instantiated flag, which isVirtual reads back.
        model.setIndirectlyInstantiated(flag);
    }

    public boolean isVirtual() {
        return model.isIndirectlyInstantiated();
    }

    public void setActive(boolean flag) {
        checkModifiable();
        // setActive and isActive map to the node's flag of the same name.
        model.setActive(flag);
    }

    public boolean isActive() {
        return model.isActive();
    }

    public void setOperationElement(OperationModel operationelement) {
        checkModifiable();
        // A non-null argument must be a ModelOperationWrapper, since its target field is read
        // directly. Any other implementation of OperationModel throws ClassCastException. Null
        // clears the detail.
        if (operationelement != null) {
            model.setJavaDetail(((ModelOperationWrapper) operationelement).target);
        } else {
            model.setJavaDetail((JavaClassDetail) null);
        }
    }

    public OperationModel getOperationElement() {
        // Wraps whatever getJavaDetail holds, including when nothing is set.
        return (OperationModel) create(model.getJavaDetail());
    }

    public void setContentDetail(OrmDetailElement contentdetail) {
        checkModifiable();
        if (contentdetail != null) {
            // Unwraps through ModelElement48, then casts the node to DiagramClearer. A node of
            // another type fails at that second cast. Null clears the detail.
            model.setOrmDetail((DiagramClearer) ((ModelElement48) contentdetail).getModel2());
        } else {
            model.setOrmDetail((DiagramClearer) null);
        }
    }

    public OrmDetailElement getContentDetail() {
        // Reads back the node that setContentDetail stored.
        return (OrmDetailElement) create(model.getOrmDetail());
    }

    public void setTypeInfo(TypeInfo typeinfo) {
        checkModifiable();
        if (typeinfo != null) {
            // Unwraps the argument and casts its node to DotNetClassDetail. Null clears the value.
            model.setDotnetCodeDetail((DotNetClassDetail) ((ModelElement48) typeinfo).getModel2());
        } else {
            model.setDotnetCodeDetail((DotNetClassDetail) null);
        }
    }

    public TypeInfo getTypeInfo() {
        return (TypeInfo) create(model.getDotnetCodeDetail());
    }

    public void setMetadataItem(MetadataItem metadataitem) {
        checkModifiable();
        if (metadataitem != null) {
            // Unwraps the argument and casts its node to MetadataTaggedElement. Null clears the
            // value.
            model.setActionScriptCodeDetail((MetadataTaggedElement) ((ModelElement48) metadataitem).getModel2());
        } else {
            model.setActionScriptCodeDetail((MetadataTaggedElement) null);
        }
    }

    public MetadataItem getMetadataItem() {
        return (MetadataItem) create(model.getActionScriptCodeDetail());
    }

    public void setEjbElement(EjbDetailElement ejbelement) {
        checkModifiable();
        if (ejbelement != null) {
            // Unwraps the argument and casts its node to EjbClassDetail. Null clears the value.
            model.setEjbCodeDetail((EjbClassDetail) ((ModelElement48) ejbelement).getModel2());
        } else {
            model.setEjbCodeDetail((EjbClassDetail) null);
        }
    }

    public EjbDetailElement getEjbElement() {
        return (EjbDetailElement) create(model.getEjbCodeDetail());
    }

    public void setXsElement(XsDetailElement xselement) {
        checkModifiable();
        if (xselement != null) {
            // A non-null argument must be a ClassifierWrapper2, whose delegate field supplies the
            // node. Null clears the value.
            model.setXsDetail(((ClassifierWrapper2) xselement).delegate);
        } else {
            model.setXsDetail((XsClassDetail) null);
        }
    }

    public XsDetailElement getXsElement() {
        return (XsDetailElement) create(model.getXsDetail());
    }

    public void addExtendedElement(ExtendedModelElement7 extendedmodelelement7) {
        // Writes to the extended-element list and does not call checkModifiable.
        model.getExtendedElementList().addNode(((ModelElement48) extendedmodelelement7).getModel2());
    }

    public void removeExtendedElement(ExtendedModelElement7 extendedmodelelement7) {
        model.getExtendedElementList().removeNode(((ModelElement48) extendedmodelelement7).getModel2());
    }

    public ExtendedModelElement7 getExtendedElement(int i) {
        // The index is a position in the extended-element list.
        return (ExtendedModelElement7) create(model.getExtendedElementList().getNode(i));
    }

    public void removeExtendedElement(int i) {
        // Resolves the index first, then removes by node.
        removeExtendedElement(getExtendedElement(i));
    }

    public int extendedElementCount() {
        return model.getExtendedElementList().count();
    }

    public Iterator extendedElementIterator() {
        return new ElementIterator(model.getExtendedElementList().nodeIterator());
    }

    public ExtendedModelElement7[] getExtendedElements() {
        // A null from getNodes is returned as null.
        ModelNode2[] amodelnode = model.getExtendedElementList().getNodes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ExtendedModelElement7[] extendedElements = new ExtendedModelElement7[i];
        for (int j = 0; j < i; j++) {
            extendedElements[j] = (ExtendedModelElement7) create(amodelnode[j]);
        }

        return extendedElements;
    }

    public void addComment(Comment comment) {
        // Adds to the node's comment list and does not call checkModifiable. This list is separate
        // from the from-relationships behind getCommentCount2 and getComments3.
        model.getCommentList().addNode(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        model.getCommentList().removeNode(((ModelElement48) comment).getModel2());
    }

    public Comment getComment(int i) {
        // The index is a position in the comment list.
        return (Comment) create(model.getCommentList().getNode(i));
    }

    public void removeComment(int i) {
        removeComment(getComment(i));
    }

    public int getCommentCount() {
        // Counts the comment list only.
        return model.getCommentList().count();
    }

    public Iterator getCommentIterator() {
        return new ElementIterator(model.getCommentList().nodeIterator());
    }

    public Comment[] getComments() {
        // A null node array passes through as null.
        ModelNode2[] amodelnode = model.getCommentList().getNodes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Comment[] acomment = new Comment[i];
        for (int j = 0; j < i; j++) {
            acomment[j] = (Comment) create(amodelnode[j]);
        }

        return acomment;
    }

    public void addConstraint(Constraint2 constraint2) {
        // Constraint2 is also the type that addLink takes, so the method called alone decides
        // whether a Constraint2 goes into the constraint list or the link list.
        model.getConstraintList().addNode(((ModelElement48) constraint2).getModel2());
    }

    public void removeConstraint(Constraint2 constraint2) {
        model.getConstraintList().removeNode(((ModelElement48) constraint2).getModel2());
    }

    public Constraint2 getConstraint(int i) {
        // The index is a position in the constraint list.
        return (Constraint2) create(model.getConstraintList().getNode(i));
    }

    public void removeConstraint(int i) {
        removeConstraint(getConstraint(i));
    }

    public int constraintCount() {
        return model.getConstraintList().count();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(model.getConstraintList().nodeIterator());
    }

    public Constraint2[] getConstraints() {
        // A null from getNodes is returned as null.
        ModelNode2[] amodelnode = model.getConstraintList().getNodes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Constraint2[] aconstraint2 = new Constraint2[i];
        for (int j = 0; j < i; j++) {
            aconstraint2[j] = (Constraint2) create(amodelnode[j]);
        }

        return aconstraint2;
    }

    public void addDependency(Dependency dependency) {
        // Adds to the dependency list and does not call checkModifiable.
        model.getDependencyList().addNode(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Dependency dependency) {
        model.getDependencyList().removeNode(((ModelElement48) dependency).getModel2());
    }

    public Dependency getDependency(int i) {
        // The index is a position in the dependency list.
        return (Dependency) create(model.getDependencyList().getNode(i));
    }

    public void removeDependency(int i) {
        removeDependency(getDependency(i));
    }

    public int dependencyCount() {
        return model.getDependencyList().count();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(model.getDependencyList().nodeIterator());
    }

    public Dependency[] getDependencies() {
        // A null node array passes through as null.
        ModelNode2[] amodelnode = model.getDependencyList().getNodes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        Dependency[] adependency = new Dependency[i];
        for (int j = 0; j < i; j++) {
            adependency[j] = (Dependency) create(amodelnode[j]);
        }

        return adependency;
    }

    public void setClassifier3(Classifier3 classifier3) {
        checkModifiable();
        if (classifier3 != null) {
            // A non-null argument must be a ModelElementWrapper6, whose element field is stored as
            // the node's PmStatus. Null clears it.
            model.setPmStatus(((ModelElementWrapper6) classifier3).element);
        } else {
            model.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getClassifier3() {
        return (Classifier3) create(model.getPmStatus());
    }

    public void setClassifier2(Classifier2 classifier2) {
        checkModifiable();
        if (classifier2 != null) {
            // A non-null argument must be a TriggerImpl, whose element field becomes the
            // PmDifficulty. Null clears it.
            model.setPmDifficulty(((TriggerImpl) classifier2).element);
        } else {
            model.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getClassifier2() {
        return (Classifier2) create(model.getPmDifficulty());
    }

    public void setModelElementHolder(ModelElementHolder modelelementholder) {
        checkModifiable();
        if (modelelementholder != null) {
            // A non-null argument must be an AssociationImpl, whose element field becomes the
            // PmPriority. Null clears it.
            model.setPmPriority(((AssociationImpl) modelelementholder).element);
        } else {
            model.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getModelElementHolder() {
        return (ModelElementHolder) create(model.getPmPriority());
    }

    public void setBehavior2(Behavior2 behavior2) {
        checkModifiable();
        if (behavior2 != null) {
            // A non-null argument must be a BehaviorAdapter, whose element field becomes the
            // PmVersion. Null clears it.
            model.setPmVersion(((BehaviorAdapter) behavior2).element);
        } else {
            model.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getBehavior2() {
        return (Behavior2) create(model.getPmVersion());
    }

    public void setAssociation4(Association4 association4) {
        checkModifiable();
        if (association4 != null) {
            // A non-null argument must be an ElementWrapper, whose element field becomes the
            // PmIteration. Null clears it.
            model.setPmIteration(((ElementWrapper) association4).element);
        } else {
            model.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getAssociation4() {
        return (Association4) create(model.getPmIteration());
    }

    public void setOperation2(Operation2 operation2) {
        checkModifiable();
        if (operation2 != null) {
            // A non-null argument must be an AssociationWrapper, whose element field becomes the
            // PmPhase. Null clears it.
            model.setPmPhase(((AssociationWrapper) operation2).element);
        } else {
            model.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getOperation2() {
        return (Operation2) create(model.getPmPhase());
    }

    public void setAssociationElement(AssociationElement associationelement) {
        checkModifiable();
        if (associationelement != null) {
            // A non-null argument must be an AssociationElementProxy, whose element field becomes
            // the PmDiscipline. Null clears it.
            model.setPmDiscipline(((AssociationElementProxy) associationelement).element);
        } else {
            model.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getAssociationElement() {
        return (AssociationElement) create(model.getPmDiscipline());
    }

    public void setVisibility(String s) {
        checkModifiable();
        // Converts the string with Visibility.fromName before storing it. What an unknown name
        // yields is up to fromName.
        model.setVisibility(Visibility.fromName(s));
    }

    public String getVisibility() {
        Visibility visibility = model.getVisibility();
        // Returns null when no visibility is set, and otherwise the enum's name. The result is
        // therefore the name fromName resolved, not always the exact string that was passed in.
        return visibility == null ? null : visibility.getName();
    }

    public void setDisplayName(String s) {
        checkModifiable();
        // The display name is stored as the node's code signature, which getDisplayName reads
        // back.
        model.setCodeSignature(s);
    }

    public String getDisplayName() {
        return model.getCodeSignature();
    }

    public void setSummary(String s) {
        checkModifiable();
        // Stored in the node's transit-from field, which getSummary reads back. The wrapper's own
        // getTransitFrom reads a different field.
        model.setTransitFrom(s);
    }

    public String getSummary() {
        return model.getTransitFrom();
    }

    public void setLocation(String s) {
        checkModifiable();
        // Stored in the node's transit-to field, which getLocation reads back.
        model.setTransitTo(s);
    }

    public String getLocation() {
        return model.getTransitTo();
    }

    public void setCreator(String s) {
        checkModifiable();
        // Stored as the node's PmAuthor and read back by getCreator.
        model.setPmAuthor(s);
    }

    public String getCreator() {
        return model.getPmAuthor();
    }

    public void setUuid(String s) {
        checkModifiable();
        // Stored in the node's PmCreateDateTime field and read back by getUuid.
        model.setPmCreateDateTime(s);
    }

    public String getUuid() {
        return model.getPmCreateDateTime();
    }

    public void setUrl(String s) {
        checkModifiable();
        // Stored in the node's PmLastModified field and read back by getUrl.
        model.setPmLastModified(s);
    }

    public String getUrl() {
        return model.getPmLastModified();
    }

    public void setPackageAlias(String s) {
        checkModifiable();
        // Writes the node's user ID. No getter for it is declared in this class.
        model.setUserID(s);
    }

    public void setSortOrder(int i) {
        checkModifiable();
        // Stored as the node's connect-to-code-model integer, which getSortOrder returns.
        model.setConnectToCodeModel(i);
    }

    public int getSortOrder() {
        return model.getConnectToCodeModel();
    }

    public void setPriority(int i) {
        checkModifiable();
        // Writes the node's last numeric user-ID value. No getter for it is declared in this
        // class.
        model.setUserIDLastNumericValue(i);
    }

    @Override
    public void setDocumentation(String s) {
        checkModifiable();
        // setDocumentation and getDocumentation map straight to the node's documentation field.
        model.setDocumentation(s);
    }

    @Override
    public String getDocumentation() {
        return model.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String s) {
        checkModifiable();
        // Writes the plain documentation, which getTransitFrom below reads back. That is not the
        // node's transit-from field that getSummary reads.
        model.setDocumentationPlain(s);
    }

    @Override
    public String getTransitFrom() {
        return model.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean flag) {
        // The flag is passed to getDocumentationText unchanged, and the text form is chosen there.
        return model.getDocumentationText(flag);
    }

    @Override
    public void setDiagram(Namespace2 namespace2) {
        checkModifiable();
        if (namespace2 != null) {
            // A non-null argument must be an OwnerWrapper, whose element field becomes the node's
            // tagged values. Null clears them.
            model.setTaggedValues(((OwnerWrapper) namespace2).element);
        } else {
            model.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the node's tagged values as a Namespace2.
        return (Namespace2) create(model.getTaggedValues());
    }

    @Override
    public int getQualityScore() {
        // getQualityScore and getQualityReason are read-only here and are passed through from the
        // node.
        return model.getQualityScore();
    }

    @Override
    public String getQualityReason() {
        return model.getQualityReason();
    }

    @Override
    public void addEffect(String s) {
        // When there are views, only the first view, at index 0, is handed to the service, however
        // many there are. The task keeps this wrapper and the stereotype name, and the repository
        // comes from getModel2, which is this same node.
        Subscription changeRecords[] = model.getModelViewArray();
        // Shown on a diagram: the change goes through the stereotype service
        if (changeRecords != null && changeRecords.length != 0) {
            StereotypeTask addeffecttask = new StereotypeTask(this, s);
            DiagramElement2 diagramelement2 = changeRecords[0].getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder) model
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(addeffecttask, diagramelement2,
                    proxyvalueholder, changetracker);
            return;
        } else {
            // With no views, the name is added straight to the stereotype list, using the node's
            // stereotype context.
            model.getStereotypeList().addStereotype(s, model.getStereotypeContext());
            return;
        }
    }

    @Override
    public void removeEffect(String s) {
        // Removal never goes through StereotypeService, even when views exist. A null list means
        // there is nothing to remove.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            modelstereotypelist.removeStereotype(s);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor classifierdescriptor) {
        // Checks happen before any change, so a rejected call leaves the node untouched.
        if (classifierdescriptor == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's model type must equal the descriptor's caption exactly, as String.equals
        // compares them. For example, model type "A" with caption "B" throws here.
        if (!model.getModelType().equals(classifierdescriptor.getCaption())) {
            throw new IllegalArgumentException(
                    "This model type does not match with the base type of the stereotype.");
        }
        Subscription changeRecords[] = model.getModelViewArray();
        // Uses the same routing as addEffect, but the task carries the descriptor instead of a
        // name.
        if (changeRecords != null && changeRecords.length != 0) {
            StereotypeTask addrelatedtask = new StereotypeTask(this,
                    classifierdescriptor);
            DiagramElement2 diagramelement2 = changeRecords[0]
                    .getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder) model
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(addrelatedtask, diagramelement2,
                    proxyvalueholder, changetracker);
            return;
        } else {
            // With no views, the descriptor's own node is added with add, not looked up by name
            // through addStereotype.
            model.getStereotypeList()
                    .add(((ModelElement48) classifierdescriptor)
                            .getModel2());
            return;
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor classifierdescriptor) {
        // Removes the descriptor's node, if a stereotype list exists. A null list means nothing to
        // do.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            modelstereotypelist
                    .remove(((ModelElement48) classifierdescriptor)
                            .getModel2());
        }
    }

    @Override
    public boolean hasEffect(String s) {
        // With no stereotype list the answer is false, not an exception.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            return modelstereotypelist.hasStereotype(s);
        } else {
            return false;
        }
    }

    @Override
    public int getEffectCount() {
        // With no stereotype list the count is 0.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            return modelstereotypelist.getStereotypeCount();
        } else {
            return 0;
        }
    }

    public String[] getEffectNames() {
        StereotypeList modelstereotypelist = model.getStereotypeList();
        // With no list the result is null, but a list whose stereotype array is null gives an
        // empty array of length 0.
        if (modelstereotypelist != null) {
            ModelNode2[] amodelnode = modelstereotypelist.getStereotypes();
            int j = amodelnode == null ? 0 : amodelnode.length;
            String names[] = new String[j];
            for (int k = 0; k < j; k++) {
                // Names are taken in the order of getStereotypes, one for each node.
                names[k] = amodelnode[k].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    public Iterator getEffectIterator() {
        StereotypeList modelstereotypelist = model.getStereotypeList();
        // StereotypeIterator wraps the list's iterator. With no list, the shared
        // EmptyIterator.INSTANCE is returned.
        if (modelstereotypelist != null) {
            return new StereotypeIterator(modelstereotypelist.stereotypeIterator());
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Iterates the same stereotype list as getEffectIterator, but with ElementIterator instead
        // of StereotypeIterator. It has no branch for a null list.
        return new ElementIterator(model.getStereotypeList().stereotypeIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Wraps each stereotype node as a ClassifierDescriptor. A null array passes through as
        // null.
        ModelNode2[] amodelnode = model.getStereotypeList().getStereotypes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ClassifierDescriptor[] aclassifierdescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++) {
            aclassifierdescriptor[j] = (ClassifierDescriptor) create(amodelnode[j]);
        }

        return aclassifierdescriptor;
    }

    public void addStereotype(String s) {
        // Repeats the routing in addEffect. With views it uses the first view and
        // StereotypeService, and with none it adds directly with the stereotype context.
        Subscription changeRecords[] = model.getModelViewArray();
        if (changeRecords != null && changeRecords.length != 0) {
            StereotypeTask addstereotypetask = new StereotypeTask(this, s);
            DiagramElement2 diagramelement2 = changeRecords[0]
                    .getView();
            ChangeTracker changetracker = getModel2().getRepository();
            ProxyValueHolder proxyvalueholder = (ProxyValueHolder) model
                    .getProperty("stereotypes");
            StereotypeService.getInstance().execute(addstereotypetask, diagramelement2,
                    proxyvalueholder, changetracker);
            return;
        } else {
            model.getStereotypeList().addStereotype(s, model.getStereotypeContext());
            return;
        }
    }

    public void removeStereotype(String s) {
        // Removes by name when a list exists, with no service routing.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            modelstereotypelist.removeStereotype(s);
        }
    }

    public boolean hasStereotype(String s) {
        // Returns false when there is no stereotype list.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            return modelstereotypelist.hasStereotype(s);
        } else {
            return false;
        }
    }

    public int getStereotypeCount() {
        // Returns 0 when there is no stereotype list.
        StereotypeList modelstereotypelist = model.getStereotypeList();
        if (modelstereotypelist != null) {
            return modelstereotypelist.getStereotypeCount();
        } else {
            return 0;
        }
    }

    public String[] getStereotypeNames() {
        StereotypeList modelstereotypelist = model.getStereotypeList();
        // Returns null with no list and an empty array when the list holds no stereotypes.
        if (modelstereotypelist != null) {
            ModelNode2[] amodelnode = modelstereotypelist.getStereotypes();
            int j = amodelnode == null ? 0 : amodelnode.length;
            String names[] = new String[j];
            for (int k = 0; k < j; k++) {
                names[k] = amodelnode[k].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    public Iterator getStereotypeIterator() {
        StereotypeList modelstereotypelist = model.getStereotypeList();
        // Returns the shared empty iterator when there is no list.
        if (modelstereotypelist != null) {
            return new StereotypeIterator(modelstereotypelist.stereotypeIterator());
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    public Iterator getAllRelatedElementIterator() {
        // Reads the same list as getRelatedElementIterator, and returns the same kind of iterator.
        return new ElementIterator(model.getStereotypeList().stereotypeIterator());
    }

    public ClassifierDescriptor[] getAllRelatedElements() {
        // Builds the same descriptor array as getRelatedElements, and a null array passes through.
        ModelNode2[] amodelnode = model.getStereotypeList().getStereotypes();
        if (amodelnode == null) {
            return null;
        }
        int i = amodelnode.length;
        ClassifierDescriptor[] aclassifierdescriptor = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++) {
            aclassifierdescriptor[j] = (ClassifierDescriptor) create(amodelnode[j]);
        }

        return aclassifierdescriptor;
    }
}
