/*
 * Adapts a UmlClass model node to the ClassModelElement API, with every method delegating to the
 * wrapped node. Facade arguments are turned into raw nodes with getModel2(), and returned nodes
 * are wrapped with create(). Operations, ports, attributes and nested classes share the node's one
 * child collection and are told apart only by a type string. Constraints, connectors, rules,
 * associations and dependencies each live in a separate list reached through a node getter. Most
 * setters call checkModifiable() before writing, but the list-backed add/remove methods and the
 * stereotype methods do not. Adding a stereotype goes through StereotypeService when the node has
 * a view, and straight into the node's stereotype list otherwise.
 */
package app.model;

import java.util.Iterator;

/**
 * The only field this class declares is the wrapped node, so facades over the same node see each
 * other's changes at once.
 */
public class ComponentFacade2 extends ModelElement48 implements ClassModelElement {

    /**
     * Fixed at construction; every accessor reads or writes through this node, and it is protected
     * so subclasses can reach it directly.
     */
    protected final UmlClass element;

    public ComponentFacade2(ModelNode2 model) {
        // The cast means a ModelNode2 that is not a UmlClass fails with ClassCastException here,
        // at construction, rather than on first use.
        this.element = (UmlClass) model;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the wrapped node itself, so code that unwraps this facade through getModel2()
        // acts on the same node this facade uses.
        return this.element;
    }

    public void addOperation(ModelElementAccessors2 operation) {
        // checkModifiable() runs before the argument is cast or unwrapped, so whatever it checks
        // applies even to an invalid argument.
        checkModifiable();
        // The argument must be a ModelElement48 or the cast throws ClassCastException. The same
        // untyped addChild call also serves addPort, addAttribute and addClass; only the declared
        // parameter type differs between them.
        this.element.addChild(((ModelElement48) operation).getModel2());
    }

    public void removeOperation(ModelElementAccessors2 operation) {
        checkModifiable();
        this.element.removeChild(((ModelElement48) operation).getModel2());
    }

    public ModelElementAccessors2 getOperation(int index) {
        // The type name is passed along with the index, so the lookup is scoped to Operation
        // children. The result of create() is cast, so it must be a ModelElementAccessors2.
        return (ModelElementAccessors2) create(this.element.getChild("Operation", index));
    }

    public void removeOperationAt(int index) {
        checkModifiable();
        // Resolves the index to a facade and then removes by node through removeOperation, so
        // checkModifiable() runs once here and again inside that call.
        removeOperation(getOperation(index));
    }

    public void addOperations(ModelElementAccessors2[] operations) {
        checkModifiable();
        // Collects every node first and hands them to addChildren in one call instead of calling
        // addChild per element.
        ElementList3 items = new ElementList3();
        // A null array is treated like an empty one: the length is 0, the loop does nothing and an
        // empty list is still passed to addChildren.
        int length = operations == null ? 0 : operations.length;
        for (int i = 0; i < length; i++) {
            // Each entry must be a non-null ModelElement48. A null entry throws
            // NullPointerException and a foreign type throws ClassCastException, and both happen
            // before addChildren, so none of the array is added.
            items.add(((ModelElement48) operations[i]).getModel2());
        }
        this.element.addChildren(items);
    }

    public int getOperationCount() {
        // Counts only children of type Operation, the same scope getOperation(index) and
        // getOperations() use.
        return this.element.countChildren("Operation");
    }

    public Iterator operationIterator() {
        // The raw child iterator for Operation is wrapped in an ElementIterator rather than
        // returned directly.
        return new ElementIterator(this.element.childIteratorOfType("Operation"));
    }

