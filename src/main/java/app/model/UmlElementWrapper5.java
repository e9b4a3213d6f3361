/*
 * Wraps one XsdFieldElement model node and exposes typed accessors that read and write through it.
 * Child groups are stored in the node's child list under type names such as "XMLModelElement" or
 * "XSDAnnotation", and each node fetched back is turned into a wrapper object by create and cast
 * to the expected interface. Owned comments, rules and operations use separate lists returned by
 * the node. Stereotype changes take one of two paths: with no model views on the node the
 * stereotype list is edited directly, otherwise a StereotypeTask runs through StereotypeService.
 * Single-valued references are unwrapped by casting the argument to a specific wrapper class and
 * reading its element field, and null clears them.
 */
package app.model;

import java.util.Iterator;

/**
 * Every argument to the add and remove methods is cast to ModelElement48 so its backing node can
 * be read through getModel2. An argument of another class fails with ClassCastException, and a
 * null one fails with NullPointerException when getModel2 is called on it.
 */
public class UmlElementWrapper5 extends ModelElement48 implements ModelObject {

    /**
     * Final, so a wrapper stays bound to the one node it was built with; every accessor below
     * reads or writes this node.
     */
    protected final XsdFieldElement element;

    public UmlElementWrapper5(ModelNode2 element) {
        // The cast throws ClassCastException for any node that is not an XsdFieldElement; a null
        // argument passes the cast and is stored as null.
        this.element = (XsdFieldElement)element;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the same node object each call; when this wrapper is handed to another wrapper's
        // add method, this is the node that gets attached there.
        return this.element;
    }
    
    public void addXmlModelElement(ProjectModel value) {
        // The wrapper is never stored; only the value's backing node is added as a child, and
        // later lookups ask the node for children under the "XMLModelElement" name.
        checkModifiable();
        element.addChild(((ModelElement48)value).getModel2());
    }

    public void removeXmlModelElement(ProjectModel value) {
        checkModifiable();
        element.removeChild(((ModelElement48)value).getModel2());
    }

    public ProjectModel getXmlModelElement(int index) {
        // The index is passed together with the type name to getChild; whatever node comes back is
        // wrapped by create and cast to ProjectModel.
        return (ProjectModel)create(element.getChild("XMLModelElement", index));
    }

    public void removeXmlModelElementAt(int index) {
        checkModifiable();
        // Resolves the index to a wrapper first and then removes by value, so checkModifiable runs
        // once here and again inside removeXmlModelElement.
        removeXmlModelElement(getXmlModelElement(index));
    }

    public void addXmlModelElements(ProjectModel[] values) {
        // Checks modifiability once for the whole batch rather than per element.
        checkModifiable();

        ElementList3 list = new ElementList3();
        // A null array counts as empty: length is 0, the loop does not run and addChildren
        // receives an empty list.
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        // All nodes are collected into one ElementList3 and handed over in a single addChildren
        // call instead of one addChild per value.
        element.addChildren(list);
    }

    public int countXmlModelElements() {
        // Counts only children under the "XMLModelElement" type name, not all children of the
        // node.
        return element.countChildren("XMLModelElement");
    }

    public Iterator iterateXmlModelElements() {
        // The raw child iterator is wrapped in ElementIterator instead of being returned directly.
        return new ElementIterator( element.childIteratorOfType("XMLModelElement"));
    }

