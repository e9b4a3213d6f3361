/*
 * Wraps a single ModelContainer4 node and exposes it through typed accessors. Children are grouped
 * by a type key string, and each group gets add, remove, indexed get, count, iterate, array,
 * default and by-name access. Arguments are unwrapped to their backing ModelNode2 through
 * ModelElement48.getModel2, and results are wrapped back with create and a cast. Stereotype
 * changes either edit the node's StereotypeList directly or, when the node has subscriptions, run
 * as a StereotypeTask through StereotypeService. The remaining members pass scalar values and
 * references straight through to the container, and most setters call checkModifiable first.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper11 extends ModelElement48 implements ImportElementInfo {

    /**
     * The one backing node behind this wrapper, set once in the constructor; every accessor below
     * reads or writes through it, so the wrapper and its node stay paired for life.
     */
    protected final ModelContainer4 repository;

    /**
     * The argument must really be a ModelContainer4; any other ModelNode2 fails with
     * ClassCastException here, before any accessor can run.
     */
    public ModelElementWrapper11(ModelNode2 anObject) {
        super();
        this.repository = (ModelContainer4) anObject;
    }

    /**
     * Returns the container itself, which is how other wrappers unwrap this one when it is passed
     * to their add and remove methods, the same way this class unwraps its ModelElement48
     * arguments.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.repository;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws ClassCastException. The node goes
     * through the same addChild used by every keyed group below, so the container, not this
     * method, decides which group it lands in.
     */
    public void addModelElement(ProjectModel anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeModelElement(ProjectModel anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    /**
     * Index i counts only children under the key "XMLModelElement", not all children of the
     * container; the node found is wrapped by create and cast to ProjectModel.
     */
    public ProjectModel getModelElement(int i) {
        ModelNode2 modelObject = repository.getChild("XMLModelElement", i);
        return (ProjectModel) create(modelObject);
    }

    /**
     * Resolves the index to a wrapper first and then removes by its unwrapped node, so removal is
     * by node rather than by position; removeModelElement repeats the modifiability check.
     */
    public void removeModelElementAt(int i) {
        checkModifiable();
        removeModelElement(getModelElement(i));
    }

    /**
     * A null array counts as size 0, so an empty list still reaches addChildren. All nodes are
     * gathered first and handed over in one call, in array order; a null entry makes the getModel2
     * call throw NullPointerException before anything is added.
     */
    public void addModelElements(ProjectModel[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    /**
     * Counts only children under this group's key; the same key string must be used by every
     * method of the group, or counts, indexes and lookups would disagree.
     */
    public int getModelElementCount() {
        return repository.getChildCount("XMLModelElement");
    }

    /**
     * The container's raw child iterator is not returned directly; it is handed to
     * ElementIterator.
     */
    public Iterator iterateModelElements() {
        Iterator source = repository.iterateChildren("XMLModelElement");
        return new ElementIterator(source);
    }

    /**
     * A null result from the container is passed on as null rather than as an empty array.
     * Otherwise the output matches the source position by position; for example, three children
     * give an array of length 3 where result[2] wraps source[2].
     */
    public ProjectModel[] getModelElements() {
        ModelNode2[] source = repository.getChildren("XMLModelElement");
        if (source == null) {
            return null;
        }
        int size = source.length;
        ProjectModel[] result = new ProjectModel[size];
        for (int i = 0; i < size; i++) {
            result[i] = (ProjectModel)create(source[i]);
        }
        return result;
    }

    /**
     * Checks modifiability before asking the container for its default child of this kind, then
     * wraps whatever node comes back.
     */
    public ProjectModel getDefaultModelElement() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("XMLModelElement");
        return (ProjectModel)create(model);
    }

    /**
     * Matching by name is left wholly to the container, which is given this group's key and the
     * name as passed.
     */
    public ProjectModel getModelElementNamed(String s) {
        return (ProjectModel)create(repository.getChildNamed("XMLModelElement", s));
    }

    /**
     * Attribute group: same pattern as the model-element group, keyed by "XMLModelAttribute"; add
     * and remove go through the shared addChild and removeChild.
     */
    public void addAttribute(XmlModelAttribute anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeAttribute(XmlModelAttribute anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    public XmlModelAttribute getAttribute(int i) {
        ModelNode2 modelObject = repository.getChild("XMLModelAttribute", i);
        return (XmlModelAttribute) create(modelObject);
    }

    /**
     * Looks the attribute up by its position among attributes only, then removes it by node
     * through removeAttribute.
     */
    public void removeAttributeAt(int i) {
        checkModifiable();
        removeAttribute(getAttribute(i));
    }

    /**
     * A null array is treated as empty, and nodes are collected in order before the single
     * addChildren call.
     */
    public void addAttributes(XmlModelAttribute[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    public int getAttributeCount6() {
        return repository.getChildCount("XMLModelAttribute");
    }

    public Iterator iterateAttributes() {
        Iterator source = repository.iterateChildren("XMLModelAttribute");
        return new ElementIterator(source);
    }

    /**
     * Returns null when the container has no array for this key; otherwise each node is wrapped in
     * order.
     */
    public XmlModelAttribute[] getAttributes() {
        ModelNode2[] source = repository.getChildren("XMLModelAttribute");
        if (source == null) {
            return null;
        }
        int size = source.length;
        XmlModelAttribute[] result = new XmlModelAttribute[size];
        for (int i = 0; i < size; i++) {
            result[i] = (XmlModelAttribute)create(source[i]);
        }
        return result;
    }

    public XmlModelAttribute getDefaultAttribute() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("XMLModelAttribute");
        return (XmlModelAttribute)create(model);
    }

    public XmlModelAttribute getAttributeNamed(String s) {
        return (XmlModelAttribute)create(repository.getChildNamed("XMLModelAttribute", s));
    }

    /**
     * Text group: same pattern again, keyed by "XMLModelText".
     */
    public void addText(XmlModelText anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeText(XmlModelText anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    public XmlModelText getText(int i) {
        ModelNode2 modelObject = repository.getChild("XMLModelText", i);
        return (XmlModelText) create(modelObject);
    }

    public void removeTextAt(int i) {
        checkModifiable();
        removeText(getText(i));
    }

    /**
     * A null array becomes an empty batch; entries keep their array order in the list given to
     * addChildren.
     */
    public void addTexts(XmlModelText[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    public int getTextCount() {
        return repository.getChildCount("XMLModelText");
    }

    public Iterator iterateTexts() {
        Iterator source = repository.iterateChildren("XMLModelText");
        return new ElementIterator(source);
    }

    /**
     * Null from the container stays null; otherwise each node is wrapped as XmlModelText in order.
     */
    public XmlModelText[] getTexts() {
        ModelNode2[] source = repository.getChildren("XMLModelText");
        if (source == null) {
            return null;
        }
        int size = source.length;
        XmlModelText[] result = new XmlModelText[size];
        for (int i = 0; i < size; i++) {
            result[i] = (XmlModelText)create(source[i]);
        }
        return result;
    }

    public XmlModelText getDefaultText() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("XMLModelText");
        return (XmlModelText)create(model);
    }

    public XmlModelText getTextNamed(String s) {
        return (XmlModelText)create(repository.getChildNamed("XMLModelText", s));
    }

    /**
     * Namespace-attribute group, keyed by "XMLNamespaceAttribute"; indexes here count only
     * children under that key, separately from the plain attribute group.
     */
    public void addNamespaceAttribute(XmlNamespaceAttribute anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int i) {
        ModelNode2 modelObject = repository.getChild("XMLNamespaceAttribute", i);
        return (XmlNamespaceAttribute) create(modelObject);
    }

    public void removeNamespaceAttributeAt(int i) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(i));
    }

    /**
     * Null is treated as empty, and the nodes are unwrapped in order and added in one batch.
     */
    public void addNamespaceAttributes(XmlNamespaceAttribute[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    public int getNamespaceAttributeCount() {
        return repository.getChildCount("XMLNamespaceAttribute");
    }

    public Iterator iterateNamespaceAttributes() {
        Iterator source = repository.iterateChildren("XMLNamespaceAttribute");
        return new ElementIterator(source);
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] source = repository.getChildren("XMLNamespaceAttribute");
        if (source == null) {
            return null;
        }
        int size = source.length;
        XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[size];
        for (int i = 0; i < size; i++) {
            result[i] = (XmlNamespaceAttribute)create(source[i]);
        }
        return result;
    }

    public XmlNamespaceAttribute getDefaultNamespaceAttribute() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("XMLNamespaceAttribute");
        return (XmlNamespaceAttribute)create(model);
    }

    public XmlNamespaceAttribute getNamespaceAttributeNamed(String s) {
        return (XmlNamespaceAttribute)create(repository.getChildNamed("XMLNamespaceAttribute", s));
    }

    /**
     * Value-specification group, keyed by "ValueSpecification".
     */
    public void addValueSpecification(ValueSpecification anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeValueSpecification(ValueSpecification anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    public ValueSpecification getValueSpecification(int i) {
        ModelNode2 modelObject = repository.getChild("ValueSpecification", i);
        return (ValueSpecification) create(modelObject);
    }

    public void removeValueSpecificationAt(int i) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(i));
    }

    /**
     * Same batching as the other groups: null array means size 0, and the order of the array is
     * kept.
     */
    public void addValueSpecifications(ValueSpecification[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    public int getValueSpecificationCount() {
        return repository.getChildCount("ValueSpecification");
    }

    public Iterator iterateValueSpecifications() {
        Iterator source = repository.iterateChildren("ValueSpecification");
        return new ElementIterator(source);
    }

    /**
     * Null passes through as null; otherwise this yields one ValueSpecification wrapper per node,
     * in the container's order.
     */
    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] source = repository.getChildren("ValueSpecification");
        if (source == null) {
            return null;
        }
        int size = source.length;
        ValueSpecification[] result = new ValueSpecification[size];
        for (int i = 0; i < size; i++) {
            result[i] = (ValueSpecification)create(source[i]);
        }
        return result;
    }

    public ValueSpecification getDefaultValueSpecification() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("ValueSpecification");
        return (ValueSpecification)create(model);
    }

    public ValueSpecification getValueSpecificationNamed(String s) {
        return (ValueSpecification)create(repository.getChildNamed("ValueSpecification", s));
    }

    /**
     * Annotation group; its key is "XSDAnnotation", spelled with that casing, and every method of
     * the group must use exactly that string.
     */
    public void addAnnotation(XsdAnnotation anObject) {
        checkModifiable();
        repository.addChild(((ModelElement48) anObject).getModel2());
    }

    public void removeAnnotation(XsdAnnotation anObject) {
        checkModifiable();
        repository.removeChild(((ModelElement48) anObject).getModel2());
    }

    public XsdAnnotation getAnnotation(int i) {
        ModelNode2 modelObject = repository.getChild("XSDAnnotation", i);
        return (XsdAnnotation) create(modelObject);
    }

    public void removeAnnotationAt(int i) {
        checkModifiable();
        removeAnnotation(getAnnotation(i));
    }

    /**
     * Null is treated as empty; the annotations are unwrapped in order and added with one
     * addChildren call.
     */
    public void addAnnotations(XsdAnnotation[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = array == null ? 0 : array.length;
        for (int i = 0; i < size; i++) {
            ModelNode2 delegate = ((ModelElement48)array[i]).getModel2();
            list.add(delegate);
        }
        repository.addChildren(list);
    }

    public int getAnnotationCount() {
        return repository.getChildCount("XSDAnnotation");
    }

    public Iterator iterateAnnotations() {
        Iterator source = repository.iterateChildren("XSDAnnotation");
        return new ElementIterator(source);
    }

    /**
     * Null passes through as null; otherwise each node is wrapped and cast to XsdAnnotation.
     */
    public XsdAnnotation[] getAnnotations() {
        ModelNode2[] source = repository.getChildren("XSDAnnotation");
        if (source == null) {
            return null;
        }
        int size = source.length;
        XsdAnnotation[] result = new XsdAnnotation[size];
        for (int i = 0; i < size; i++) {
            result[i] = (XsdAnnotation)create(source[i]);
        }
        return result;
    }

    public XsdAnnotation getDefaultAnnotation() {
        checkModifiable();
        ModelNode2 model = repository.getDefaultChild("XSDAnnotation");
        return (XsdAnnotation)create(model);
    }

    public XsdAnnotation getAnnotationNamed(String s) {
        return (XsdAnnotation)create(repository.getChildNamed("XSDAnnotation", s));
    }

    /**
     * Boolean flag stored on the container after the modifiability check; isFlagSet reads the same
     * value back.
     */
    public void setFlagValue(boolean flag) {
        checkModifiable();
        repository.setFlagValue(flag);
    }

    public boolean isFlagSet() {
        return repository.isFlagSet();
    }

    /**
     * The name is stored on the container as given, after the modifiability check.
     */
    public void setNameValue(String nameValue) {
        checkModifiable();
        repository.setNameValue(nameValue);
    }

    public String getNameValue() {
        return repository.getNameValue();
    }

    /**
     * Two paths. With no subscriptions (null or empty), the name is resolved against the
     * container's stereotype context and added to its StereotypeList directly; that path
     * dereferences the list, so the list must exist. Otherwise a StereotypeTask for this wrapper
     * and name runs through the StereotypeService instance, anchored on the first subscription's
     * view, with the "stereotypes" property (which must be a ProxyValueHolder) and the change
     * tracker from getModel2().getRepository(), which is the container's own repository.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = repository.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = repository.getStereotypeList();
            list.addNamed(name, repository.getStereotypeContext());
        } else {
            // the element is subscribed to, so the change goes through the stereotype service
            StereotypeTask transaction = new StereotypeTask(this, name);
            DiagramElement2 anchor = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder property = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService factory = StereotypeService.getInstance();
            factory.execute(transaction,anchor,property,tracker);
        }
    }

    /**
     * A missing list means there is nothing to remove, so the call does nothing; otherwise removal
     * goes by name.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            list.removeNamed(name);
        }
    }

    /**
     * Validates before any change: a null descriptor and a mismatch between the container's model
     * type and the descriptor's caption each throw IllegalArgumentException. The comparison is
     * exact String.equals, so "Class" against "class" fails. After that it follows the same two
     * paths as addEffect, but adds the descriptor's unwrapped node rather than a name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor anObject) {
        if (anObject == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        String repositoryType = repository.getModelType();
        String stereotypeType = anObject.getCaption();
        if (repositoryType.equals(stereotypeType) == false) {
                    throw new IllegalArgumentException(
                "This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subscriptions = repository.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = repository.getStereotypeList();
            list.add(((ModelElement48) anObject).getModel2());
        } else {
            StereotypeTask transaction = new StereotypeTask(this, anObject);
            DiagramElement2 anchor = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder property = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService factory = StereotypeService.getInstance();
            factory.execute(transaction,anchor,property,tracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor anObject) {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            list.remove(((ModelElement48) anObject).getModel2());
        }
    }

    /**
     * Reports false when the container has no stereotype list; otherwise the list itself decides
     * the name match.
     */
    @Override
    public boolean hasEffect(String systemName) {
        boolean result = false;
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            result = list.containsName(systemName);
        }
        return result;
    }

    /**
     * A missing list counts as zero stereotypes.
     */
    @Override
    public int getEffectCount() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Null when there is no list at all, but an empty array when the list exists and toArray gives
     * null or nothing. Names come from each node's getName in list order.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            ModelNode2[] source = list.toArray();
            int size = source == null ? 0 : source.length;
            String[] result = new String[size];
            for (int i = 0; i < size; i++) {
                result[i] = source[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * When there is no list it returns the shared EmptyIterator.INSTANCE, so callers always get an
     * iterator; otherwise the list's iterator is wrapped in StereotypeIterator.
     */
    public Iterator iterateStereotypes() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            Iterator source = list.iterator();
            return new StereotypeIterator(source);
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    /**
     * Uses the list's iterate() rather than iterator() and has no null guard, so it requires a
     * stereotype list to be present.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.repository.getStereotypeList().iterate());
    }

    /**
     * Requires a stereotype list; a null toArray result is returned as null, and otherwise each
     * node is wrapped as a ClassifierDescriptor in order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] source = this.repository.getStereotypeList().toArray();
        if (source == null) {
            return null;
        }
        int size = source.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[size];
        for (int i = 0; i < size; i++) {
            result[i] = (ClassifierDescriptor)create(source[i]);
        }
        return result;
    }

    /**
     * Same routing as addEffect: a direct list add when unsubscribed, and a StereotypeService task
     * anchored on the first subscription's view otherwise. The two bodies must be kept in step.
     */
    public void applyStereotypeNamed(String name) {
        Subscription[] subscriptions = repository.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList list = repository.getStereotypeList();
            list.addNamed(name, repository.getStereotypeContext());
        } else {
            StereotypeTask transaction = new StereotypeTask(this, name);
            DiagramElement2 anchor = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder property = (ProxyValueHolder)repository.getProperty("stereotypes");
            StereotypeService factory = StereotypeService.getInstance();
            factory.execute(transaction,anchor,property,tracker);
        }
    }

    /**
     * Same as removeEffect: nothing happens without a list, and otherwise removal goes by name.
     */
    public void removeStereotypeNamed(String name) {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            list.removeNamed(name);
        }
    }

    /**
     * Same test as hasEffect: false without a list, and otherwise a name lookup in the list.
     */
    public boolean checkStereotype(String name) {
        boolean result = false;
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            result = list.containsName(name);
        }
        return result;
    }

    /**
     * Same count as getEffectCount, with zero when the list is missing.
     */
    public int countStereotypes() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Same rules as getStereotypeNames: null for a missing list, and an array for an existing one,
     * possibly empty.
     */
    public String[] getStereotypeNamesList() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            ModelNode2[] source = list.toArray();
            int size = source == null ? 0 : source.length;
            String[] result = new String[size];
            for (int i = 0; i < size; i++) {
                result[i] = source[i].getName();
            }
            return result;
        }
        return null;
    }

    /**
     * Falls back to the shared empty iterator when there is no list, as iterateStereotypes does.
     */
    public Iterator iterateStereotypeNames() {
        StereotypeList list = repository.getStereotypeList();
        if (list != null) {
            Iterator source = list.iterator();
            return new StereotypeIterator(source);
        } else {
            return EmptyIterator.INSTANCE;
        }
    }

    /**
     * Same wrapping as getRelatedElementIterator; it also needs the stereotype list to exist.
     */
    public Iterator iterateStereotypeTargets() {
        return new ElementIterator(this.repository.getStereotypeList().iterate());
    }

    /**
     * Same conversion as getRelatedElements: null stays null, and each node is wrapped as a
     * ClassifierDescriptor.
     */
    public ClassifierDescriptor[] getStereotypeTargets() {
        ModelNode2[] source = this.repository.getStereotypeList().toArray();
        if (source == null) {
            return null;
        }
        int size = source.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[size];
        for (int i = 0; i < size; i++) {
            result[i] = (ClassifierDescriptor)create(source[i]);
        }
        return result;
    }

    /**
     * A non-null argument must be an OwnerWrapper, whose element field is stored. Null clears the
     * diagram, and the cast on null fixes which setDiagram overload the container receives it
     * through.
     */
    @Override
    public void setDiagram(Namespace2 object) {
        this.checkModifiable();
        if (object != null) {
            OwnerWrapper wrapper = (OwnerWrapper)object;
            this.repository.setDiagram(wrapper.element);
        } else {
            this.repository.setDiagram((TaggedValueList)null);
        }
    }

    /**
     * The stored node, possibly null, is wrapped by create and cast to Namespace2.
     */
    @Override
    public Namespace2 getDiagram() {
        ModelNode2 impl = this.repository.getDiagram();
        return (Namespace2) this.create(impl);
    }

    /**
     * Stores the index on the container after the modifiability check; nothing in this class reads
     * it back.
     */
    public void setIndexValue(int indexValue) {
        this.checkModifiable();
        this.repository.setIndexValue(indexValue);
    }

    @Override
    public int getQualityScore() {
        return this.repository.getQualityScore();
    }

    /**
     * Label stored as given on the container after the modifiability check.
     */
    public void setLabel(String label) {
        this.checkModifiable();
        this.repository.setLabel(label);
    }

    @Override
    public String getQualityReason() {
        return this.repository.getQualityReason();
    }

    /**
     * Owned items live in the container's owned-item list, separate from the keyed children above,
     * and are edited through that list directly.
     */
    public void addOwnedItem(Comment anObject) {
        this.repository.getOwnedItemList().add(((ModelElement48) anObject).getModel2());
    }

    public void removeOwnedItem(Comment anObject) {
        this.repository.getOwnedItemList().remove(((ModelElement48) anObject).getModel2());
    }

    /**
     * Index i is a position in the owned-item list; the node found is wrapped and cast to Comment.
     */
    public Comment getOwnedItem(int i) {
        ModelNode2 modelObject = this.repository.getOwnedItemList().get(i);
        return (Comment)this.create(modelObject);
    }

    /**
     * Resolves the position to a wrapper, then removes it by its node.
     */
    public void removeOwnedItemAt(int i) {
        this.removeOwnedItem(this.getOwnedItem(i));
    }

    public int getOwnedItemCount() {
        return this.repository.getOwnedItemList().size();
    }

    public Iterator iterateOwnedItems() {
        Iterator source = this.repository.getOwnedItemList().iterator();
        return new ElementIterator(source);
    }

    /**
     * Built from getElements on the owned-item list; null is returned as null, and otherwise each
     * node is wrapped as Comment in order.
     */
    public Comment[] getOwnedItems() {
        ModelNode2[] source = this.repository.getOwnedItemList().getElements();
        if (source == null) {
            return null;
        }
        int size = source.length;
        Comment[] result = new Comment[size];
        for (int i = 0; i < size; ++i) {
            result[i] = (Comment)this.create(source[i]);
        }
        return result;
    }

    /**
     * Stores the documentation after the modifiability check; getDocumentation reads the same
     * container value.
     */
    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.repository.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.repository.getDocumentation();
    }

    /**
     * This pair reads and writes the container's plain documentation value, which is separate from
     * setDocumentation and from the property written by setQualifiedName.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();
        this.repository.setDocumentationPlain(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.repository.getDocumentationPlain();
    }

    /**
     * Returns whatever the container's formatFlag gives for the flag passed in.
     */
    @Override
    public String getDocumentationValue(boolean flag) {
        return this.repository.formatFlag(flag);
    }

    /**
     * Related items sit in their own list on the container; each Constraint2 must be a
     * ModelElement48 so it can be unwrapped.
     */
    public void addRelatedItem(Constraint2 anObject) {
        this.repository.getRelatedItemList().add(((ModelElement48) anObject).getModel2());
    }

    public void removeRelatedItem(Constraint2 anObject) {
        this.repository.getRelatedItemList().remove(((ModelElement48) anObject).getModel2());
    }

    /**
     * Index i is a position in the related-item list; the node there is wrapped and cast to
     * Constraint2.
     */
    public Constraint2 getRelatedItem(int i) {
        ModelNode2 modelObject = this.repository.getRelatedItemList().get(i);
        return (Constraint2)this.create(modelObject);
    }

    /**
     * Resolves the position first, then removes by node through removeRelatedItem.
     */
    public void removeRelatedItemAt(int i) {
        this.removeRelatedItem(this.getRelatedItem(i));
    }

    public int getRelatedItemCount() {
        return this.repository.getRelatedItemList().size();
    }

    public Iterator iterateRelatedItems() {
        Iterator source = this.repository.getRelatedItemList().iterator();
        return new ElementIterator(source);
    }

    /**
     * Null from getElements stays null; otherwise each node is wrapped as Constraint2.
     */
    public Constraint2[] getRelatedItems() {
        ModelNode2[] source = this.repository.getRelatedItemList().getElements();
        if (source == null) {
            return null;
        }
        int size = source.length;
        Constraint2[] result = new Constraint2[size];
        for (int i = 0; i < size; ++i) {
            result[i] = (Constraint2)this.create(source[i]);
        }
        return result;
    }

    /**
     * Linked items are a third separate list on the container, holding Dependency wrappers by
     * their nodes.
     */
    public void addLinkedItem(Dependency anObject) {
        this.repository.getLinkedItemList().add(((ModelElement48) anObject).getModel2());
    }

    public void removeLinkedItem(Dependency anObject) {
        this.repository.getLinkedItemList().remove(((ModelElement48) anObject).getModel2());
    }

    /**
     * Index i is a position in the linked-item list; the node there is wrapped and cast to
     * Dependency.
     */
    public Dependency getLinkedItem(int i) {
        ModelNode2 modelObject = this.repository.getLinkedItemList().get(i);
        return (Dependency)this.create(modelObject);
    }

    /**
     * Resolves the position first, then removes by node.
     */
    public void removeLinkedItemAt(int i) {
        this.removeLinkedItem(this.getLinkedItem(i));
    }

    public int getLinkedItemCount() {
        return this.repository.getLinkedItemList().size();
    }

    public Iterator iterateLinkedItems() {
        Iterator source = this.repository.getLinkedItemList().iterator();
        return new ElementIterator(source);
    }

    /**
     * Null stays null; otherwise each node is wrapped as Dependency, in list order.
     */
    public Dependency[] getLinkedItems() {
        ModelNode2[] source = this.repository.getLinkedItemList().getElements();
        if (source == null) {
            return null;
        }
        int size = source.length;
        Dependency[] result = new Dependency[size];
        for (int idx = 0; idx < size; ++idx) {
            result[idx] = (Dependency)this.create(source[idx]);
        }
        return result;
    }

    /**
     * Stored in the container through setTransitFrom, and getQualifiedName5 reads the same value
     * back.
     */
    public void setQualifiedName(String qualifiedName) {
        this.checkModifiable();
        this.repository.setTransitFrom(qualifiedName);
    }

    public String getQualifiedName5() {
        return this.repository.getTransitFrom();
    }

    /**
     * Alias stored on the container as given after the modifiability check.
     */
    public void setAlias(String alias) {
        this.checkModifiable();
        this.repository.setAlias(alias);
    }

    public String getAlias() {
        return this.repository.getAlias();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, and its element field is stored. Null
     * clears the reference, and the cast on null picks the PmStatus-typed overload.
     */
    public void setOwnerReference(Classifier3 interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setOwnerReference(((ModelElementWrapper6) interfaceFacade).element);
        } else {
            this.repository.setOwnerReference((PmStatus)null);
        }
    }

    public Classifier3 getOwnerReference() {
        ModelNode2 wrapped = this.repository.getOwnerReference();
        return (Classifier3)this.create(wrapped);
    }

    /**
     * Each reference setter from here on casts its argument to one specific implementation class
     * and stores that class's element field, so a Classifier2 from any other implementation throws
     * ClassCastException. Null clears the reference through a typed null.
     */
    public void setSourceReference(Classifier2 interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setSourceReference(((TriggerImpl)interfaceFacade).element);
        } else {
            this.repository.setSourceReference((PmDifficulty)null);
        }
    }

    public Classifier2 getSourceReference() {
        ModelNode2 wrapped = this.repository.getSourceReference();
        return (Classifier2)this.create(wrapped);
    }

    /**
     * Requires an AssociationImpl behind the interface; null clears the target through a
     * PmPriority-typed null.
     */
    public void setTargetReference(ModelElementHolder interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setTargetReference(((AssociationImpl)interfaceFacade).element);
        } else {
            this.repository.setTargetReference((PmPriority)null);
        }
    }

    public ModelElementHolder getTargetReference() {
        ModelNode2 wrapped = this.repository.getTargetReference();
        return (ModelElementHolder)this.create(wrapped);
    }

    /**
     * Requires a BehaviorAdapter; null clears the client through a PmVersion-typed null.
     */
    public void setClientReference(Behavior2 interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setClientReference(((BehaviorAdapter)interfaceFacade).element);
        } else {
            this.repository.setClientReference((PmVersion)null);
        }
    }

    public Behavior2 getClientReference() {
        ModelNode2 wrapped = this.repository.getClientReference();
        return (Behavior2)this.create(wrapped);
    }

    /**
     * Requires an ElementWrapper; null clears the supplier through a PmIteration-typed null.
     */
    public void setSupplierReference(Association4 interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setSupplierReference(((ElementWrapper)interfaceFacade).element);
        } else {
            this.repository.setSupplierReference((PmIteration)null);
        }
    }

    public Association4 getSupplierReference() {
        ModelNode2 wrapped = this.repository.getSupplierReference();
        return (Association4)this.create(wrapped);
    }

    /**
     * Requires an AssociationWrapper; null clears the context through a PmPhase-typed null.
     */
    public void setContextReference(Operation2 interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setContextReference(((AssociationWrapper)interfaceFacade).element);
        } else {
            this.repository.setContextReference((PmPhase)null);
        }
    }

    public Operation2 getContextReference() {
        ModelNode2 wrapped = this.repository.getContextReference();
        return (Operation2)this.create(wrapped);
    }

    /**
     * Requires an AssociationElementProxy; null clears the type through a PmDiscipline-typed null.
     */
    public void setTypeReference(AssociationElement interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            this.repository.setTypeReference(((AssociationElementProxy)interfaceFacade).element);
        } else {
            this.repository.setTypeReference((PmDiscipline)null);
        }
    }

    /**
     * Like the other reference getters, it wraps whatever node is stored, possibly null, and casts
     * the result to the interface.
     */
    public AssociationElement getTypeReference() {
        ModelNode2 wrapped = this.repository.getTypeReference();
        return (AssociationElement)this.create(wrapped);
    }

    /**
     * Despite the name, this writes the container's PmAuthor value, and getDocumentation12 reads
     * it back; it is separate from setDocumentation.
     */
    public void setDocumentation16(String documentation) {
        this.checkModifiable();
        this.repository.setPmAuthor(documentation);
    }

    public String getDocumentation12() {
        return this.repository.getPmAuthor();
    }

    public void setVisibilityName(String visibilityName) {
        this.checkModifiable();
        this.repository.setVisibilityName(visibilityName);
    }

    public String getVisibilityName() {
        return this.repository.getVisibilityName();
    }

    public void setKeywordText(String keywordText) {
        this.checkModifiable();
        this.repository.setKeywordText(keywordText);
    }

    public String getKeywordText() {
        return this.repository.getKeywordText();
    }

    public void setBodyText(String bodyText) {
        this.checkModifiable();
        this.repository.setBodyText(bodyText);
    }

    public String getBodyText() {
        return this.repository.getBodyText();
    }

    /**
     * Priority and order are plain ints passed straight to the container, with the setters guarded
     * by the modifiability check.
     */
    public void setPriorityValue(int priorityValue) {
        this.checkModifiable();
        this.repository.setPriorityValue(priorityValue);
    }

    public int getPriorityValue() {
        return this.repository.getPriorityValue();
    }

    public void setOrderValue(int orderValue) {
        this.checkModifiable();
        this.repository.setOrderValue(orderValue);
    }

    public int getOrderValue() {
        return this.repository.getOrderValue();
    }

    /**
     * Stores the stereotype text string on the container, independent of the StereotypeList used
     * by the stereotype methods.
     */
    public void setStereotypeText3(String stereotypeText) {
        this.checkModifiable();
        this.repository.setStereotypeText(stereotypeText);
    }

    public String getStereotypeText3() {
        return this.repository.getStereotypeText();
    }

    /**
     * A non-null value must be a ModelElement48 and is stored as its unwrapped node; null clears
     * the default value.
     */
    public void setDefaultValue(ModelObject interfaceFacade) {
        this.checkModifiable();
        if (interfaceFacade != null) {
            ModelNode2 actual = ((ModelElement48)interfaceFacade).getModel2();
            this.repository.setDefaultValue(actual);
        } else {
            this.repository.setDefaultValue(null);
        }
    }

    /**
     * Returns create's result uncast, as a plain ModelObject.
     */
    public ModelObject getDefaultValue() {
        ModelNode2 wrapped = this.repository.getDefaultValue();
        return this.create(wrapped);
    }

}