    public ModelElementAccessors2[] getOperations() {
        // When the node reports no array the result is null rather than an empty array. Otherwise
        // results[i] is create() applied to elements[i], in the same order.
        ModelNode2[] elements = this.element.getChildArrayOfType("Operation");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ModelElementAccessors2[] results = new ModelElementAccessors2[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ModelElementAccessors2) create(elements[i0]);
        }
        return results;
    }

    public ModelElementAccessors2 newOperation() {
        checkModifiable();
        // The new node comes from createChild on the wrapped node, and the caller receives the
        // facade that create() makes for it.
        return (ModelElementAccessors2) create(this.element.createChild("Operation"));
    }

    public ModelElementAccessors2 getOperationByName(String name) {
        // No null check is made on the lookup result; whatever findChild returns for a missing
        // name goes straight to create().
        return (ModelElementAccessors2) create(this.element.findChild("Operation", name));
    }

    /**
     * Ports follow the same pattern as operations, using the shared child collection, with "Port"
     * as the type string and Port as the facade type.
     */
    public void addPort(Port port) {
        checkModifiable();
        this.element.addChild(((ModelElement48) port).getModel2());
    }

    public void removePort(Port port) {
        checkModifiable();
        this.element.removeChild(((ModelElement48) port).getModel2());
    }

    public Port getPort(int index) {
        return (Port) create(this.element.getChild("Port", index));
    }

    public void removePortAt(int index) {
        checkModifiable();
        // Like removeOperationAt, this calls checkModifiable() twice, once here and once in
        // removePort.
        removePort(getPort(index));
    }

    public void addPorts(Port[] ports) {
        checkModifiable();
        ElementList3 items = new ElementList3();
        // A null array adds nothing, while a null entry stops the whole batch before addChildren
        // is called.
        int length = ports == null ? 0 : ports.length;
        for (int i = 0; i < length; i++) {
            items.add(((ModelElement48) ports[i]).getModel2());
        }
        this.element.addChildren(items);
    }

    public int getPortCount() {
        return this.element.countChildren("Port");
    }

    public Iterator portIterator() {
        return new ElementIterator(this.element.childIteratorOfType("Port"));
    }

    public Port[] getPorts() {
        ModelNode2[] elements = this.element.getChildArrayOfType("Port");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Port[] results = new Port[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Port) create(elements[i0]);
        }
        return results;
    }

    public Port newPort() {
        checkModifiable();
        return (Port) create(this.element.createChild("Port"));
    }

    public Port getPortByName(String name) {
        return (Port) create(this.element.findChild("Port", name));
    }

    /**
     * Attributes follow the operation pattern with the type string "Attribute" and
     * ModelPropertyNames as the facade type.
     */
    public void addAttribute(ModelPropertyNames attribute) {
        checkModifiable();
        this.element.addChild(((ModelElement48) attribute).getModel2());
    }

    public void removeAttribute(ModelPropertyNames attribute) {
        checkModifiable();
        this.element.removeChild(((ModelElement48) attribute).getModel2());
    }

    public ModelPropertyNames getAttribute(int index) {
        return (ModelPropertyNames) create(this.element.getChild("Attribute", index));
    }

    public void removeAttributeAt(int index) {
        checkModifiable();
        removeAttribute(getAttribute(index));
    }

    public void addAttributes(ModelPropertyNames[] attributes) {
        checkModifiable();
        ElementList3 items = new ElementList3();
        int length = attributes == null ? 0 : attributes.length;
        for (int i = 0; i < length; i++) {
            items.add(((ModelElement48) attributes[i]).getModel2());
        }
        this.element.addChildren(items);
    }

    public int getAttributeCount() {
        return this.element.countChildren("Attribute");
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.element.childIteratorOfType("Attribute"));
    }

    public ModelPropertyNames[] getAttributes() {
        ModelNode2[] elements = this.element.getChildArrayOfType("Attribute");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ModelPropertyNames[] results = new ModelPropertyNames[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ModelPropertyNames) create(elements[i0]);
        }
        return results;
    }

    public ModelPropertyNames newAttribute() {
        checkModifiable();
        return (ModelPropertyNames) create(this.element.createChild("Attribute"));
    }

    public ModelPropertyNames getAttributeByName(String name) {
        return (ModelPropertyNames) create(this.element.findChild("Attribute", name));
    }

    /**
     * Nested classes follow the operation pattern with the type string "Class" and
     * ClassModelElement as the facade type.
     */
    public void addClass(ClassModelElement clazz) {
        checkModifiable();
        this.element.addChild(((ModelElement48) clazz).getModel2());
    }

    public void removeClass(ClassModelElement clazz) {
        checkModifiable();
        this.element.removeChild(((ModelElement48) clazz).getModel2());
    }

    /**
     * This overloads rather than overrides Object.getClass(); the no-argument getClass() still
     * returns the runtime class.
     */
    public ClassModelElement getClass(int index) {
        return (ClassModelElement) create(this.element.getChild("Class", index));
    }

    public void removeClassAt(int index) {
        checkModifiable();
        // Calls the getClass(int) overload above, not Object.getClass().
        removeClass(getClass(index));
    }

    public void addClasses(ClassModelElement[] classes) {
        checkModifiable();
        ElementList3 items = new ElementList3();
        int length = classes == null ? 0 : classes.length;
        for (int i = 0; i < length; i++) {
            items.add(((ModelElement48) classes[i]).getModel2());
        }
        this.element.addChildren(items);
    }

    public int getClassCount() {
        return this.element.countChildren("Class");
    }

    public Iterator classIterator() {
        return new ElementIterator(this.element.childIteratorOfType("Class"));
    }

    public ClassModelElement[] getClasses() {
        ModelNode2[] elements = this.element.getChildArrayOfType("Class");
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ClassModelElement[] results = new ClassModelElement[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ClassModelElement) create(elements[i0]);
        }
        return results;
    }

    public ClassModelElement newClass() {
        checkModifiable();
        return (ClassModelElement) create(this.element.createChild("Class"));
    }

    public ClassModelElement getClassByName(String name) {
        return (ClassModelElement) create(this.element.findChild("Class", name));
    }

    @Override
    public int getCommentCount2() {
        // getCommentCount2, getComments3 and getCommentIterator3 all read the node's
        // from-relationships, not the node's comment list used by the rule methods.
        return this.element.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // A null relationship array yields null; otherwise each entry is wrapped by create() and
        // cast to Attribute3.
        ChildItem[] elements = this.element.getFromRelationships();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Attribute3[] results = new Attribute3[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Attribute3) create(elements[i0]);
        }
        return results;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.element.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // These voices are the node's to-relationships. The node's separate getVoices() list is
        // what getAssociations reads.
        return this.element.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        ChildItem[] elements = this.element.getToRelationships();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Attribute3[] results = new Attribute3[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Attribute3) create(elements[i0]);
        }
        return results;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.element.iterateToRelationships());
    }

    @Override
    public int getLinkCount() {
        // Links are the node's from-side relationship ends, and the relation methods below read
        // the to-side ends.
        return this.element.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] elements = this.element.getFromRelationshipEnds();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Association2[] results = new Association2[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Association2) create(elements[i0]);
        }
        return results;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(this.element.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        return this.element.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] elements = this.element.getToRelationshipEnds();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Association2[] results = new Association2[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Association2) create(elements[i0]);
        }
        return results;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(this.element.iterateToRelationshipEnds());
    }

    public void addConstraint(Constraint2 constraint) {
        // Constraints are stored in the list returned by getOrmQualifiers(); the argument is
        // unwrapped to its node before being added.
        this.element.getOrmQualifiers().add(((ModelElement48) constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint) {
        this.element.getOrmQualifiers().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getConstraint(int index) {
        // The index refers to that qualifier list, and an out-of-range index is handled by the
        // list's get.
        return (Constraint2) create(this.element.getOrmQualifiers().get(index));
    }

    public void removeConstraintAt(int index) {
        // Looks up the entry by index and then removes it by value, so if the same node appears
        // twice the list's remove decides which copy goes.
        removeConstraint(getConstraint(index));
    }

    public int getConstraintCount() {
        return this.element.getOrmQualifiers().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.element.getOrmQualifiers().iterator());
    }

    public Constraint2[] getConstraints() {
        ModelNode2[] elements = this.element.getOrmQualifiers().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Constraint2[] results = new Constraint2[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Constraint2) create(elements[i0]);
        }
        return results;
    }

    public void setAbstract(boolean value) {
        checkModifiable();
        // setAbstract and isAbstract are backed by the node's active flag. The node's own abstract
        // flag is written by setRoot instead.
        this.element.setActive(value);
    }

    public boolean isAbstract() {
        return this.element.isActive();
    }

    public void setActive(boolean value) {
        checkModifiable();
        // setActive and isActive are backed by the node's business-key-mutable flag.
        this.element.setBusinessKeyMutable(value);
    }

    public boolean isActive() {
        return this.element.isBusinessKeyMutable();
    }

    public void setNamespace(OperationModel namespace) {
        checkModifiable();
        // The null branch is needed because unwrapping null through getModel2() would throw
        // NullPointerException. A non-null argument's node must be a JavaClassDetail or the cast
        // throws.
        if (namespace != null) {
            this.element.setJavaDetail((JavaClassDetail) ((ModelElement48) namespace).getModel2());
        } else {
            this.element.setJavaDetail((JavaClassDetail) null);
        }
    }

    public OperationModel getNamespace() {
        // create() receives whatever detail is currently set, including none; no null check is
        // made here.
        return (OperationModel) create(this.element.getJavaDetail());
    }

    public void setOwner(OrmDetailElement owner) {
        checkModifiable();
        if (owner != null) {
            // The owner is stored as the node's ORM detail, and its node must be a DiagramClearer.
            this.element.setOrmDetail((DiagramClearer) ((ModelElement48) owner).getModel2());
        } else {
            this.element.setOrmDetail((DiagramClearer) null);
        }
    }

    public OrmDetailElement getOwner() {
        return (OrmDetailElement) create(this.element.getOrmDetail());
    }

    public void setType(TypeInfo type) {
        checkModifiable();
        if (type != null) {
            // The type is stored as the node's .NET code detail, and its node must be a
            // DotNetClassDetail.
            this.element.setDotnetCodeDetail((DotNetClassDetail) ((ModelElement48) type).getModel2());
        } else {
            this.element.setDotnetCodeDetail((DotNetClassDetail) null);
        }
    }

    public TypeInfo getType() {
        return (TypeInfo) create(this.element.getDotnetCodeDetail());
    }

    public void setDefaultValue(MetadataItem value) {
        checkModifiable();
        if (value != null) {
            // The default value is stored as the node's ActionScript code detail, and its node
            // must be a MetadataTaggedElement.
            this.element.setActionScriptCodeDetail((MetadataTaggedElement) ((ModelElement48) value).getModel2());
        } else {
            this.element.setActionScriptCodeDetail((MetadataTaggedElement) null);
        }
    }

    public MetadataItem getDefaultValue() {
        return (MetadataItem) create(this.element.getActionScriptCodeDetail());
    }

    public void setOwnerElement(EjbDetailElement ownerElement) {
        checkModifiable();
        if (ownerElement != null) {
            // The owner element is stored as the node's EJB code detail, and its node must be an
            // EjbClassDetail.
            this.element.setEjbCodeDetail((EjbClassDetail) ((ModelElement48) ownerElement).getModel2());
        } else {
            this.element.setEjbCodeDetail((EjbClassDetail) null);
        }
    }

    public EjbDetailElement getOwnerElement() {
        return (EjbDetailElement) create(this.element.getEjbCodeDetail());
    }

    public void setParent(XsDetailElement parent) {
        checkModifiable();
        if (parent != null) {
            // The parent is stored as the node's XS detail, and its node must be an XsClassDetail.
            this.element.setXsDetail((XsClassDetail) ((ModelElement48) parent).getModel2());
        } else {
            this.element.setXsDetail((XsClassDetail) null);
        }
    }

    public XsDetailElement getParent() {
        return (XsDetailElement) create(this.element.getXsDetail());
    }

    public void addConnector(ExtendedModelElement7 element0) {
        // Connectors are kept in the node's template-parameter list.
        this.element.getTemplateParameters().add(((ModelElement48) element0).getModel2());
    }

    public void removeConnector(ExtendedModelElement7 element0) {
        this.element.getTemplateParameters().remove(((ModelElement48) element0).getModel2());
    }

    public ExtendedModelElement7 getConnector(int index) {
        return (ExtendedModelElement7) create(this.element.getTemplateParameters().get(index));
    }

    public void removeConnectorAt(int index) {
        removeConnector(getConnector(index));
    }

    public int getConnectorCount() {
        return this.element.getTemplateParameters().size();
    }

    public Iterator connectorIterator() {
        return new ElementIterator(this.element.getTemplateParameters().iterator());
    }

    public ExtendedModelElement7[] getConnectors() {
        ModelNode2[] elements = this.element.getTemplateParameters().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ExtendedModelElement7[] results = new ExtendedModelElement7[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ExtendedModelElement7) create(elements[i0]);
        }
        return results;
    }

    public void setLeaf(boolean value) {
        checkModifiable();
        // setLeaf and isLeaf are backed by the node's business-model flag, while the node's own
        // leaf flag is written by setStatic.
        this.element.setBusinessModel(value);
    }

    public boolean isLeaf() {
        return this.element.isBusinessModel();
    }

    public void setBody(String value) {
        checkModifiable();
        // The string is converted through Visibility.fromName, so the body is stored as a
        // visibility value; what an unknown name maps to depends on fromName.
        this.element.setVisibility(Visibility.fromName(value));
    }

    public String getBody() {
        Visibility visibility = this.element.getVisibility();
        // When no visibility is set the result is null instead of a name.
        return visibility == null ? null : visibility.getName();
    }

    public void setRoot(boolean value) {
        checkModifiable();
        // setRoot and isRoot are backed by the node's abstract flag.
        this.element.setAbstract(value);
    }

    public boolean isRoot() {
        return this.element.isAbstract();
    }

    public void setStatic(boolean value) {
        checkModifiable();
        // setStatic and isStatic are backed by the node's leaf flag.
        this.element.setLeaf(value);
    }

    public boolean isStatic() {
        return this.element.isLeaf();
    }

    public void setReadOnly(boolean value) {
        checkModifiable();
        // setReadOnly and isReadOnly are backed by the node's root flag.
        this.element.setRoot(value);
    }

    public boolean isReadOnly() {
        return this.element.isRoot();
    }

    @Override
    public void addEffect(String stereotypeName) {
        // When the node has at least one view, the change is sent as a StereotypeTask to
        // StereotypeService. The service receives the first view, the stereotypes property holder
        // and the repository as change tracker.
        Subscription[] stereotypeRef0 = this.element.getModelViewArray();
        if (stereotypeRef0 != null && stereotypeRef0.length != 0) {
            StereotypeTask cmd0 = new StereotypeTask(this, stereotypeName);
            // Only the first view is passed, even when the node has several.
            DiagramElement2 element1 = stereotypeRef0[0].getView();
            ChangeTracker tracker0 = getModel2().getRepository();
            // The cast requires the stereotypes property to be held in a ProxyValueHolder.
            ProxyValueHolder holder1 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd0, element1, holder1, tracker0);
            // The early return keeps the direct list add below from also running after the service
            // has handled the change.
            return;
        }
        // With no view, the name is added straight to the stereotype list, with the node's project
        // passed along.
        this.element.getStereotypes().add(stereotypeName, this.element.getProject());
    }

    @Override
    public void removeEffect(String stereotypeName) {
        // Removal never goes through the service, even when views exist, and a missing list makes
        // the call a no-op.
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            stereotypeRef0.removeByName(stereotypeName);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null) {
            // A null stereotype is rejected before the model type is read.
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }

        String baseClass = this.element.getModelType();
        // The caption must equal the node's model type exactly, because equals is case-sensitive;
        // for example, a node whose model type is "Class" accepts only a stereotype captioned
        // "Class". If getModelType() returned null, this line would throw NullPointerException.
        boolean base0 = baseClass.equals(stereotype.getCaption());
        if (!base0) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] stereotypeRef0 = this.element.getModelViewArray();
        if (stereotypeRef0 != null && stereotypeRef0.length != 0) {
            // Uses the same routing as addEffect, but the task carries the stereotype object
            // instead of a name.
            StereotypeTask cmd0 = new StereotypeTask(this, stereotype);
            DiagramElement2 element1 = stereotypeRef0[0].getView();
            ChangeTracker tracker0 = getModel2().getRepository();
            ProxyValueHolder holder1 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd0, element1, holder1, tracker0);
            return;
        }
        // Adds the unwrapped stereotype node itself; unlike the name-based add, no project is
        // passed.
        this.element.getStereotypes().add(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            stereotypeRef0.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        // A missing list counts as no stereotypes, so the result is false; getEffectCount returns
        // 0 in the same case.
        if (stereotypeRef0 != null) {
            return stereotypeRef0.containsName(stereotypeName);
        }
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            return stereotypeRef0.size();
        }
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        // Returns null when there is no list, but an empty array when the list has no elements
        // array. Each name comes from the stereotype node's getName().
        if (stereotypeRef0 != null) {
            ModelNode2[] nodes0 = stereotypeRef0.getElements();
            int length0 = nodes0 == null ? 0 : nodes0.length;
            String[] results = new String[length0];
            for(int i0 = 0; i0 < length0; i0++) {
                results[i0] = nodes0[i0].getName();
            }
            return results;
        }
        return null;
    }

    public Iterator stereotypeNameIterator() {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            // StereotypeIterator wraps the list's iterator. With no list, the shared
            // EmptyIterator.INSTANCE is returned instead of null.
            return new StereotypeIterator(stereotypeRef0.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Expects getStereotypes() to return a list; no null check is made here, unlike the
        // name-based stereotype methods.
        return new ElementIterator(this.element.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // A null elements array yields null; otherwise each stereotype node is wrapped by create()
        // and cast to ClassifierDescriptor.
        ModelNode2[] elements = this.element.getStereotypes().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ClassifierDescriptor[] results = new ClassifierDescriptor[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ClassifierDescriptor) create(elements[i0]);
        }
        return results;
    }

    public void addStereotypeName(String stereotypeName) {
        // Follows the same steps as addEffect, so both give the same result for the same name.
        Subscription[] stereotypeRef0 = this.element.getModelViewArray();
        if (stereotypeRef0 != null && stereotypeRef0.length != 0) {
            StereotypeTask cmd0 = new StereotypeTask(this, stereotypeName);
            DiagramElement2 element1 = stereotypeRef0[0].getView();
            ChangeTracker tracker0 = getModel2().getRepository();
            ProxyValueHolder holder1 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(cmd0, element1, holder1, tracker0);
            return;
        }
        this.element.getStereotypes().add(stereotypeName, this.element.getProject());
    }

    public void removeStereotypeName(String stereotypeName) {
        // Same behaviour as removeEffect: removal by name, and nothing happens when there is no
        // list.
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            stereotypeRef0.removeByName(stereotypeName);
        }
    }

    public boolean hasStereotypeName(String stereotypeName) {
        // Same as hasEffect: false when there is no stereotype list.
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            return stereotypeRef0.containsName(stereotypeName);
        }
        return false;
    }

    public int getStereotypeNameCount() {
        // Same as getEffectCount: 0 when there is no stereotype list.
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            return stereotypeRef0.size();
        }
        return 0;
    }

    public String[] toStereotypeNameArray() {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            // Same null-versus-empty rule as getStereotypeNames: null without a list, an empty
            // array when the list has no elements array.
            ModelNode2[] nodes0 = stereotypeRef0.getElements();
            int length0 = nodes0 == null ? 0 : nodes0.length;
            String[] results = new String[length0];
            for(int i0 = 0; i0 < length0; i0++) {
                results[i0] = nodes0[i0].getName();
            }
            return results;
        }
        return null;
    }

    public Iterator iterateStereotypeNames() {
        StereotypeList stereotypeRef0 = this.element.getStereotypes();
        if (stereotypeRef0 != null) {
            return new StereotypeIterator(stereotypeRef0.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator iterateStereotypes() {
        // Like getRelatedElementIterator, this reads the stereotype list without a null check.
        return new ElementIterator(this.element.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] toStereotypeArray() {
        // Same wrapping as getRelatedElements, returning null when the list has no elements array.
        ModelNode2[] elements = this.element.getStereotypes().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        ClassifierDescriptor[] results = new ClassifierDescriptor[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (ClassifierDescriptor) create(elements[i0]);
        }
        return results;
    }

    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();
        if (diagram != null) {
            // Casting to OwnerWrapper reads its element field directly, so any other Namespace2
            // implementation throws ClassCastException. Null clears the tagged values.
            this.element.setTaggedValues(((OwnerWrapper) diagram).element);
        } else {
            this.element.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(this.element.getTaggedValues());
    }

    public void setQualityScore(int score) {
        checkModifiable();
        // The score is passed through unchanged, and no range is enforced at this level.
        this.element.setQualityScore(score);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    public void setQualityReason(String reason) {
        checkModifiable();
        // The reason is stored as given, and null is not rejected here.
        this.element.setQualityReason(reason);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    public void addRule(Comment rule) {
        // Rules are kept in the node's comment list, which is separate from the relationship data
        // that getComments3 returns.
        this.element.getComments().add(((ModelElement48) rule).getModel2());
    }

    public void removeRule(Comment rule) {
        this.element.getComments().remove(((ModelElement48) rule).getModel2());
    }

    public Comment getRule(int index) {
        // The index refers to the node's comment list, and an out-of-range index is handled by
        // that list's get.
        return (Comment) create(this.element.getComments().get(index));
    }

    public void removeRuleAt(int index) {
        removeRule(getRule(index));
    }

    public int getRuleCount() {
        return this.element.getComments().size();
    }

    public Iterator ruleIterator() {
        return new ElementIterator(this.element.getComments().iterator());
    }

    public Comment[] getRules() {
        ModelNode2[] elements = this.element.getComments().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Comment[] results = new Comment[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Comment) create(elements[i0]);
        }
        return results;
    }

    public void setPlainDocumentation(String documentation) {
        checkModifiable();
        // Plain documentation is a node property separate from the one written by
        // setDocumentation.
        this.element.setPlainDocumentation(documentation);
    }

    public String getPlainDocumentation() {
        return this.element.getPlainDocumentation();
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        this.element.setDocumentation(documentation);
    }

    public String getDocumentationValue() {
        return this.element.getDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean b) {
        // The flag is forwarded unchanged to the node's getDocumentation(boolean), so its meaning
        // belongs to the node.
        return this.element.getDocumentation(b);
    }

    public void addAssociation(Constraint2 association) {
        // Associations read the node's own voices list, not the to-relationships that this class's
        // getVoices() returns.
        this.element.getVoices().add(((ModelElement48) association).getModel2());
    }

    public void removeAssociation(Constraint2 association) {
        this.element.getVoices().remove(((ModelElement48) association).getModel2());
    }

    public Constraint2 getAssociation(int index) {
        return (Constraint2) create(this.element.getVoices().get(index));
    }

    public void removeAssociationAt(int index) {
        removeAssociation(getAssociation(index));
    }

    public int getAssociationCount() {
        return this.element.getVoices().size();
    }

    public Iterator associationIterator() {
        return new ElementIterator(this.element.getVoices().iterator());
    }

    public Constraint2[] getAssociations() {
        ModelNode2[] elements = this.element.getVoices().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Constraint2[] results = new Constraint2[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Constraint2) create(elements[i0]);
        }
        return results;
    }

    public void addDependency(Dependency dependency) {
        // Dependencies are kept in the node's references list.
        this.element.getReferences().add(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Dependency dependency) {
        this.element.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getDependency(int index) {
        return (Dependency) create(this.element.getReferences().get(index));
    }

    public void removeDependencyAt(int index) {
        removeDependency(getDependency(index));
    }

    public int getDependencyCount() {
        return this.element.getReferences().size();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(this.element.getReferences().iterator());
    }

    public Dependency[] getDependencies() {
        ModelNode2[] elements = this.element.getReferences().getElements();
        if (elements == null) {
            return null;
        }
        int length = elements.length;
        Dependency[] results = new Dependency[length];
        for(int i0 = 0; i0 < length; i0++) {
            results[i0] = (Dependency) create(elements[i0]);
        }
        return results;
    }

    public void setTransitFrom(String webUrl) {
        checkModifiable();
        // Stored as given; neither transit value is validated or converted here.
        this.element.setTransitFrom(webUrl);
    }

    public String getTransitFrom() {
        return this.element.getTransitFrom();
    }

    public void setTransitTo(String localPath) {
        checkModifiable();
        this.element.setTransitTo(localPath);
    }

    public String getTransitTo() {
        return this.element.getTransitTo();
    }

    public void setPmAuthor(String element0) {
        checkModifiable();
        // The author, creation and last-modified values are plain strings passed through without
        // parsing.
        this.element.setPmAuthor(element0);
    }

    public String getPmAuthor() {
        return this.element.getPmAuthor();
    }

    public void setPmCreateDateTime(String element0) {
        checkModifiable();
        this.element.setPmCreateDateTime(element0);
    }

    public String getPmCreateDateTime() {
        return this.element.getPmCreateDateTime();
    }

    public void setPmLastModified(String element0) {
        checkModifiable();
        this.element.setPmLastModified(element0);
    }

    public String getPmLastModified() {
        return this.element.getPmLastModified();
    }

    public void setUserID(String element0) {
        checkModifiable();
        // Stored as given, without any format check here.
        this.element.setUserID(element0);
    }

    public String getUserID() {
        return this.element.getUserID();
    }

    public void setUserIDLastNumericValue(int element0) {
        checkModifiable();
        // Kept as a separate int beside userID; nothing here derives one value from the other.
        this.element.setUserIDLastNumericValue(element0);
    }

    public int getUserIDLastNumericValue() {
        return this.element.getUserIDLastNumericValue();
    }

    public void setPmStatus(Classifier3 classifierRef) {
        checkModifiable();
        if (classifierRef != null) {
            // Each PM setter unwraps its argument by casting to one concrete wrapper class and
            // reading its element field, so only that implementation is accepted. Here that class
            // is ModelElementWrapper6, and null clears the status.
            this.element.setPmStatus(((ModelElementWrapper6) classifierRef).element);
        } else {
            this.element.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPmStatus() {
        return (Classifier3) create(this.element.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 classifierRef) {
        checkModifiable();
        if (classifierRef != null) {
            // Accepts only a TriggerImpl; null clears the difficulty.
            this.element.setPmDifficulty(((TriggerImpl) classifierRef).element);
        } else {
            this.element.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getPmDifficulty() {
        return (Classifier2) create(this.element.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder elementHolderRef) {
        checkModifiable();
        if (elementHolderRef != null) {
            // Accepts only an AssociationImpl; null clears the priority.
            this.element.setPmPriority(((AssociationImpl) elementHolderRef).element);
        } else {
            this.element.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) create(this.element.getPmPriority());
    }

    public void setPmVersion(Behavior2 behaviorRef) {
        checkModifiable();
        if (behaviorRef != null) {
            // Accepts only a BehaviorAdapter; null clears the version.
            this.element.setPmVersion(((BehaviorAdapter) behaviorRef).element);
        } else {
            this.element.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPmVersion() {
        return (Behavior2) create(this.element.getPmVersion());
    }

    public void setPmIteration(Association4 associationRef) {
        checkModifiable();
        if (associationRef != null) {
            // Accepts only an ElementWrapper; null clears the iteration.
            this.element.setPmIteration(((ElementWrapper) associationRef).element);
        } else {
            this.element.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getPmIteration() {
        return (Association4) create(this.element.getPmIteration());
    }

    public void setPmPhase(Operation2 operationRef) {
        checkModifiable();
        if (operationRef != null) {
            // Accepts only an AssociationWrapper; null clears the phase.
            this.element.setPmPhase(((AssociationWrapper) operationRef).element);
        } else {
            this.element.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmPhase() {
        return (Operation2) create(this.element.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement associationRef) {
        checkModifiable();
        if (associationRef != null) {
            // Accepts only an AssociationElementProxy; null clears the discipline.
            this.element.setPmDiscipline(((AssociationElementProxy) associationRef).element);
        } else {
            this.element.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDiscipline() {
        return (AssociationElement) create(this.element.getPmDiscipline());
    }
}
