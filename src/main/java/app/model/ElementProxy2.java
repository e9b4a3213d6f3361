/*
 * Exposes one StepContainerElement model node through typed element views and keeps no state
 * beyond that node. Arguments are unwrapped to their model nodes through ModelElement48.getModel2,
 * and every node handed back is wrapped again through create. Value specifications and extensions
 * are typed children of the node, found by a type-name string. Comments, voices, references, steps
 * and testing-procedure containers are lists that the node returns. Scalar setters call
 * checkModifiable before forwarding to the delegate, and several method names differ from the
 * field they touch.
 */
package app.model;

import java.util.Iterator;

public class ElementProxy2 extends ModelElement48 implements ModelProxy2 {
    /**
     * The wrapped node. Every accessor reads or writes through it, and it is fixed at
     * construction.
     */
    protected final StepContainerElement delegate;

    /**
     * The cast throws ClassCastException if ref is any other kind of ModelNode2; a null ref passes
     * the cast and is stored.
     */
    public ElementProxy2(ModelNode2 ref) {
        this.delegate = (StepContainerElement)ref;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.delegate;
    }

    public void addValueSpecification(final ValueSpecification element) {
        this.checkModifiable();
        // The element must be a ModelElement48, or the cast throws ClassCastException; its node,
        // not the wrapper, is added as a child.
        this.delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeValueSpecification(final ValueSpecification element) {
        this.checkModifiable();
        this.delegate.removeChild(((ModelElement48)element).getModel2());
    }

    public ValueSpecification getValueSpecification(final int index) {
        // The child is looked up by the type name ValueSpecification together with the index, and
        // the node found is wrapped by create.
        return (ValueSpecification)this.create(this.delegate.getChild("ValueSpecification", index));
    }

    public void removeValueSpecification(final int index) {
        this.checkModifiable();
        // Resolves the index to a wrapper first and then removes by element, so the lookup and the
        // removal use the same type-name indexing.
        this.removeValueSpecification(this.getValueSpecification(index));
    }

    public void setValueSpecifications(final ValueSpecification[] array) {
        this.checkModifiable();
        final ElementList3 list = new ElementList3();
        // A null array is treated as length 0 and gives an empty list. Otherwise each wrapper is
        // unwrapped in order, so two elements give a two-node list.
        for (int length = (array == null) ? 0 : array.length, i = 0; i < length; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        // The delegate receives the whole list at once rather than one addChild call per element.
        this.delegate.setChildren(list);
    }

    public int getValueSpecificationCount() {
        return this.delegate.countChildren("ValueSpecification");
    }

    public Iterator iterateValueSpecifications() {
        return new ElementIterator(this.delegate.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications() {
        final ModelNode2[] childArray = this.delegate.getChildArrayOfType("ValueSpecification");
        // A null child array gives null, not an empty array, so callers must check for null before
        // reading the length.
        if (childArray == null) {
            return null;
        }
        final ValueSpecification[] array = new ValueSpecification[childArray.length];
        // Each node is wrapped in order, so array[i] corresponds to childArray[i].
        for (int i = 0; i < array.length; ++i) {
            array[i] = (ValueSpecification)this.create(childArray[i]);
        }
        return array;
    }

    public ValueSpecification createValueSpecification() {
        this.checkModifiable();
        // The delegate creates a new child node of this type name, and the result is that new node
        // wrapped by create.
        return (ValueSpecification)this.create(this.delegate.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(final String s) {
        // Searches the ValueSpecification children for the name s and wraps whatever the delegate
        // returns.
        return (ValueSpecification)this.create(this.delegate.findChild("ValueSpecification", s));
    }

    /**
     * The extension methods repeat the value-specification pattern with the type name Extension,
     * including the null handling in setExtensions and getExtensions.
     */
    public void addExtension(final Extension element) {
        this.checkModifiable();
        this.delegate.addChild(((ModelElement48)element).getModel2());
    }

    public void removeExtension(final Extension element) {
        this.checkModifiable();
        this.delegate.removeChild(((ModelElement48)element).getModel2());
    }

    public Extension getExtension(final int index) {
        return (Extension)this.create(this.delegate.getChild("Extension", index));
    }

    public void removeExtension(final int index) {
        this.checkModifiable();
        this.removeExtension(this.getExtension(index));
    }

    public void setExtensions(final Extension[] array) {
        this.checkModifiable();
        final ElementList3 list = new ElementList3();
        for (int length = (array == null) ? 0 : array.length, i = 0; i < length; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        this.delegate.setChildren(list);
    }

    public int getExtensionCount() {
        return this.delegate.countChildren("Extension");
    }

    public Iterator iterateExtensions() {
        return new ElementIterator(this.delegate.childIteratorOfType("Extension"));
    }

    public Extension[] getExtensions() {
        final ModelNode2[] childArray = this.delegate.getChildArrayOfType("Extension");
        if (childArray == null) {
            return null;
        }
        final Extension[] array = new Extension[childArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Extension)this.create(childArray[i]);
        }
        return array;
    }

    public Extension createExtension() {
        this.checkModifiable();
        return (Extension)this.create(this.delegate.createChild("Extension"));
    }

    public Extension getExtensionByName(final String s) {
        return (Extension)this.create(this.delegate.findChild("Extension", s));
    }

    /**
     * Passes index to the delegate as its quality score, which is the value getQualityScore reads
     * back; the extension children are left as they are.
     */
    public void removeExtensionAt(final int index) {
        this.checkModifiable();
        this.delegate.setQualityScore(index);
    }

    @Override
    public int getQualityScore() {
        return this.delegate.getQualityScore();
    }

    /**
     * Stores the argument as the delegate's quality reason, which getQualityReason returns.
     */
    public void setVisibility(final String qualityReason) {
        this.checkModifiable();
        this.delegate.setQualityReason(qualityReason);
    }

    @Override
    public String getQualityReason() {
        return this.delegate.getQualityReason();
    }

    public void addStereotype(final Comment element) {
        // The stereotype methods work on the delegate's comments list; add and remove pass the
        // unwrapped node to that list.
        this.delegate.getComments().add(((ModelElement48)element).getModel2());
    }

    public void removeStereotype(final Comment element) {
        this.delegate.getComments().remove(((ModelElement48)element).getModel2());
    }

    public Comment getStereotype(final int index) {
        // The index addresses the comments list directly, and the node found is wrapped by create.
        return (Comment)this.create(this.delegate.getComments().get(index));
    }

    public void removeStereotypeAt(final int index) {
        // Resolves the index to its element, then removes that element from the comments list.
        this.removeStereotype(this.getStereotype(index));
    }

    public int getStereotypeCount() {
        return this.delegate.getComments().size();
    }

    public Iterator iterateStereotypes() {
        return new ElementIterator(this.delegate.getComments().iterator());
    }

    public Comment[] getStereotypes() {
        final ModelNode2[] itemArray = this.delegate.getComments().getElements();
        // As with the child arrays, a null element array from the list is returned as null.
        if (itemArray == null) {
            return null;
        }
        final Comment[] array = new Comment[itemArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Comment)this.create(itemArray[i]);
        }
        return array;
    }

    @Override
    public void setDocumentation(final String documentationPlain) {
        this.checkModifiable();
        this.delegate.setDocumentationPlain(documentationPlain);
    }

    @Override
    public String getDocumentation() {
        return this.delegate.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(final String documentation) {
        this.checkModifiable();
        this.delegate.setDocumentation(documentation);
    }

    @Override
    public String getTransitFrom() {
        return this.delegate.getDocumentation();
    }

    @Override
    public String getDocumentationValue(final boolean b) {
        // The flag b is passed straight to the delegate's HTML rendering of the documentation.
        return this.delegate.getDocumentationHtml(b);
    }

    public void addTaggedValue(final Constraint2 element) {
        // The tagged-value methods use the delegate's voices list in the same way the stereotype
        // methods use comments.
        this.delegate.getVoices().add(((ModelElement48)element).getModel2());
    }

    public void removeTaggedValue(final Constraint2 element) {
        this.delegate.getVoices().remove(((ModelElement48)element).getModel2());
    }

    public Constraint2 getTaggedValue(final int index) {
        return (Constraint2)this.create(this.delegate.getVoices().get(index));
    }

    public void removeTaggedValueAt(final int index) {
        this.removeTaggedValue(this.getTaggedValue(index));
    }

    public int getTaggedValueCount() {
        return this.delegate.getVoices().size();
    }

    public Iterator iterateTaggedValues() {
        return new ElementIterator(this.delegate.getVoices().iterator());
    }

    public Constraint2[] getTaggedValues() {
        final ModelNode2[] itemArray = this.delegate.getVoices().getElements();
        if (itemArray == null) {
            return null;
        }
        final Constraint2[] array = new Constraint2[itemArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Constraint2)this.create(itemArray[i]);
        }
        return array;
    }

    public void addConstraint(final Dependency element) {
        // The constraint methods use the delegate's references list, with the same index and
        // null-array handling.
        this.delegate.getReferences().add(((ModelElement48)element).getModel2());
    }

    public void removeConstraint(final Dependency element) {
        this.delegate.getReferences().remove(((ModelElement48)element).getModel2());
    }

    public Dependency getConstraint(final int index) {
        return (Dependency)this.create(this.delegate.getReferences().get(index));
    }

    public void removeConstraintAt(final int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int getConstraintCount() {
        return this.delegate.getReferences().size();
    }

    public Iterator iterateConstraints() {
        return new ElementIterator(this.delegate.getReferences().iterator());
    }

    public Dependency[] getConstraints() {
        final ModelNode2[] itemArray = this.delegate.getReferences().getElements();
        if (itemArray == null) {
            return null;
        }
        final Dependency[] array = new Dependency[itemArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Dependency)this.create(itemArray[i]);
        }
        return array;
    }

    /**
     * Property name and type name are stored as the delegate's transitFrom and transitTo strings.
     */
    public void setPropertyName(final String transitFrom) {
        this.checkModifiable();
        this.delegate.setTransitFrom(transitFrom);
    }

    public String getPropertyName() {
        return this.delegate.getTransitFrom();
    }

    public void setTypeName(final String transitTo) {
        this.checkModifiable();
        this.delegate.setTransitTo(transitTo);
    }

    public String getTypeName() {
        return this.delegate.getTransitTo();
    }

    public void setOwner(final Classifier3 classifier3) {
        this.checkModifiable();
        // A non-null argument must be a ModelElementWrapper6, whose element field is stored as the
        // PM status; any other Classifier3 throws ClassCastException. Null clears the status, and
        // the cast fixes the type of the null that is passed.
        if (classifier3 != null) {
            this.delegate.setPmStatus(((ModelElementWrapper6)classifier3).element);
        }
        else {
            this.delegate.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getOwner() {
        // Wraps the stored PM status through create; once the status is cleared, null is passed to
        // create.
        return (Classifier3)this.create(this.delegate.getPmStatus());
    }

    /**
     * The setters from here to setUpperBound follow setOwner. Each casts to one wrapper class
     * (TriggerImpl, AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper,
     * AssociationElementProxy) to reach its element, and null clears the PM difficulty, priority,
     * version, iteration, phase or discipline.
     */
    public void setNamespace(final Classifier2 classifier2) {
        this.checkModifiable();
        if (classifier2 != null) {
            this.delegate.setPmDifficulty(((TriggerImpl)classifier2).element);
        }
        else {
            this.delegate.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getNamespace() {
        return (Classifier2)this.create(this.delegate.getPmDifficulty());
    }

    public void setClassifier(final ModelElementHolder modelElementHolder) {
        this.checkModifiable();
        if (modelElementHolder != null) {
            this.delegate.setPmPriority(((AssociationImpl)modelElementHolder).element);
        }
        else {
            this.delegate.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getClassifier() {
        return (ModelElementHolder)this.create(this.delegate.getPmPriority());
    }

    public void setType(final Classifier classifier) {
        this.checkModifiable();
        if (classifier != null) {
            this.delegate.setPmVersion(((BehaviorAdapter)classifier).element);
        }
        else {
            this.delegate.setPmVersion((PmVersion)null);
        }
    }

    public Classifier getType() {
        return (Classifier)this.create(this.delegate.getPmVersion());
    }

    public void setDefault(final Association4 association4) {
        this.checkModifiable();
        if (association4 != null) {
            this.delegate.setPmIteration(((ElementWrapper) association4).element);
        }
        else {
            this.delegate.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getDefault() {
        return (Association4)this.create(this.delegate.getPmIteration());
    }

    public void setLowerBound(final Operation2 operation2) {
        this.checkModifiable();
        if (operation2 != null) {
            this.delegate.setPmPhase(((AssociationWrapper)operation2).element);
        }
        else {
            this.delegate.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getLowerBound() {
        return (Operation2)this.create(this.delegate.getPmPhase());
    }

    public void setUpperBound(final AssociationElement associationElement) {
        this.checkModifiable();
        if (associationElement != null) {
            this.delegate.setPmDiscipline(((AssociationElementProxy)associationElement).element);
        }
        else {
            this.delegate.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getUpperBound() {
        return (AssociationElement)this.create(this.delegate.getPmDiscipline());
    }

    /**
     * setAlias5 and getAlias3 share the delegate's PM author string.
     */
    public void setAlias5(final String pmAuthor) {
        this.checkModifiable();
        this.delegate.setPmAuthor(pmAuthor);
    }

    public String getAlias3() {
        return this.delegate.getPmAuthor();
    }

    /**
     * Kind holds the delegate's PM create date-time as a string, with no parsing here.
     */
    public void setKind(final String pmCreateDateTime) {
        this.checkModifiable();
        this.delegate.setPmCreateDateTime(pmCreateDateTime);
    }

    public String getKind() {
        return this.delegate.getPmCreateDateTime();
    }

    /**
     * Label holds the PM last-modified string unchanged.
     */
    public void setLabel(final String pmLastModified) {
        this.checkModifiable();
        this.delegate.setPmLastModified(pmLastModified);
    }

    public String getLabel() {
        return this.delegate.getPmLastModified();
    }

    /**
     * Note holds the delegate's user ID.
     */
    public void setNote(final String userID) {
        this.checkModifiable();
        this.delegate.setUserId(userID);
    }

    public String getNote() {
        return this.delegate.getUserId();
    }

    /**
     * Ordering holds the user ID's last numeric value, passed as an int without range checks.
     */
    public void setOrdering(final int userIDLastNumericValue) {
        this.checkModifiable();
        this.delegate.setUserIdLastNumericValue(userIDLastNumericValue);
    }

    public int getOrdering() {
        return this.delegate.getUserIdLastNumericValue();
    }

    public void addSlot(final Slot element) {
        // Slots are kept in the delegate's steps list and handled like the comments list above.
        this.delegate.getSteps().add(((ModelElement48)element).getModel2());
    }

    public void removeSlot(final Slot element) {
        this.delegate.getSteps().remove(((ModelElement48)element).getModel2());
    }

    public Slot getSlot(final int index) {
        return (Slot)this.create(this.delegate.getSteps().get(index));
    }

    public void removeSlotAt(final int index) {
        this.removeSlot(this.getSlot(index));
    }

    public int getSlotCount() {
        return this.delegate.getSteps().size();
    }

    public Iterator iterateSlots() {
        return new ElementIterator(this.delegate.getSteps().iterator());
    }

    public Slot[] getSlots() {
        final ModelNode2[] itemArray = this.delegate.getSteps().getElements();
        if (itemArray == null) {
            return null;
        }
        final Slot[] array = new Slot[itemArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (Slot)this.create(itemArray[i]);
        }
        return array;
    }

    public void addOperation(final ModelObject element) {
        // Operations are any ModelObject held in the delegate's testing-procedure containers list;
        // the argument must still be a ModelElement48 for the unwrap cast.
        this.delegate.getTestingProcedureContainers().add(((ModelElement48)element).getModel2());
    }

    public void removeOperation(final ModelObject element) {
        this.delegate.getTestingProcedureContainers().remove(((ModelElement48)element).getModel2());
    }

    public ModelObject getOperation(final int index) {
        return (ModelObject)this.create(this.delegate.getTestingProcedureContainers().get(index));
    }

    public void removeOperationAt(final int index) {
        this.removeOperation(this.getOperation(index));
    }

    public int getOperationCount2() {
        // Counts the entries of the testing-procedure containers list, the same list that
        // getOperation indexes into.
        return this.delegate.getTestingProcedureContainers().size();
    }

    public Iterator iterateOperations() {
        return new ElementIterator(this.delegate.getTestingProcedureContainers().iterator());
    }

    public ModelObject[] getOperations() {
        final ModelNode2[] itemArray = this.delegate.getTestingProcedureContainers().getElements();
        if (itemArray == null) {
            return null;
        }
        final ModelObject[] array = new ModelObject[itemArray.length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (ModelObject)this.create(itemArray[i]);
        }
        return array;
    }

    /**
     * Body stores the delegate's activity diagram id and language stores its sequence diagram id,
     * both as strings.
     */
    public void setBody(final String activityDiagramId) {
        this.checkModifiable();
        this.delegate.setActivityDiagramId(activityDiagramId);
    }

    public String getBody() {
        return this.delegate.getActivityDiagramId();
    }

    public void setLanguage(final String sequenceDiagramId) {
        this.checkModifiable();
        this.delegate.setSequenceDiagramId(sequenceDiagramId);
    }

    public String getLanguage() {
        return this.delegate.getSequenceDiagramId();
    }
}
