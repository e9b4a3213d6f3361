package app.model;

import java.util.Iterator;

/**
 * Facade over one RdEditorBinding node. Every accessor delegates to that node, most mutators call
 * checkModifiable first, and nodes read back are wrapped with create.
 */
public class UmlElementWrapper2 extends ModelElement48 implements DocumentationFacade {

    protected final RdEditorBinding element;

    /**
     * The node must be an RdEditorBinding; any other ModelNode2 fails this cast.
     */
    public UmlElementWrapper2(ModelNode2 paramModelNode) {
        this.element = ((RdEditorBinding) paramModelNode);
    }

    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    public void addModelElement(ProjectModel paramProjectModel) {
        checkModifiable();
        // The argument must be a ModelElement48 so its underlying node can be attached. The node
        // is added to the bound element directly, not to a list kept per tag.
        this.element.addElement(((ModelElement48) paramProjectModel).getModel2());
    }

    public void removeModelElement(ProjectModel paramProjectModel) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) paramProjectModel).getModel2());
    }

    public ProjectModel getModelElement(int paramInt) {
        // The index counts only children tagged "XMLModelElement", not all children of the node.
        return (ProjectModel) create(this.element.getElementAt("XMLModelElement", paramInt));
    }

    public void removeModelElementAt(int paramInt) {
        checkModifiable();
        // Resolves the index to a wrapper first, then removes by node, so the index means the same
        // as in getModelElement.
        removeModelElement(getModelElement(paramInt));
    }

    public void setModelElements(ProjectModel[] paramArrayOfa44) {
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        // A null array is treated like an empty one, so setElements receives an empty list.
        int i = paramArrayOfa44 == null ? 0 : paramArrayOfa44.length;
        for (int j = 0; j < i; j++)
            localElementList3.add(((ModelElement48) paramArrayOfa44[j]).getModel2());
        this.element.setElements(localElementList3);
    }

    public int getModelElementCount() {
        return this.element.countElements("XMLModelElement");
    }

    public Iterator modelElementIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelElement"));
    }

    public ProjectModel[] getModelElements() {
        ModelNode2[] arrayOfModelNode2 = this.element.getElementArray("XMLModelElement");
        // A null from the node is passed on as null rather than turned into an empty array.
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        ProjectModel[] arrayOfa44 = new ProjectModel[i];
        for (int j = 0; j < i; j++)
            arrayOfa44[j] = ((ProjectModel) create(arrayOfModelNode2[j]));
        return arrayOfa44;
    }

    public ProjectModel getSingleModelElement() {
        // Requires the element to be modifiable like the setters, even though it only returns an
        // element.
        checkModifiable();
        return (ProjectModel) create(this.element.getSingleElement("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String paramString) {
        return (ProjectModel) create(this.element.findElementByName("XMLModelElement", paramString));
    }

    public void addModelAttribute(XmlModelAttribute paramXmlModelAttribute) {
        checkModifiable();
        this.element.addElement(((ModelElement48) paramXmlModelAttribute).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute paramXmlModelAttribute) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) paramXmlModelAttribute).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int paramInt) {
        return (XmlModelAttribute) create(this.element.getElementAt("XMLModelAttribute", paramInt));
    }

    public void removeModelAttributeAt(int paramInt) {
        checkModifiable();
        removeModelAttribute(getModelAttribute(paramInt));
    }

    public void setModelAttributes(XmlModelAttribute[] paramArrayOfb74) {
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        // Same null handling as setModelElements: a null array sets an empty list.
        int i = paramArrayOfb74 == null ? 0 : paramArrayOfb74.length;
        for (int j = 0; j < i; j++)
            localElementList3.add(((ModelElement48) paramArrayOfb74[j]).getModel2());
        this.element.setElements(localElementList3);
    }

    public int getModelAttributeCount() {
        return this.element.countElements("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributes() {
        ModelNode2[] arrayOfModelNode2 = this.element.getElementArray("XMLModelAttribute");
        // As in getModelElements, a null array from the node is returned as null.
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        XmlModelAttribute[] arrayOfb74 = new XmlModelAttribute[i];
        for (int j = 0; j < i; j++)
            arrayOfb74[j] = ((XmlModelAttribute) create(arrayOfModelNode2[j]));
        return arrayOfb74;
    }

    public XmlModelAttribute getSingleModelAttribute() {
        // Checked for modifiability like the setters.
        checkModifiable();
        return (XmlModelAttribute) create(this.element.getSingleElement("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String paramString) {
        return (XmlModelAttribute) create(this.element.findElementByName("XMLModelAttribute", paramString));
    }

    public void addModelText(XmlModelText paramXmlModelText) {
        checkModifiable();
        this.element.addElement(((ModelElement48) paramXmlModelText).getModel2());
    }

    public void removeModelText(XmlModelText paramXmlModelText) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) paramXmlModelText).getModel2());
    }

    public XmlModelText getModelText(int paramInt) {
        return (XmlModelText) create(this.element.getElementAt("XMLModelText", paramInt));
    }

    public void removeModelTextAt(int paramInt) {
        checkModifiable();
        removeModelText(getModelText(paramInt));
    }

    public void setModelTexts(XmlModelText[] paramArrayOfb76) {
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        // A null array sets an empty list.
        int i = paramArrayOfb76 == null ? 0 : paramArrayOfb76.length;
        for (int j = 0; j < i; j++)
            localElementList3.add(((ModelElement48) paramArrayOfb76[j]).getModel2());
        this.element.setElements(localElementList3);
    }

    public int getModelTextCount() {
        return this.element.countElements("XMLModelText");
    }

    public Iterator modelTextIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLModelText"));
    }

    public XmlModelText[] getModelTexts() {
        ModelNode2[] arrayOfModelNode2 = this.element.getElementArray("XMLModelText");
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        XmlModelText[] arrayOfb76 = new XmlModelText[i];
        for (int j = 0; j < i; j++)
            arrayOfb76[j] = ((XmlModelText) create(arrayOfModelNode2[j]));
        return arrayOfb76;
    }

    public XmlModelText getSingleModelText() {
        checkModifiable();
        return (XmlModelText) create(this.element.getSingleElement("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String paramString) {
        return (XmlModelText) create(this.element.findElementByName("XMLModelText", paramString));
    }

    public void addNamespaceAttribute(XmlNamespaceAttribute paramXmlNamespaceAttribute) {
        checkModifiable();
        this.element.addElement(((ModelElement48) paramXmlNamespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute paramXmlNamespaceAttribute) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) paramXmlNamespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int paramInt) {
        return (XmlNamespaceAttribute) create(this.element.getElementAt("XMLNamespaceAttribute", paramInt));
    }

    public void removeNamespaceAttributeAt(int paramInt) {
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(paramInt));
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] paramArrayOfb75) {
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        // A null array sets an empty list.
        int i = paramArrayOfb75 == null ? 0 : paramArrayOfb75.length;
        for (int j = 0; j < i; j++)
            localElementList3.add(((ModelElement48) paramArrayOfb75[j]).getModel2());
        this.element.setElements(localElementList3);
    }

    public int getNamespaceAttributeCount() {
        return this.element.countElements("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator() {
        return new ElementIterator(this.element.elementIteratorOf("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes() {
        ModelNode2[] arrayOfModelNode2 = this.element.getElementArray("XMLNamespaceAttribute");
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        XmlNamespaceAttribute[] arrayOfb75 = new XmlNamespaceAttribute[i];
        for (int j = 0; j < i; j++)
            arrayOfb75[j] = ((XmlNamespaceAttribute) create(arrayOfModelNode2[j]));
        return arrayOfb75;
    }

    public XmlNamespaceAttribute getSingleNamespaceAttribute() {
        checkModifiable();
        return (XmlNamespaceAttribute) create(this.element.getSingleElement("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String paramString) {
        return (XmlNamespaceAttribute) create(this.element.findElementByName("XMLNamespaceAttribute", paramString));
    }

    public void addValueSpecification(ValueSpecification paramValueSpecification) {
        checkModifiable();
        this.element.addElement(((ModelElement48) paramValueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification paramValueSpecification) {
        checkModifiable();
        this.element.removeElement(((ModelElement48) paramValueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int paramInt) {
        return (ValueSpecification) create(this.element.getElementAt("ValueSpecification", paramInt));
    }

    public void removeValueSpecificationAt(int paramInt) {
        checkModifiable();
        removeValueSpecification(getValueSpecification(paramInt));
    }

    public void setValueSpecifications(ValueSpecification[] paramArrayOfu70) {
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        // A null array sets an empty list.
        int i = paramArrayOfu70 == null ? 0 : paramArrayOfu70.length;
        for (int j = 0; j < i; j++)
            localElementList3.add(((ModelElement48) paramArrayOfu70[j]).getModel2());
        this.element.setElements(localElementList3);
    }

    public int getValueSpecificationCount() {
        return this.element.countElements("ValueSpecification");
    }

    public Iterator valueSpecificationIterator() {
        return new ElementIterator(this.element.elementIteratorOf("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        ModelNode2[] arrayOfModelNode2 = this.element.getElementArray("ValueSpecification");
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        ValueSpecification[] arrayOfu70 = new ValueSpecification[i];
        for (int j = 0; j < i; j++)
            arrayOfu70[j] = ((ValueSpecification) create(arrayOfModelNode2[j]));
        return arrayOfu70;
    }

    public ValueSpecification getSingleValueSpecification() {
        checkModifiable();
        return (ValueSpecification) create(this.element.getSingleElement("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String paramString) {
        return (ValueSpecification) create(this.element.findElementByName("ValueSpecification", paramString));
    }

    public void setAbstract(boolean paramBoolean) {
        checkModifiable();
        this.element.setAbstract(paramBoolean);
    }

    public boolean isAbstract() {
        return this.element.isAbstract();
    }

    public void setName(String paramString) {
        checkModifiable();
        this.element.setName(paramString);
    }

    public String getName15() {
        return this.element.getName();
    }

    // stereotype
    @Override
    public void addEffect(String paramString) {
        // With no subscriptions the stereotype goes straight into the stereotype list. Once the
        // element has a subscription, the change is sent through StereotypeService as a command,
        // together with the change tracker and the "stereotypes" property holder, so it is
        // recorded rather than applied silently.
        Subscription[] arrayOfSubscription = this.element.getModelViewArray();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            this.element.getStereotypeList().addNamed(paramString,
                    this.element.getStereotypeContext());
        } else {
            StereotypeTask localStereotypeApplyCommand = new StereotypeTask(this, paramString);
            // Only the first subscription is used to find the diagram element and its change
            // tracker. Its target must be a DiagramElement2, or this cast throws.
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeApplyCommand, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    @Override
    public void removeEffect(String paramString) {
        // A missing stereotype list means there is nothing to remove, so this returns quietly.
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList == null)
            return;
        localStereotypeList.removeNamed(paramString);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor paramStereotype) {
        // Both checks run before the subscription branch, so a null or mismatched stereotype is
        // rejected whether the change is applied directly or dispatched.
        if (paramStereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        // The element's base type must equal the stereotype's caption exactly. String.equals is
        // case-sensitive.
        if (!this.element.getModelType().equals(paramStereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        // Same split as addEffect: a direct list update when there are no subscriptions, a
        // StereotypeApplyByTypeCommand through StereotypeService otherwise.
        Subscription[] arrayOfSubscription = this.element.getModelViewArray();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            this.element.getStereotypeList().addStereotype(((ModelElement48) paramStereotype).getModel2());
        } else {
            StereotypeTask localStereotypeApplyByTypeCommand = new StereotypeTask(this, paramStereotype);
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeApplyByTypeCommand, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor paramStereotype) {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList == null)
            return;
        // The stereotype must be a ModelElement48 so its node can be removed from the list. A
        // missing list makes this a no-op.
        localStereotypeList.removeStereotype(((ModelElement48) paramStereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String paramString) {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        // With no stereotype list, no name can match, so the answer is false.
        if (localStereotypeList != null)
            return localStereotypeList.containsNamed(paramString);
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        // A missing stereotype list counts as zero stereotypes.
        if (localStereotypeList != null)
            return localStereotypeList.size();
        return 0;
    }

    /**
     * Returns null when there is no stereotype list, but an empty array when the list exists and
     * toArray gives null. Each entry is the node's getNodeName().
     */
    public String[] getStereotypeNames() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null) {
            ModelNode2[] arrayOfModelNode2 = localStereotypeList.toArray();
            int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
            String[] arrayOfString = new String[i];
            for (int j = 0; j < i; j++) {
                arrayOfString[j] = arrayOfModelNode2[j].getName();
            }
            return arrayOfString;
        }
        return null;
    }

    /**
     * Without a stereotype list this returns the shared EmptyIterator, so callers never get null.
     */
    public Iterator getStereotypeIterator() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null)
            return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Reads the stereotype list with no null check, so a stereotype list must exist when this
        // is called. getStereotypeIterator falls back to an empty iterator instead.
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Dereferences the stereotype list directly. Returns null, not an empty array, when
        // toArray gives null; otherwise one wrapper per node, in list order.
        ModelNode2[] arrayOfModelNode2 = this.element.getStereotypeList().toArray();
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        ClassifierDescriptor[] arrayOfStereotype = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++)
            arrayOfStereotype[j] = ((ClassifierDescriptor) create(arrayOfModelNode2[j]));
        return arrayOfStereotype;
    }
    // stereotype

    public void assignStereotype(String paramString) {
        // Same flow as addEffect, but a subscribed element dispatches a StereotypeAssignCommand
        // instead.
        Subscription[] arrayOfSubscription = this.element.getModelViewArray();
        if ((arrayOfSubscription == null) || (arrayOfSubscription.length == 0)) {
            this.element.getStereotypeList().addNamed(paramString,
                    this.element.getStereotypeContext());
        } else {
            StereotypeTask localStereotypeAssignCommand = new StereotypeTask(this, paramString);
            DiagramElement2 localDiagramElement2 = (DiagramElement2) arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder) this.element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localStereotypeAssignCommand, localDiagramElement2, localProxyValueHolder, localChangeTracker);
        }
    }

    public void deleteStereotype(String paramString) {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList == null)
            return;
        localStereotypeList.removeNamed(paramString);
    }

    public boolean hasStereotypeNamed(String paramString) {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.containsNamed(paramString);
        return false;
    }

    public int countStereotypes() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null)
            return localStereotypeList.size();
        return 0;
    }

    public String[] listStereotypeNames() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null) {
            ModelNode2[] arrayOfModelNode2 = localStereotypeList.toArray();
            // A null toArray result gives an empty name array, while a missing list gives null.
            int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
            String[] arrayOfString = new String[i];
            for (int j = 0; j < i; j++) {
                arrayOfString[j] = arrayOfModelNode2[j].getName();
            }
            return arrayOfString;
        }
        return null;
    }

    public Iterator getStereotypeNameIterator() {
        StereotypeList localStereotypeList = this.element.getStereotypeList();
        if (localStereotypeList != null)
            return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeSnapshotIterator() {
        return new ElementIterator(this.element.getStereotypeList().iterator());
    }

    public Stereotype[] getStereotypeArray() {
        // Same contract as getRelatedElements: the stereotype list must exist, and a null toArray
        // result comes back as null.
        ModelNode2[] arrayOfModelNode2 = this.element.getStereotypeList().toArray();
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        Stereotype[] arrayOfStereotype = new Stereotype[i];
        for (int j = 0; j < i; j++)
            arrayOfStereotype[j] = ((Stereotype) create(arrayOfModelNode2[j]));
        return arrayOfStereotype;
    }

    @Override
    public void setDiagram(Namespace2 paramNamespace2) {
        checkModifiable();
        // Passing null sets the diagram to null. A non-null value must be an OwnerWrapper, and its
        // bound element is stored.
        if (paramNamespace2 != null)
            this.element.setDiagram(((OwnerWrapper) paramNamespace2).element);
        else
            this.element.setDiagram((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // The node's diagram is wrapped with create and cast to Namespace2.
        return (Namespace2) create(this.element.getDiagram());
    }

    public void setOrder(int paramInt) {
        checkModifiable();
        this.element.setOrder(paramInt);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    public void setDocumentation6(String paramString) {
        checkModifiable();
        // Stores the text as the quality reason, which getQualityReason reads back. Documentation
        // text itself is set by setDocumentation.
        this.element.setQualityReason(paramString);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    public void addProperty(Comment paramComment) {
        // Comments go into the comment list, apart from the tagged child elements. This path does
        // not call checkModifiable.
        this.element.getCommentList().add(((ModelElement48) paramComment).getModel2());
    }

    public void removeProperty(Comment paramComment) {
        this.element.getCommentList().remove(((ModelElement48) paramComment).getModel2());
    }

    public Comment getProperty(int paramInt) {
        return (Comment) create(this.element.getCommentList().get(paramInt));
    }

    public void removePropertyAt(int paramInt) {
        // The index is a position in the comment list, the same one getProperty reads.
        removeProperty(getProperty(paramInt));
    }

    public int getPropertyCount() {
        return this.element.getCommentList().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(this.element.getCommentList().iterator());
    }

    public Comment[] getProperties2() {
        ModelNode2[] arrayOfModelNode2 = this.element.getCommentList().itemArray();
        // A null item array from the comment list is returned as null.
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        Comment[] arrayOfComment = new Comment[i];
        for (int j = 0; j < i; j++)
            arrayOfComment[j] = ((Comment) create(arrayOfModelNode2[j]));
        return arrayOfComment;
    }

    @Override
    public void setDocumentation(String paramString) {
        checkModifiable();
        this.element.setDocumentation(paramString);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String paramString) {
        checkModifiable();
        this.element.setTransitFrom(paramString);
    }

    @Override
    public String getTransitFrom() {
        return this.element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean paramBoolean) {
        return this.element.formatValue(paramBoolean);
    }

    public void addConstraint(Constraint2 paramConstraint) {
        // Constraints are kept in their own list; the argument must be a ModelElement48 to be
        // unwrapped.
        this.element.getConstraintList().add(((ModelElement48) paramConstraint).getModel2());
    }

    public void removeConstraint(Constraint2 paramConstraint) {
        this.element.getConstraintList().remove(((ModelElement48) paramConstraint).getModel2());
    }

    public Constraint2 getConstraint(int paramInt) {
        return (Constraint2) create(this.element.getConstraintList().get(paramInt));
    }

    public void removeConstraintAt(int paramInt) {
        // The index is a position in the constraint list.
        removeConstraint(getConstraint(paramInt));
    }

    public int getConstraintCount() {
        return this.element.getConstraintList().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.element.getConstraintList().iterator());
    }

    public Constraint2[] getConstraints() {
        ModelNode2[] arrayOfModelNode2 = this.element.getConstraintList().itemArray();
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        Constraint2[] arrayOfConstraint2 = new Constraint2[i];
        for (int j = 0; j < i; j++)
            arrayOfConstraint2[j] = ((Constraint2) create(arrayOfModelNode2[j]));
        return arrayOfConstraint2;
    }

    public void addDependency(Dependency paramDependency) {
        // Dependencies are kept in their own list; the argument must be a ModelElement48 to be
        // unwrapped.
        this.element.getDependencyList().add(((ModelElement48) paramDependency).getModel2());
    }

    public void removeDependency(Dependency paramDependency) {
        this.element.getDependencyList().remove(((ModelElement48) paramDependency).getModel2());
    }

    public Dependency getDependency4(int paramInt) {
        return (Dependency) create(this.element.getDependencyList().get(paramInt));
    }

    public void removeDependencyAt(int paramInt) {
        // The index is a position in the dependency list.
        removeDependency(getDependency4(paramInt));
    }

    public int getDependencyCount3() {
        return this.element.getDependencyList().size();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(this.element.getDependencyList().iterator());
    }

    public Dependency[] getDependencies4() {
        ModelNode2[] arrayOfModelNode2 = this.element.getDependencyList().itemArray();
        if (arrayOfModelNode2 == null)
            return null;
        int i = arrayOfModelNode2.length;
        Dependency[] arrayOfDependency = new Dependency[i];
        for (int j = 0; j < i; j++)
            arrayOfDependency[j] = ((Dependency) create(arrayOfModelNode2[j]));
        return arrayOfDependency;
    }

    public void setTitle(String paramString) {
        checkModifiable();
        this.element.setTitle(paramString);
    }

    public String getTitle() {
        return this.element.getTitle();
    }

    public void setSummary(String paramString) {
        checkModifiable();
        this.element.setSummary(paramString);
    }

    public String getSummary() {
        return this.element.getSummary();
    }

    public void setContext(Classifier3 paramClassifier3) {
        checkModifiable();
        // Null sets the context to null. Otherwise the classifier must be a ModelElementWrapper6,
        // whose bound element is stored.
        if (paramClassifier3 != null)
            this.element.setContext(((ModelElementWrapper6) paramClassifier3).element);
        else
            this.element.setContext((PmStatus) null);
    }

    public Classifier3 getContext() {
        return (Classifier3) create(this.element.getContext());
    }

    public void setClassifier(Classifier2 paramClassifier2) {
        checkModifiable();
        // Null sets the classifier to null. Otherwise the value must be a TriggerImpl.
        if (paramClassifier2 != null)
            this.element.setClassifier(((TriggerImpl) paramClassifier2).element);
        else
            this.element.setClassifier((PmDifficulty) null);
    }

    public Classifier2 getClassifier() {
        return (Classifier2) create(this.element.getClassifier());
    }

    public void setAssociation(ModelElementHolder paramModelElementHolder) {
        checkModifiable();
        // Null sets the association to null. Otherwise the value must be an AssociationImpl.
        if (paramModelElementHolder != null)
            this.element.setAssociation(((AssociationImpl) paramModelElementHolder).element);
        else
            this.element.setAssociation((PmPriority) null);
    }

    public ModelElementHolder getAssociation() {
        return (ModelElementHolder) create(this.element.getAssociation());
    }

    public void setNamespace(Behavior2 paramBehavior2) {
        checkModifiable();
        // Null sets the namespace to null. Otherwise the value must be a BehaviorAdapter.
        if (paramBehavior2 != null)
            this.element.setNamespace(((BehaviorAdapter) paramBehavior2).element);
        else
            this.element.setNamespace((PmVersion) null);
    }

    public Behavior2 getNamespace() {
        return (Behavior2) create(this.element.getNamespace());
    }

    public void setSupplier(Association4 paramAssociation4) {
        checkModifiable();
        // Null sets the supplier to null. Otherwise the value must be an ElementWrapper.
        if (paramAssociation4 != null)
            this.element.setSupplier(((ElementWrapper) paramAssociation4).element);
        else
            this.element.setSupplier((PmIteration) null);
    }

    public Association4 getSupplier() {
        return (Association4) create(this.element.getSupplier());
    }

    public void setClient(Operation2 paramOperation2) {
        checkModifiable();
        // Null sets the client to null. Otherwise the value must be an AssociationWrapper.
        if (paramOperation2 != null)
            this.element.setClient(((AssociationWrapper) paramOperation2).element);
        else
            this.element.setClient((PmPhase) null);
    }

    public Operation2 getClient() {
        return (Operation2) create(this.element.getClient());
    }

    public void setFeature(AssociationElement paramAssociationElement) {
        checkModifiable();
        // Null sets the feature to null. Otherwise the value must be an AssociationElementProxy.
        if (paramAssociationElement != null)
            this.element.setFeature(((AssociationElementProxy) paramAssociationElement).element);
        else
            this.element.setFeature((PmDiscipline) null);
    }

    public AssociationElement getFeature() {
        return (AssociationElement) create(this.element.getFeature());
    }

    public void setSignature(String paramString) {
        checkModifiable();
        this.element.setSignature(paramString);
    }

    public String getSignature() {
        return this.element.getSignature();
    }

    public void setBody(String paramString) {
        checkModifiable();
        this.element.setBody(paramString);
    }

    public String getBody() {
        return this.element.getBody();
    }

    public void setLanguage(String paramString) {
        checkModifiable();
        this.element.setLanguage(paramString);
    }

    public String getLanguage() {
        return this.element.getLanguage();
    }

    public void setExpression(String paramString) {
        checkModifiable();
        this.element.setExpression(paramString);
    }

    public String getExpression() {
        return this.element.getExpression();
    }

    public void setRank(int paramInt) {
        checkModifiable();
        this.element.setRank(paramInt);
    }

    public int getRank() {
        return this.element.getRank();
    }
}
