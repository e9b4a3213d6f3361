/*
 * Exposes a ModelType node through the wrapper interfaces used by callers and delegates its
 * accessors to that node. Child collections (operations, attributes, stereotypes, comments,
 * voices, references) are read by turning underlying nodes into wrappers via create, and written
 * by casting passed wrappers back to reach their ModelNode2. Most mutators call checkModifiable
 * before touching the node. Stereotype additions go through StereotypeService when the node has at
 * least one view, applied against the first view's diagram element; with no view they are written
 * straight into the stereotype list.
 */
package app.model;

import java.util.Iterator;

public class UmlClassifierAdapter extends ModelElement48 implements ModelObject
{
    /**
     * The wrapped node is cast once from the constructor argument, so a node of another type fails
     * at construction with ClassCastException rather than later.
     */
    protected final ModelType element;

    public UmlClassifierAdapter(ModelNode2 mType)
    {
        this.element = (ModelType) mType;
    }

    @Override
    public ModelNode2 getModel2()
    {
        // Returns the very node held in element, so code unwrapping this adapter reaches the
        // ModelType directly.
        return element;
    }

    public void addOperation(ModelElementAccessors2 mElementAccessor) {
        // The change is checked before the child is attached; the passed accessor must be a
        // ModelElement48 subclass so that its node can be taken out.
        checkModifiable();
        element.addChild(((ModelElement48) mElementAccessor).getModel2());
    }

    public void removeOperation(ModelElementAccessors2 mElementAccessor)
    {
        checkModifiable();
        element.removeChild(((ModelElement48) mElementAccessor).getModel2());
    }

    public ModelElementAccessors2 getOperation(int i) {
        return (ModelElementAccessors2) create(element.getChild("Operation", i));
    }

    public void removeOperation(int i)
    {
        checkModifiable();
        // The index is resolved to a wrapper first and removal then goes by node, so the operation
        // at i is looked up before the child list changes.
        removeOperation(getOperation(i));
    }

    public void addOperations(ModelElementAccessors2[] mElementAccessors)
    {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        // A null array counts as empty, so the node still receives an empty list instead of the
        // call failing.
        int n = (mElementAccessors == null) ? 0 : mElementAccessors.length;
        for (int i = 0; i < n; ++i) {
            // Every entry must be a ModelElement48 subclass; the casts run while the list is
            // built, so a bad entry fails before any child is added.
            elementList.add(((ModelElement48) mElementAccessors[i]).getModel2());
        }
        element.addChildren(elementList);
    }

    public int getOperationCount20() {
        return element.countChildren("Operation");
    }

    public Iterator iterateOperations() {
        return new ElementIterator(element.childIteratorOfType("Operation"));
    }

    public ModelElementAccessors2[] getOperations() {
        ModelNode2[] elements2 = element.getChildArrayOfType("Operation");
        // Null from the node passes through as null rather than an empty array, so callers must
        // check for it.
        if (elements2 == null)
            return null;
        int n = elements2.length;
        ModelElementAccessors2[] mElementAccessors = new ModelElementAccessors2[n];
        for (int i = 0; i < n; ++i) {
            // Each node is wrapped separately by create, giving one accessor per operation in the
            // same order as the node array.
            mElementAccessors[i] = (ModelElementAccessors2) create(elements2[i]);
        }
        return mElementAccessors;
    }

    public ModelElementAccessors2 newOperation()
    {
        checkModifiable();
        // The check comes first, and the new Operation child is returned already wrapped.
        return (ModelElementAccessors2) create(element.createChild("Operation"));
    }

    public ModelElementAccessors2 findOperation(java.lang.String str) {
        // Searches the Operation children by the given string, and whatever the search returns is
        // passed to create.
        return (ModelElementAccessors2) create(element.findChild("Operation", str));
    }

    /**
     * The attribute methods mirror the operation methods above, using the "Attribute" kind and
     * ModelPropertyNames wrappers.
     */
    public void addAttribute(ModelPropertyNames mPropertyName) {
        checkModifiable();
        element.addChild(((ModelElement48) mPropertyName).getModel2());
    }

    public void removeAttribute(ModelPropertyNames mPropertyName) {
        checkModifiable();
        element.removeChild(((ModelElement48) mPropertyName).getModel2());
    }

    public ModelPropertyNames getAttribute(int i) {
        return (ModelPropertyNames) create(element.getChild("Attribute", i));
    }

    public void removeAttribute(int i) {
        checkModifiable();
        removeAttribute(getAttribute(i));
    }