    public ProjectModel[] getXmlModelElements() {
        ModelNode2[] elements = element.getChildArrayOfType("XMLModelElement");
        // A null array from the node yields null, not an empty array, so callers must test for
        // null before reading the length.
        if(elements == null) {
            return null;
        }
        ProjectModel[] arr = new ProjectModel[elements.length];
        // One wrapper per node, in the order the node returned them; for two matching children the
        // result has length 2 with index 0 matching the first node.
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (ProjectModel)create(elements[i]);
        }
        return arr;
    }

    public ProjectModel getFirstXmlModelElement() {
        // Runs checkModifiable before the lookup, as the mutators do.
        checkModifiable();
        return (ProjectModel)create(element.getFirstChild("XMLModelElement"));
    }

    public ProjectModel getXmlModelElementByName(String name) {
        // The lookup combines the type name with the given name, so a same-named child of another
        // type is not returned.
        return (ProjectModel)create(element.findChild("XMLModelElement", name));
    }

    public void addXmlModelAttribute(XmlModelAttribute value) {
        // Same add, remove, index, batch, count, iterate, array and name lookup pattern as above,
        // keyed by the "XMLModelAttribute" type name.
        checkModifiable();
        element.addChild(((ModelElement48)value).getModel2());
    }

    public void removeXmlModelAttribute(XmlModelAttribute value) {
        checkModifiable();
        element.removeChild(((ModelElement48)value).getModel2());
    }

    public XmlModelAttribute getXmlModelAttribute(int index) {
        return (XmlModelAttribute)create(element.getChild("XMLModelAttribute", index));
    }

    public void removeXmlModelAttributeAt(int index) {
        checkModifiable();
        removeXmlModelAttribute(getXmlModelAttribute(index));
    }

    public void addXmlModelAttributes(XmlModelAttribute[] values) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        element.addChildren(list);
    }

    public int countXmlModelAttributes() {
        return element.countChildren("XMLModelAttribute");
    }

    public Iterator iterateXmlModelAttributes() {
        return new ElementIterator( element.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getXmlModelAttributes() {
        // Returns null rather than an empty array when the node reports no array for this type.
        ModelNode2[] elements = element.getChildArrayOfType("XMLModelAttribute");
        if(elements == null) {
            return null;
        }
        XmlModelAttribute[] arr = new XmlModelAttribute[elements.length];
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (XmlModelAttribute)create(elements[i]);
        }
        return arr;
    }

    public XmlModelAttribute getFirstXmlModelAttribute() {
        checkModifiable();
        return (XmlModelAttribute)create(element.getFirstChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getXmlModelAttributeByName(String name) {
        return (XmlModelAttribute)create(element.findChild("XMLModelAttribute", name));
    }

    public void addXmlModelText(XmlModelText value) {
        // Unlike the other child groups, single text values are attached and detached with
        // attachNode and detachNode instead of addChild and removeChild.
        checkModifiable();
        element.attachNode(((ModelElement48)value).getModel2());
    }

    public void removeXmlModelText(XmlModelText value) {
        checkModifiable();
        element.detachNode(((ModelElement48)value).getModel2());
    }

    public XmlModelText getXmlModelText(int index) {
        return (XmlModelText)create(element.getChild("XMLModelText", index));
    }

    public void removeXmlModelTextAt(int index) {
        checkModifiable();
        removeXmlModelText(getXmlModelText(index));
    }

    public void addXmlModelTexts(XmlModelText[] values) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        // The batch path for texts still goes through addChildren, not attachNode.
        element.addChildren(list);
    }

    public int countXmlModelTexts() {
        // Count, iteration and lookups for texts use the "XMLModelText" type name.
        return element.countChildren("XMLModelText");
    }

    public Iterator iterateXmlModelTexts() {
        return new ElementIterator( element.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getXmlModelTexts() {
        ModelNode2[] elements = element.getChildArrayOfType("XMLModelText");
        if(elements == null) {
            return null;
        }
        XmlModelText[] arr = new XmlModelText[elements.length];
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (XmlModelText)create(elements[i]);
        }
        return arr;
    }

    public XmlModelText getFirstXmlModelText() {
        checkModifiable();
        return (XmlModelText)create(element.getFirstChild("XMLModelText"));
    }

    public XmlModelText getXmlModelTextByName(String name) {
        return (XmlModelText)create(element.findChild("XMLModelText", name));
    }

    public void addNamespaceAttribute(XmlNamespaceAttribute value) {
        // Namespace attributes follow the same pattern; the type name used for lookups is
        // "XMLNamespaceAttribute", which differs from the method names.
        checkModifiable();
        element.addChild(((ModelElement48)value).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute value) {
        checkModifiable();
        element.removeChild(((ModelElement48)value).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int index) {
        return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute", index));
    }

    public void removeNamespaceAttributeAt(int index) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(index));
    }

    public void addNamespaceAttributes(XmlNamespaceAttribute[] values) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        element.addChildren(list);
    }

    public int countNamespaceAttributes() {
        return element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator iterateNamespaceAttributes() {
        return new ElementIterator( element.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        // A null array from the node is passed on as null.
        ModelNode2[] elements = element.getChildArrayOfType("XMLNamespaceAttribute");
        if(elements == null) {
            return null;
        }
        XmlNamespaceAttribute[] arr = new XmlNamespaceAttribute[elements.length];
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (XmlNamespaceAttribute)create(elements[i]);
        }
        return arr;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute)create(element.getFirstChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
        return (XmlNamespaceAttribute)create(element.findChild("XMLNamespaceAttribute", name));
    }

    public void addValueSpecification(ValueSpecification value) {
        // Value specifications use the "ValueSpecification" type name for every lookup.
        checkModifiable();
        element.addChild(((ModelElement48)value).getModel2());
    }

    public void removeValueSpecification(ValueSpecification value) {
        checkModifiable();
        element.removeChild(((ModelElement48)value).getModel2());
    }

    public ValueSpecification getValueSpecification(int index) {
        return (ValueSpecification)create(element.getChild("ValueSpecification", index));
    }

    public void removeValueSpecificationAt(int index) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(index));
    }

    public void addValueSpecifications(ValueSpecification[] values) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        element.addChildren(list);
    }

    public int countValueSpecifications() {
        return element.countChildren("ValueSpecification");
    }

    public Iterator iterateValueSpecifications() {
        return new ElementIterator( element.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        // Null from the node yields null; otherwise one ValueSpecification wrapper per node, in
        // order.
        ModelNode2[] elements = element.getChildArrayOfType("ValueSpecification");
        if(elements == null) {
            return null;
        }
        ValueSpecification[] arr = new ValueSpecification[elements.length];
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (ValueSpecification)create(elements[i]);
        }
        return arr;
    }

    public ValueSpecification getFirstValueSpecification() {
        checkModifiable();
        return (ValueSpecification)create(element.getFirstChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String name) {
        return (ValueSpecification)create(element.findChild("ValueSpecification", name));
    }

    public void addXsdAnnotation(XsdAnnotation value) {
        // Annotations are looked up under "XSDAnnotation", spelled with capitals unlike the method
        // names.
        checkModifiable();
        element.addChild(((ModelElement48)value).getModel2());
    }

    public void removeXsdAnnotation(XsdAnnotation value) {
        checkModifiable();
        element.removeChild(((ModelElement48)value).getModel2());
    }

    public XsdAnnotation getXsdAnnotation(int index) {
        return (XsdAnnotation)create(element.getChild("XSDAnnotation", index));
    }

    public void removeXsdAnnotationAt(int index) {
        checkModifiable();
        removeXsdAnnotation(getXsdAnnotation(index));
    }

    public void addXsdAnnotations(XsdAnnotation[] values) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (values == null) ? 0 : values.length;
        for(int i = 0; i < length; i++) {
            list.add(((ModelElement48)values[i]).getModel2());
        }
        element.addChildren(list);
    }

    public int countXsdAnnotations() {
        return element.countChildren("XSDAnnotation");
    }

    public Iterator iterateXsdAnnotations() {
        return new ElementIterator( element.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] getXsdAnnotations() {
        // Null from the node yields null; otherwise one XsdAnnotation wrapper per node, in order.
        ModelNode2[] elements = element.getChildArrayOfType("XSDAnnotation");
        if(elements == null) {
            return null;
        }
        XsdAnnotation[] arr = new XsdAnnotation[elements.length];
        for(int i = 0; i < arr.length; i++) {
            arr[i] = (XsdAnnotation)create(elements[i]);
        }
        return arr;
    }

    public XsdAnnotation getFirstXsdAnnotation() {
        checkModifiable();
        return (XsdAnnotation)create(element.getFirstChild("XSDAnnotation"));
    }

    public XsdAnnotation getXsdAnnotationByName(String name) {
        return (XsdAnnotation)create(element.findChild("XSDAnnotation", name));
    }

    public void setAbstract(boolean value) {
        // Simple pass-through setters and getters follow; each setter checks modifiability before
        // writing to the node.
        checkModifiable();
        element.setAbstract(value);
    }

    public boolean isAbstract() {
        return element.isAbstract();
    }

    public void setVisibilityName(String value) {
        this.checkModifiable();
        this.element.setVisibilityName(value);
    }

    public String getVisibilityName() {
        return this.element.getVisibilityName();
    }

    @Override
    public void addEffect(String stereotypeName) {
        // The node's model views decide the path: null or empty means no view is attached and the
        // list can be changed in place.
        Subscription[] subscriptions = this.element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = this.element.getStereotypes();
            // The name is resolved against the node's stereotype context when it is added.
            stereotypes.addStereotype(stereotypeName, this.element.getStereotypeContext());
        }
        else {
            // subscribed elements apply the change through the stereotype service
            StereotypeTask action = new StereotypeTask(this, stereotypeName);
            // Only the first view is handed to the service, even when several views are attached.
            DiagramElement2 subscriber = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            // The "stereotypes" property must hold a ProxyValueHolder; any other value makes this
            // cast throw ClassCastException.
            ProxyValueHolder pvh = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, subscriber, pvh, changeTracker);
        }
    }

    @Override
    public void removeEffect(String stereotypeName) {
        // When the node has no stereotype list the call does nothing.
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            stereotypes.removeStereotype(stereotypeName);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Rejects null before anything else, so the base type check below never sees a null
        // stereotype.
        if(stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's base type must equal the stereotype's caption exactly; for example base type
        // "Property" against caption "Class" throws IllegalArgumentException before any change is
        // made.
        if(!this.element.getBaseType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] subscriptions = this.element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = this.element.getStereotypes();
            // The stereotype must be a ModelElement48 so that its node can be stored in the
            // list.
            stereotypes.addStereotype(((ModelElement48)stereotype).getModel2());
        }
        else {
            // With attached views the stereotype object itself, rather than a name, is given to
            // the task and run through the service.
            StereotypeTask action = new StereotypeTask(this, stereotype);
            DiagramElement2 subscriber = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder pvh = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, subscriber, pvh, changeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            // Removes by the stereotype's backing node, so the argument must be a ModelElement48.
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String stereotypeName) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            // Returns false, not an exception, when the node has no stereotype list.
            return stereotypes.hasStereotype(stereotypeName);
        }
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            // Zero is returned both for a missing list and for an empty one.
            return stereotypes.countStereotypes();
        }
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // A missing list gives null, while an existing list with no nodes gives an empty array;
        // for two stereotype nodes the result holds their two names in list order.
        if(stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getStereotypes();
            int length = (nodes == null) ? 0 : nodes.length;
            String[] arr = new String[length];
            for(int i = 0; i < length; i++) {
                arr[i] = nodes[i].getName();
            }
            return arr;
        }
        return null;
    }

    public Iterator iterateStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            // Names are produced by StereotypeIterator; a missing list yields the shared
            // EmptyIterator.INSTANCE.
            return new StereotypeIterator(stereotypes.iterateStereotypes());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // Yields stereotype nodes through ElementIterator, unlike the name iterators that use
        // StereotypeIterator.
        return new ElementIterator(stereotypes.iterateStereotypes());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList stereotypes = this.element.getStereotypes();
        ModelNode2[] nodes = stereotypes.getStereotypes();
        // Null from the list yields null; otherwise each node becomes a ClassifierDescriptor
        // wrapper through create.
        if(nodes == null) {
            return null;
        }
        ClassifierDescriptor[] elements = new ClassifierDescriptor[nodes.length];
        for(int i = 0; i < elements.length; i++) {
            elements[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return elements;
    }

    public void applyStereotype(String stereotypeName) {
        // Same two-path logic as addEffect: direct list edit without views, StereotypeTask through
        // the service with them.
        Subscription[] subscriptions = this.element.getModelViewArray();
        if(subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = this.element.getStereotypes();
            stereotypes.addStereotype(stereotypeName, this.element.getStereotypeContext());
        }
        else {
            StereotypeTask action = new StereotypeTask(this, stereotypeName);
            DiagramElement2 subscriber = subscriptions[0].getView();
            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder pvh = (ProxyValueHolder)this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, subscriber, pvh, changeTracker);
        }
    }

    public void setDocumentationName(String stereotypeName) {
        // Removes the named stereotype from the node's list and does nothing when there is no
        // list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            stereotypes.removeStereotype(stereotypeName);
        }
    }

    public boolean hasAppliedStereotype(String stereotypeName) {
        // Returns false when there is no stereotype list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            return stereotypes.hasStereotype(stereotypeName);
        }
        return false;
    }

    public int countAppliedStereotypes() {
        // Returns 0 when there is no stereotype list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            return stereotypes.countStereotypes();
        }
        return 0;
    }

    public String[] getAppliedStereotypeNames() {
        // Null without a list, an empty array for a list with no nodes, otherwise the names in
        // list order.
        StereotypeList stereotypes = this.element.getStereotypes();
        if(stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getStereotypes();
            int length = (nodes == null) ? 0 : nodes.length;
            String[] arr = new String[length];
            for(int i = 0; i < length; i++) {
                arr[i] = nodes[i].getName();
            }
            return arr;
        }
        return null;
    }

    public Iterator iterateAppliedStereotypeNames() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // A missing list yields EmptyIterator.INSTANCE.
        if(stereotypes != null) {
            return new StereotypeIterator(stereotypes.iterateStereotypes());
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator iterateAppliedStereotypes() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // Wraps the stereotype node iterator in ElementIterator.
        return new ElementIterator(stereotypes.iterateStereotypes());
    }

    public ClassifierDescriptor[] getAppliedStereotypes() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // A null node array yields null; otherwise one ClassifierDescriptor wrapper per node.
        ModelNode2[] nodes = stereotypes.getStereotypes();
        if(nodes == null) {
            return null;
        }
        ClassifierDescriptor[] elements = new ClassifierDescriptor[nodes.length];
        for(int i = 0; i < elements.length; i++) {
            elements[i] = (ClassifierDescriptor)create(nodes[i]);
        }
        return elements;
    }

    @Override
    public void setDiagram(Namespace2 value) {
        checkModifiable();
        // A non-null value must be an OwnerWrapper, whose element field is stored; null clears the
        // diagram.
        if(value != null) {
            element.setDiagram(((OwnerWrapper)value).element);
        }
        else {
            // The cast on null fixes which setDiagram overload receives it.
            element.setDiagram((TaggedValueList)null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Whatever node is stored is wrapped by create and cast to Namespace2.
        return (Namespace2)create(element.getDiagram());
    }

    public void setLowerBound(int value) {
        checkModifiable();
        // The stored bound is what getQualityScore returns.
        element.setLowerBound(value);
    }

    @Override
    public int getQualityScore() {
        // Reports the node's lower bound, so a value set through setLowerBound is read back here.
        return element.getLowerBound();
    }

    public void setDefaultValue(String value) {
        checkModifiable();
        element.setDefaultValue(value);
    }

    @Override
    public String getQualityReason() {
        // Read from the node's own getQualityReason accessor.
        return element.getQualityReason();
    }

    public void setType(Classifier3 value) {
        checkModifiable();
        // A non-null type must be a ModelElementWrapper6; its element field is stored, and a typed
        // null clears the reference.
        if(value != null) {
            element.setType(((ModelElementWrapper6)value).element);
        }
        else {
            element.setType((PmStatus)null);
        }
    }

    public Classifier3 getType() {
        // The stored node is wrapped by create and cast to Classifier3.
        return (Classifier3)create(element.getType());
    }

    public void setDefaultOwner(Classifier2 value) {
        checkModifiable();
        if(value != null) {
            // The owner must be a TriggerImpl; other Classifier2 implementations throw
            // ClassCastException here.
            element.setDefaultOwner(((TriggerImpl)value).element);
        }
        else {
            element.setDefaultOwner((PmDifficulty)null);
        }
    }

    public Classifier2 getDefaultOwner() {
        return (Classifier2)create(element.getDefaultOwner());
    }

    public void setMetaclass(ModelElementHolder value) {
        checkModifiable();
        if(value != null) {
            // The value must be an AssociationImpl; its element is stored through setPmPriority
            // and getMetaclass reads it back through getPmPriority.
            element.setPmPriority(((AssociationImpl)value).element);
        }
        else {
            // Unlike the other reference setters, null is passed without a cast.
            element.setPmPriority(null);
        }
    }

    public ModelElementHolder getMetaclass() {
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setPackageOwner(Behavior2 value) {
        checkModifiable();
        if(value != null) {
            // The owner must be a BehaviorAdapter; null clears it with a typed null.
            element.setPackageOwner(((BehaviorAdapter)value).element);
        }
        else {
            element.setPackageOwner((PmVersion)null);
        }
    }

    public Behavior2 getPackageOwner() {
        return (Behavior2)create(element.getPackageOwner());
    }

    public void setClassifierOwner(Association4 value) {
        checkModifiable();
        if(value != null) {
            // The owner must be an ElementWrapper; null clears it with a typed null.
            element.setClassifierOwner(((ElementWrapper)value).element);
        }
        else {
            element.setClassifierOwner((PmIteration)null);
        }
    }

    public Association4 getClassifierOwner() {
        return (Association4)create(element.getClassifierOwner());
    }

    public void setFeatureOwner(Operation2 value) {
        checkModifiable();
        if(value != null) {
            // The owner must be an AssociationWrapper; null clears it with a typed null.
            element.setFeatureOwner(((AssociationWrapper)value).element);
        }
        else {
            element.setFeatureOwner((PmPhase)null);
        }
    }

    public Operation2 getFeatureOwner() {
        return (Operation2)create(element.getFeatureOwner());
    }

    public void setRealizationOwner(AssociationElement value) {
        checkModifiable();
        if(value != null) {
            // The owner must be an AssociationElementProxy; null clears it with a typed null.
            element.setRealizationOwner(((AssociationElementProxy)value).element);
        }
        else {
            element.setRealizationOwner((PmDiscipline)null);
        }
    }

    public AssociationElement getRealizationOwner() {
        return (AssociationElement)create(element.getRealizationOwner());
    }

    public void setVisibility(String value) {
        checkModifiable();
        element.setVisibility(value);
    }

    public String getVisibility() {
        return element.getVisibility();
    }

    public void setLabel(String value) {
        checkModifiable();
        // The label is kept in the node's PmCreateDateTime property; getLabel reads the same
        // property back.
        element.setPmCreateDateTime(value);
    }

    public String getLabel() {
        return element.getPmCreateDateTime();
    }

    public void setKind(String value) {
        checkModifiable();
        // The kind is kept in the node's PmLastModified property and read back by getKind.
        element.setPmLastModified(value);
    }

    public String getKind() {
        return element.getPmLastModified();
    }

    public void setSource(String value) {
        checkModifiable();
        // The source is kept in the node's UserId property and read back by getSource.
        element.setUserId(value);
    }

    public String getSource() {
        return element.getUserId();
    }

    public void setPriority(int value) {
        checkModifiable();
        element.setPriority(value);
    }

    public int getPriority() {
        return element.getPriority();
    }

    public void setTarget(String value) {
        checkModifiable();
        // The target is kept in the node's XsdId property and read back by getTarget.
        element.setXsdId(value);
    }

    public String getTarget() {
        return element.getXsdId();
    }

    public void setVersion(String value) {
        checkModifiable();
        element.setVersion(value);
    }

    public String getVersion() {
        return element.getVersion();
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        // Stored through the node's setQualifiedName.
        element.setQualifiedName(value);
    }

    @Override
    public String getDocumentation() {
        // Read through the node's getDocumentationHtml.
        return element.getDocumentationHtml();
    }

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        // Writes the node's transit-from value, which getTransitFrom reads back.
        element.setTransitFrom(value);
    }

    @Override
    public String getTransitFrom() {
        return element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean value) {
        // The flag is passed unchanged to the node's getSpecifiedValue.
        return element.getSpecifiedValue(value);
    }


    public void addOwnedComment(Comment value) {
        // Owned comments live in the list returned by ownedComments(), separate from the typed
        // child list used by the earlier groups; only the comment's backing node is stored.
        this.element.ownedComments().addNode(((ModelElement48)value).getModel2());
    }

    public void removeOwnedComment(Comment value) {
        this.element.ownedComments().removeNode(((ModelElement48)value).getModel2());
    }

    public Comment getOwnedComment(int index) {
        // Indexes into the owned-comment list and wraps the node found with create.
        return (Comment)create(this.element.ownedComments().get(index));
    }

    public void removeOwnedCommentAt(int index) {
        // Resolves the index to a wrapper, then removes by value from the same list.
        removeOwnedComment(this.getOwnedComment(index));
    }

    public int countOwnedComments() {
        return this.element.ownedComments().size();
    }

    public Iterator iterateOwnedComments() {
        return new ElementIterator(this.element.ownedComments().iterator());
    }

    public Comment[] getOwnedComments() {
        // A null node array yields null rather than an empty array.
        ModelNode2[] nodes = this.element.ownedComments().getNodes();
        if(nodes == null) {
            return null;
        }
        Comment[] elements = new Comment[nodes.length];
        for(int i = 0; i < elements.length; i++) {
            elements[i] = (Comment)create(nodes[i]);
        }
        return elements;
    }

    public void setName(String value) {
        checkModifiable();
        // The name is stored as the node's namespace name and read back by getName.
        element.setNamespaceName(value);
    }

    public String getName() {
        return element.getNamespaceName();
    }

    public void setSummary(String value) {
        checkModifiable();
        element.setSummary(value);
    }

    public String getSummary() {
        return element.getSummary();
    }

    public void addOwnedRule(Constraint2 value) {
        // Owned rules use their own list from ownedRules(); add and remove act on the rule's
        // backing node.
        this.element.ownedRules().addNode(((ModelElement48)value).getModel2());
    }

    public void removeOwnedRule(Constraint2 value) {
        this.element.ownedRules().removeNode(((ModelElement48)value).getModel2());
    }

    public Constraint2 getOwnedRule(int index) {
        return (Constraint2)create(this.element.ownedRules().get(index));
    }

    public void removeOwnedRuleAt(int index) {
        // Resolves the index in the owned-rule list before removing by value.
        removeOwnedRule(getOwnedRule(index));
    }

    public int countOwnedRules() {
        return this.element.ownedRules().size();
    }

    public Iterator iterateOwnedRules() {
        return new ElementIterator(this.element.ownedRules().iterator());
    }

    public Constraint2[] getOwnedRules() {
        // A null node array yields null; otherwise one Constraint2 wrapper per node, in order.
        ModelNode2[] nodes = this.element.ownedRules().getNodes();
        if(nodes == null) {
            return null;
        }
        Constraint2[] elements = new Constraint2[nodes.length];
        for(int i = 0; i < elements.length; i++) {
            elements[i] = (Constraint2)create(nodes[i]);
        }
        return elements;
    }

    public void addOwnedOperation(Dependency value) {
        // Owned operations are held in the list from ownedOperations() and typed here as
        // Dependency.
        this.element.ownedOperations().addNode(((ModelElement48)value).getModel2());
    }

    public void removeOwnedOperation(Dependency value) {
        this.element.ownedOperations().removeNode(((ModelElement48)value).getModel2());
    }

    public Dependency getOwnedOperation(int index) {
        return (Dependency)create(this.element.ownedOperations().get(index));
    }

    public void removeOwnedOperationAt(int index) {
        // Looks up the operation at the index and removes it by value.
        removeOwnedOperation(getOwnedOperation(index));
    }

    public int countOwnedOperations() {
        return this.element.ownedOperations().size();
    }

    public Iterator iterateOwnedOperations() {
        return new ElementIterator(this.element.ownedOperations().iterator());
    }

    public Dependency[] getOwnedOperations() {
        // A null node array yields null; otherwise each node becomes a Dependency wrapper, in list
        // order.
        ModelNode2[] nodes = this.element.ownedOperations().getNodes();
        if(nodes == null) {
            return null;
        }
        Dependency[] elements = new Dependency[nodes.length];
        for(int i = 0; i < elements.length; i++) {
            elements[i] = (Dependency)create(nodes[i]);
        }
        return elements;
    }
}