    public void addAttributes(ModelPropertyNames[] mPropertyNames) {
        checkModifiable();
        ElementList3 elementList = new ElementList3();
        // As with operations, a null array adds an empty list; three wrappers, for example, yield
        // a three-node list that is added in one call.
        int n = (mPropertyNames == null) ? 0 : mPropertyNames.length;
        for (int i = 0; i < n; ++i) {
            elementList.add(((ModelElement48) mPropertyNames[i]).getModel2());
        }
        element.addChildren(elementList);
    }

    public int getAttributeCount27() {
        return element.countChildren("Attribute");
    }

    public Iterator iterateAttributes() {
        return new ElementIterator(element.childIteratorOfType("Attribute"));
    }

    public ModelPropertyNames[] getAttributes() {
        ModelNode2[] attributes = element.getChildArrayOfType("Attribute");
        if (attributes == null)
            return null;
        int n = attributes.length;
        ModelPropertyNames[] mPropertyNames = new ModelPropertyNames[n];
        for (int i = 0; i < n; ++i) {
            mPropertyNames[i] = (ModelPropertyNames) create(attributes[i]);
        }
        return mPropertyNames;
    }

    public ModelPropertyNames newAttribute() {
        checkModifiable();
        return (ModelPropertyNames) create(element.createChild("Attribute"));
    }

    public ModelPropertyNames findAttribute(String str) {
        return (ModelPropertyNames) create(element.findChild("Attribute", str));
    }

    public void setAbstract(boolean value) {
        checkModifiable();
        element.setAbstract(value);
    }

    public boolean isAbstract() {
        return element.isAbstract();
    }

    public void setLeaf(boolean value) {
        checkModifiable();
        element.setLeaf(value);
    }

    public boolean isLeaf() {
        return element.isLeaf();
    }

    public void setVisibility(String value) {
        checkModifiable();
        // The string is converted with Visibility.fromName before storing; getVisibility converts
        // back with getName and returns null when no visibility is set.
        element.setVisibility(Visibility.fromName(value));
    }

    public String getVisibility()
    {
        Visibility visibility = element.getVisibility();
        return visibility == null ? null : visibility.getName();
    }

    @Override
    public void addEffect(String name)
    {
        // The node's views decide the route: with at least one view the change runs as a
        // StereotypeTask through the shared StereotypeService, against the first view's diagram
        // element and the "stereotypes" property holder.
        Subscription[] subscriptions = element.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask task = new StereotypeTask(this, name);
            // This local shadows the element field, which is why the node is reached through
            // this.element on the following lines.
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker context = getModel2().getRepository();
            ProxyValueHolder m2 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, element, m2, context);
        }
        else {
            // With no views the name is added straight to the stereotype list, together with the
            // node's namespace.
            this.element.getStereotypes().add(name, this.element.getNamespace());
        }
    }

    @Override
    public void removeEffect(String name)
    {
        StereotypeList stereotypes = element.getStereotypes();
        // A node without a stereotype list makes removal a no-op instead of an error.
        if (stereotypes != null)
            stereotypes.remove(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor style) {
        if (style == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The node's model type must equal the descriptor's caption exactly; for example, model
        // type "Class" with caption "Actor" throws.
        String expected = element.getModelType();
        if (!expected.equals(style.getCaption()))
        {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        Subscription[] subscriptions = element.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            // Uses the same view-dependent routing as addEffect, but the task carries the
            // descriptor instead of a name.
            StereotypeTask task = new StereotypeTask(this, style);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker context = getModel2().getRepository();
            ProxyValueHolder m2 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, element, m2, context);
        }
        else {
            // Without views the descriptor is unwrapped to its node and added by node rather than
            // by name.
            this.element.getStereotypes().add(((ModelElement48) style).getModel2());
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor style)
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) {
            stereotypes.remove(((ModelElement48) style).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String name)
    {
        // A missing stereotype list means false here and zero in getEffectCount, so the two
        // queries agree on a node without stereotypes.
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return stereotypes.contains(name);
        else
            return false;
    }

    @Override
    public int getEffectCount()
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return stereotypes.size();
        else
            return 0;
    }

    public java.lang.String[] getStereotypeNames()
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] m2s = stereotypes.getElements();
            // A list whose getElements returns null yields an empty array, while a missing list
            // yields null; two stored stereotypes give a two-name array.
            int n = (m2s == null) ? 0 : m2s.length;
            String[] strArray = new String[n];
            for (int i = 0; i < n; ++i) {
                strArray[i] = m2s[i].getName();
            }
            return strArray;
        }
        else {
            return null;
        }
    }

    public Iterator iterateStereotypes()
    {
        // Iterates through a StereotypeIterator over the list, and falls back to the shared
        // EmptyIterator when the node has no list.
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    // iterate stereotypes directly
    @Override
    public Iterator getRelatedElementIterator()
    {
        // Unlike iterateStereotypes, the entries pass through ElementIterator rather than
        // StereotypeIterator.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements()
    {
        ModelNode2[] styles = element.getStereotypes().getElements();
        // Null elements from the list give null, not an empty array; otherwise each node becomes a
        // ClassifierDescriptor through create.
        if (styles == null)
            return null;
        int n = styles.length;
        ClassifierDescriptor[] descriptors = new ClassifierDescriptor[n];
        for (int i = 0; i < n; ++i) {
            descriptors[i] = (ClassifierDescriptor) create(styles[i]);
        }
        return descriptors;
    }

    /**
     * Has the same effect as addEffect: with a view the name is routed through StereotypeService,
     * otherwise it is added with the node's namespace.
     */
    public void addStereotype(String stereotype)
    {
        Subscription[] subscriptions = element.getModelViewArray();
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask task = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker context = getModel2().getRepository();
            ProxyValueHolder m2 = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(task, element, m2, context);
        }
        else {
            this.element.getStereotypes().add(stereotype, this.element.getNamespace());
        }
    }

    /**
     * removeStereotype, hasStereotype and countStereotypes repeat removeEffect, hasEffect and
     * getEffectCount, including their handling of a missing list.
     */
    public void removeStereotype(String stereotype)
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            stereotypes.remove(stereotype);
    }

    public boolean hasStereotype(String stereotype)
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return stereotypes.contains(stereotype);
        else
            return false;
    }

    public int countStereotypes()
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return stereotypes.size();
        else
            return 0;
    }

    /**
     * Produces the same array as getStereotypeNames: null for a missing list, and empty when the
     * list has no element array.
     */
    public java.lang.String[] listStereotypeNames()
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] m2s = stereotypes.getElements();
            int n = (m2s == null) ? 0 : m2s.length;
            String[] strArray = new String[n];
            for (int i = 0; i < n; ++i) {
                strArray[i] = m2s[i].getName();
            }
            return strArray;
        }
        else {
            return null;
        }
    }

    public Iterator iterateStereotypeSet()
    {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        else
            return EmptyIterator.INSTANCE;
    }

    /**
     * iterateAllStereotypes and getStereotypeArray behave like getRelatedElementIterator and
     * getRelatedElements.
     */
    public Iterator iterateAllStereotypes()
    {
        return new ElementIterator(element.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] getStereotypeArray()
    {
        ModelNode2[] styles = element.getStereotypes().getElements();
        if (styles == null)
            return null;
        int n = styles.length;
        ClassifierDescriptor[] mStyles = new ClassifierDescriptor[n];
        for (int i = 0; i < n; ++i) {
            mStyles[i] = (ClassifierDescriptor) create(styles[i]);
        }
        return mStyles;
    }

    @Override
    public void setDiagram(Namespace2 mNamespace)
    {
        checkModifiable();
        // A non-null namespace must be an OwnerWrapper, whose element becomes the node's tagged
        // values; null clears them, and the typed null picks the matching overload.
        if (mNamespace != null)
            element.setTaggedValues(((OwnerWrapper) mNamespace).element);
        else
            element.setTaggedValues((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram()
    {
        // Wraps the tagged-value list with create, so the value set by setDiagram comes back as a
        // Namespace2.
        return (Namespace2) create(element.getTaggedValues());
    }

    /**
     * setKind and getQualityScore share the node's quality score, and setName and getQualityReason
     * share its quality reason.
     */
    public void setKind(int value) {
        checkModifiable();
        element.setQualityScore(value);
    }

    @Override
    public int getQualityScore()
    {
        return element.getQualityScore();
    }

    public void setName(String value) {
        checkModifiable();
        element.setQualityReason(value);
    }

    @Override
    public String getQualityReason()
    {
        return element.getQualityReason();
    }

    public void addDependency(Comment mComment)
    {
        // Each passed Comment is unwrapped to its node before it is added to or removed from the
        // node's comment list.
        element.getComments().add(((ModelElement48) mComment).getModel2());
    }

    public void removeDependency(Comment mComment)
    {
        element.getComments().remove(((ModelElement48) mComment).getModel2());
    }

    public Comment getDependency(int i)
    {
        return (Comment) create(element.getComments().get(i));
    }

    public void removeDependency(int i) {
        // The index is resolved to a wrapper first and removal then goes by node, so index 0
        // removes whichever comment is first at call time.
        removeDependency(getDependency(i));
    }

    public int countDependencies() {
        return element.getComments().size();
    }

    public Iterator iterateDependencies()
    {
        return new ElementIterator(element.getComments().iterator());
    }

    public Comment[] getDependencies() {
        // Null elements give null; otherwise each comment node is wrapped in order.
        ModelNode2[] elements2 = element.getComments().getElements();
        if (elements2 == null)
            return null;
        int n = elements2.length;
        Comment[] mComments = new Comment[n];
        for (int i = 0; i < n; ++i) {
            mComments[i] = (Comment) create(elements2[i]);
        }
        return mComments;
    }

    /**
     * setDocumentation and getDocumentation work on the plain documentation, while setTransitFrom2
     * and getTransitFrom reach the node's documentation field.
     */
    @Override
    public void setDocumentation(String value)
    {
        checkModifiable();
        element.setPlainDocumentation(value);
    }

    @Override
    public String getDocumentation()
    {
        return element.getPlainDocumentation();
    }

    @Override
    public void setTransitFrom2(String value)
    {
        checkModifiable();
        element.setDocumentation(value);
    }

    @Override
    public String getTransitFrom()
    {
        return element.getDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean flag)
    {
        // The flag is passed unchanged to getDocumentationOrDefault, which decides the fallback.
        return element.getDocumentationOrDefault(flag);
    }

    /**
     * Constraint2 wrappers are kept in the node's voices list, and add, remove, get and count all
     * go through that list.
     */
    public void addProperty(Constraint2 mConstraint)
    {
        element.getVoices().add(((ModelElement48) mConstraint).getModel2());
    }

    public void removeProperty(Constraint2 mConstraint)
    {
        element.getVoices().remove(((ModelElement48) mConstraint).getModel2());
    }

    public Constraint2 getProperty(int i)
    {
        return (Constraint2) create(element.getVoices().get(i));
    }

    public void removeProperty(int i)
    {
        removeProperty(getProperty(i));
    }

    public int countProperties()
    {
        return element.getVoices().size();
    }

    public Iterator iterateProperties()
    {
        return new ElementIterator(element.getVoices().iterator());
    }

    public Constraint2[] getProperties18()
    {
        ModelNode2[] constraints = element.getVoices().getElements();
        if (constraints == null)
            return null;
        int n = constraints.length;
        Constraint2[] mConstraints = new Constraint2[n];
        for (int i = 0; i < n; ++i) {
            mConstraints[i] = (Constraint2) create(constraints[i]);
        }
        return mConstraints;
    }

    /**
     * Dependency wrappers are kept in the node's references list, and removal by index resolves
     * the wrapper first, as it does for comments.
     */
    public void addParameter(Dependency mDependency) {
        element.getReferences().add(((ModelElement48) mDependency).getModel2());
    }

    public void removeParameter(Dependency mDependency)
    {
        element.getReferences().remove((((ModelElement48) mDependency).getModel2()));
    }

    public Dependency getParameter(int i)
    {
        return (Dependency) create(element.getReferences().get(i));
    }

    public void removeParameter(int i)
    {
        removeParameter(getParameter(i));
    }

    public int countParameters()
    {
        return element.getReferences().size();
    }

    public Iterator iterateParameters()
    {
        return new ElementIterator(element.getReferences().iterator());
    }

    public Dependency[] getParameters()
    {
        ModelNode2[] m2s = element.getReferences().getElements();
        if (m2s == null)
            return null;
        int n = m2s.length;
        Dependency[] mDependencies = new Dependency[n];
        for (int i = 0; i < n; ++i) {
            mDependencies[i] = (Dependency) create(m2s[i]);
        }
        return mDependencies;
    }

    /**
     * setStatus and getStatus map to the node's transit-from value, and setPriority and
     * getPriority map to its transit-to value.
     */
    public void setStatus(String value)
    {
        checkModifiable();
        element.setTransitFrom(value);
    }

    public String getStatus()
    {
        return element.getTransitFrom();
    }

    public void setPriority(String value)
    {
        checkModifiable();
        element.setTransitTo(value);
    }

    public String getPriority()
    {
        return element.getTransitTo();
    }

    /**
     * Each reference setter from here through setTemplate casts a non-null argument to one
     * implementation class to reach its element field, so a wrapper of another class fails with
     * ClassCastException; null clears the reference through a typed null.
     */
    public void setType(Classifier3 mClassifier)
    {
        checkModifiable();
        if (mClassifier != null)
            element.setPmStatus(((ModelElementWrapper6) mClassifier).element);
        else
            element.setPmStatus((PmStatus) null);
    }

    /**
     * The getter wraps the stored PmStatus with create; the following pairs do the same for
     * difficulty, priority, version, iteration, phase and discipline.
     */
    public Classifier3 getType()
    {
        return (Classifier3) create(element.getPmStatus());
    }

    public void setPackage(Classifier2 mClassifier)
    {
        checkModifiable();
        if (mClassifier != null)
            element.setPmDifficulty(((TriggerImpl) mClassifier).element);
        else
            element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getPackage()
    {
        return (Classifier2) create(element.getPmDifficulty());
    }

    public void setOwner(ModelElementHolder mModelElement)
    {
        checkModifiable();
        if (mModelElement != null)
            element.setPmPriority(((AssociationImpl) mModelElement).element);
        else
            element.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getOwner()
    {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    public void setClassifier(Behavior2 mBehavior)
    {
        checkModifiable();
        if (mBehavior != null)
            element.setPmVersion(((BehaviorAdapter) mBehavior).element);
        else
            element.setPmVersion((PmVersion) null);
    }

    public Behavior2 getClassifier()
    {
        return (Behavior2) create(element.getPmVersion());
    }

    public void setSignature(Association4 mAssociation)
    {
        checkModifiable();
        if (mAssociation != null)
            element.setPmIteration(((ElementWrapper) mAssociation).element);
        else
            element.setPmIteration((PmIteration) null);
    }

    public Association4 getSignature()
    {
        return (Association4) create(element.getPmIteration());
    }

    public void setDataType(Operation2 mOperation)
    {
        checkModifiable();
        if (mOperation != null)
            element.setPmPhase(((AssociationWrapper) mOperation).element);
        else
            element.setPmPhase((PmPhase) null);
    }

    public Operation2 getDataType()
    {
        return (Operation2) create(element.getPmPhase());
    }

    public void setTemplate(AssociationElement mAssociationElement)
    {
        checkModifiable();
        if (mAssociationElement != null)
            element.setPmDiscipline(((AssociationElementProxy) mAssociationElement).element);
        else
            element.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getTemplate()
    {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    /**
     * The plain string fields map as follows: comment to author, language to creation date-time,
     * location to last-modified, and remark to user id.
     */
    public void setComment(java.lang.String value)
    {
        checkModifiable();
        element.setPmAuthor(value);
    }

    public java.lang.String getComment()
    {
        return element.getPmAuthor();
    }

    public void setLanguage(java.lang.String value)
    {
        checkModifiable();
        element.setPmCreateDateTime(value);
    }

    public java.lang.String getLanguage()
    {
        return element.getPmCreateDateTime();
    }

    public void setLocation(java.lang.String value)
    {
        checkModifiable();
        element.setPmLastModified(value);
    }

    public java.lang.String getLocation()
    {
        return element.getPmLastModified();
    }

    public void setRemark(java.lang.String value)
    {
        checkModifiable();
        element.setUserId(value);
    }

    public java.lang.String getRemark()
    {
        return element.getUserId();
    }

    /**
     * Order is the node's last numeric user-id value, an int stored as given.
     */
    public void setOrder(int value)
    {
        checkModifiable();
        element.setUserIdLastNumericValue(value);
    }

    public int getOrder()
    {
        return element.getUserIdLastNumericValue();
    }

    /**
     * The quantity kind and the unit are unwrapped through ModelElement48 and then cast to
     * ProjectElement31 and UnitElement2, so a wrapper around another node type fails at the second
     * cast.
     */
    public void setSpecification(ElementPropertyNames2 mElementPropertyName)
    {
        checkModifiable();
        if (mElementPropertyName != null)
            element.setQuantityKind((ProjectElement31) ((ModelElement48) mElementPropertyName).getModel2());
        else
            element.setQuantityKind((ProjectElement31) null);
    }

    public ElementPropertyNames2 getSpecification()
    {
        return (ElementPropertyNames2) create(element.getQuantityKind());
    }

    public void setTarget(UnitModel mModelElementFacade)
    {
        checkModifiable();
        if (mModelElementFacade != null)
            element.setUnit((UnitElement2) ((ModelElement48) mModelElementFacade).getModel2());
        else
            element.setUnit((UnitElement2) null);
    }

    /**
     * getTarget wraps the stored unit with create, as getSpecification does for the quantity kind.
     */
    public UnitModel getTarget()
    {
        return (UnitModel) create(element.getUnit());
    }
}
