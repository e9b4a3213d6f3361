/*
 * Wrapper that exposes a UseCaseExtension model node through ModelElement48, with every accessor
 * reading or writing that one node. Objects crossing the boundary are translated. Wrappers become
 * nodes by a cast followed by getModel2 or by reading an element field, and nodes become wrappers
 * through create. Scalar and single-link setters call checkModifiable before touching the node,
 * while the collection add and remove methods do not. Each collection (comments, voices,
 * references, testing procedures, sub-steps) gets the same set: add, remove, indexed get, remove
 * by index, count, iterator and array copy.
 */
package app.model;

import java.util.HashSet;
import java.util.Iterator;

public class ElementWrapper35 extends ModelElement48 implements IElementPropertiesHolder
{
    /**
     * Set once in the constructor; the cast there throws ClassCastException when the node is not a
     * UseCaseExtension.
     */
    protected final UseCaseExtension extension;
    
    public ElementWrapper35(final ModelNode2 modelNode2) {
        this.extension = (UseCaseExtension)modelNode2;
    }
    
    @Override
	public ModelNode2 getModel2() {
        return this.extension;
    }
    
    /**
     * The html documentation with its placeholders filled (NameUtil.formatText). Each call starts the
     * owner search with a new visited set.
     */
    public String getFormattedDocumentation() {
        return NameUtil.formatText(this.getDocumentationText(), this.extension, this.findDiagramOwner(this.extension, new HashSet()));
    }
    
    /**
     * Same formatting as getFormattedDocumentation, over the documentation the flag selects.
     */
    public String getDocumentationFormatted(final boolean b) {
        // The flag reaches the node's getDocumentation unchanged through getDocumentationValue.
        // The extension node and its diagram owner then go to formatText as in
        // getFormattedDocumentation.
        return NameUtil.formatText(this.getDocumentationValue(b), this.extension, this.findDiagramOwner(this.extension, new HashSet()));
    }
    
    /**
     * checkModifiable runs before the node is changed, and every setter below keeps that order.
     */
    public void setQualityScore(final int qualityScore) {
        this.checkModifiable();
        this.extension.setQualityScore(qualityScore);
    }
    
    @Override
	public int getQualityScore() {
        return this.extension.getQualityScore();
    }
    
    public void setQualityReason(final String qualityReason) {
        this.checkModifiable();
        this.extension.setQualityReason(qualityReason);
    }
    
    @Override
	public String getQualityReason() {
        return this.extension.getQualityReason();
    }
    
    /**
     * Stores the wrapper's underlying node, from getModel2, rather than the wrapper itself.
     */
    public void addComment(final Comment comment) {
        this.extension.getComments().add(((ModelElement48)comment).getModel2());
    }
    
    public void removeComment(final Comment comment) {
        this.extension.getComments().remove(((ModelElement48)comment).getModel2());
    }
    
    /**
     * The index goes straight to the comments list's get, and create turns the node found there
     * into a Comment wrapper.
     */
    public Comment getComment(final int n) {
        return (Comment)this.create(this.extension.getComments().get(n));
    }
    
    /**
     * Resolves the index to a wrapper and then removes by that wrapper's node, so removal is by
     * node rather than by position.
     */
    public void removeCommentAt(final int n) {
        this.removeComment(this.getComment(n));
    }
    
    public int countComments() {
        return this.extension.getComments().size();
    }
    
    public Iterator iterateComments() {
        return new ElementIterator(this.extension.getComments().iterator());
    }
    
    /**
     * Returns null, not an empty array, when the list has no element array. Otherwise it returns a
     * new array of wrappers in list order, built with create.
     */
    public Comment[] getCommentsArray() {
        final ModelNode2[] array = this.extension.getComments().getElements();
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
    
	public void setDocumentationPlain(final String documentationPlain) {
        this.checkModifiable();
        this.extension.setDocumentationPlain(documentationPlain);
    }
    
	public String getDocumentationPlain() {
        return this.extension.getDocumentationPlain();
    }
    
    @Override
	public void setDocumentation(final String documentation) {
        this.checkModifiable();
        this.extension.setDocumentation(documentation);
    }
    
	/**
	 * Raw text before formatText fills its placeholders; getFormattedDocumentation formats this
	 * value.
	 */
	public String getDocumentationText() {
        return this.extension.getDocumentationText();
    }
    
    /**
     * Overrides ModelElement48 and passes the flag unchanged to the node's getDocumentation.
     */
    @Override
	public String getDocumentationValue(final boolean b) {
        return this.extension.getDocumentation(b);
    }
    
    /**
     * Reference wrappers live in the node's voices list, not its references list, and all
     * Reference methods below use voices.
     */
    public void addReference(final Constraint2 constraint2) {
        this.extension.getVoices().add(((ModelElement48)constraint2).getModel2());
    }
    
    public void removeReference(final Constraint2 constraint2) {
        this.extension.getVoices().remove(((ModelElement48)constraint2).getModel2());
    }
    
    public Constraint2 getReference(final int n) {
        return (Constraint2)this.create(this.extension.getVoices().get(n));
    }
    
    public void removeReferenceAt(final int n) {
        this.removeReference(this.getReference(n));
    }
    
    public int countReferences() {
        return this.extension.getVoices().size();
    }
    
    public Iterator iterateReferences() {
        return new ElementIterator(this.extension.getVoices().iterator());
    }
    
    public Constraint2[] getReferenceArray() {
        final ModelNode2[] array = this.extension.getVoices().getElements();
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
     * TransitFrom wrappers live in the node's references list. The string set by setTransitFrom is
     * a separate attribute.
     */
    public void addTransitFrom(final Dependency dependency) {
        this.extension.getReferences().add(((ModelElement48)dependency).getModel2());
    }
    
    public void removeTransitFrom(final Dependency dependency) {
        this.extension.getReferences().remove(((ModelElement48)dependency).getModel2());
    }
    
    public Dependency getTransitFrom(final int n) {
        return (Dependency)this.create(this.extension.getReferences().get(n));
    }
    
    public void removeTransitFromAt(final int n) {
        this.removeTransitFrom(this.getTransitFrom(n));
    }
    
    public int countTransitFroms() {
        return this.extension.getReferences().size();
    }
    
    public Iterator iterateTransitFroms() {
        return new ElementIterator(this.extension.getReferences().iterator());
    }
    
    public Dependency[] getTransitFromArray() {
        final ModelNode2[] array = this.extension.getReferences().getElements();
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
    
    public void setTransitFrom(final String transitFrom) {
        this.checkModifiable();
        this.extension.setTransitFrom(transitFrom);
    }
    
    /**
     * This no-argument overload reads the string attribute, while getTransitFrom(int) returns a
     * Dependency from the references list.
     */
    public String getTransitFrom() {
        return this.extension.getTransitFrom();
    }
    
    public void setTransitTo(final String transitTo) {
        this.checkModifiable();
        this.extension.setTransitTo(transitTo);
    }
    
    public String getTransitTo() {
        return this.extension.getTransitTo();
    }
    
    /**
     * Null clears pmStatus. Otherwise the wrapper's element field is stored, so the argument must
     * be a ModelElementWrapper6 for the cast to succeed.
     */
    public void setClassifier(final Classifier3 classifier3) {
        this.checkModifiable();
        if (classifier3 != null) {
            this.extension.setPmStatus(((ModelElementWrapper6)classifier3).element);
        }
        else {
            // The cast fixes the static type of the null argument passed to setPmStatus.
            this.extension.setPmStatus((PmStatus)null);
        }
    }
    
    public Classifier3 getClassifier() {
        return (Classifier3)this.create(this.extension.getPmStatus());
    }
    
    /**
     * The same null-clears pattern as setClassifier, writing pmDifficulty from a TriggerImpl's
     * element.
     */
    public void setAssociation(final Classifier2 association) {
        this.checkModifiable();
        if (association != null) {
            this.extension.setPmDifficulty(((TriggerImpl)association).element);
        }
        else {
            this.extension.setPmDifficulty((PmDifficulty)null);
        }
    }
    
    public Classifier2 getAssociation() {
        return (Classifier2)this.create(this.extension.getPmDifficulty());
    }
    
    /**
     * Holder maps to pmPriority and needs a ClassifierReferenceImpl.
     */
    public void setHolder(final ModelElementHolder modelElementHolder) {
        this.checkModifiable();
        if (modelElementHolder != null) {
            this.extension.setPmPriority(((ClassifierReferenceImpl)modelElementHolder).element);
        }
        else {
            this.extension.setPmPriority((PmPriority)null);
        }
    }
    
    public ModelElementHolder getHolder() {
        return (ModelElementHolder)this.create(this.extension.getPmPriority());
    }
    
    /**
     * Behavior maps to pmVersion and needs a BehaviorAdapter.
     */
    public void setBehavior(final Behavior2 behavior2) {
        this.checkModifiable();
        if (behavior2 != null) {
            this.extension.setPmVersion(((BehaviorAdapter)behavior2).element);
        }
        else {
            this.extension.setPmVersion((PmVersion)null);
        }
    }
    
    public Behavior2 getBehavior() {
        return (Behavior2)this.create(this.extension.getPmVersion());
    }
    
    /**
     * Owner association maps to pmIteration and needs an ElementWrapper.
     */
    public void setOwnerAssociation(final Association4 association4) {
        this.checkModifiable();
        if (association4 != null) {
            this.extension.setPmIteration(((ElementWrapper) association4).element);
        }
        else {
            this.extension.setPmIteration((PmIteration)null);
        }
    }
    
    public Association4 getOwnerAssociation() {
        return (Association4)this.create(this.extension.getPmIteration());
    }
    
    /**
     * Operation maps to pmPhase and needs an AssociationWrapper.
     */
    public void setOperation(final Operation2 operation2) {
        this.checkModifiable();
        if (operation2 != null) {
            this.extension.setPmPhase(((AssociationWrapper)operation2).element);
        }
        else {
            this.extension.setPmPhase((PmPhase)null);
        }
    }
    
    public Operation2 getOperation() {
        return (Operation2)this.create(this.extension.getPmPhase());
    }
    
    /**
     * Association element maps to pmDiscipline and needs an AssociationElementProxy.
     */
    public void setAssociationElement(final AssociationElement associationElement) {
        this.checkModifiable();
        if (associationElement != null) {
            this.extension.setPmDiscipline(((AssociationElementProxy)associationElement).element);
        }
        else {
            this.extension.setPmDiscipline((PmDiscipline)null);
        }
    }
    
    public AssociationElement getAssociationElement() {
        return (AssociationElement)this.create(this.extension.getPmDiscipline());
    }
    
    /**
     * The pm and user-id string setters store values as given, with no parsing or format check, so
     * the two date-time strings keep whatever form the caller uses.
     */
    public void setPmAuthor(final String pmAuthor) {
        this.checkModifiable();
        this.extension.setPmAuthor(pmAuthor);
    }
    
    public String getPmAuthor() {
        return this.extension.getPmAuthor();
    }
    
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        this.checkModifiable();
        this.extension.setPmCreateDateTime(pmCreateDateTime);
    }
    
    public String getPmCreateDateTime() {
        return this.extension.getPmCreateDateTime();
    }
    
    public void setPmLastModified(final String pmLastModified) {
        this.checkModifiable();
        this.extension.setPmLastModified(pmLastModified);
    }
    
    public String getPmLastModified() {
        return this.extension.getPmLastModified();
    }
    
    public void setUserId(final String userId) {
        this.checkModifiable();
        this.extension.setUserId(userId);
    }
    
    public String getUserId() {
        return this.extension.getUserId();
    }
    
    public void setUserIdLastNumericValue(final int userIdLastNumericValue) {
        this.checkModifiable();
        this.extension.setUserIdLastNumericValue(userIdLastNumericValue);
    }
    
    public int getUserIdLastNumericValue() {
        return this.extension.getUserIdLastNumericValue();
    }
    
    /**
     * Testing procedures and sub-steps follow the same add, remove, get, count, iterate and array
     * pattern as comments, each over its own list on the node.
     */
    public void addTestingProcedure(final TestCaseSpec testCaseSpec) {
        this.extension.getTestingProcedures().add(((ModelElement48)testCaseSpec).getModel2());
    }
    
    public void removeTestingProcedure(final TestCaseSpec testCaseSpec) {
        this.extension.getTestingProcedures().remove(((ModelElement48)testCaseSpec).getModel2());
    }
    
    public TestCaseSpec getTestingProcedure(final int n) {
        return (TestCaseSpec)this.create(this.extension.getTestingProcedures().get(n));
    }
    
    public void removeTestingProcedureAt(final int n) {
        this.removeTestingProcedure(this.getTestingProcedure(n));
    }
    
    public int countTestingProcedures() {
        return this.extension.getTestingProcedures().size();
    }
    
    public Iterator iterateTestingProcedures() {
        return new ElementIterator(this.extension.getTestingProcedures().iterator());
    }
    
    public TestCaseSpec[] getTestingProceduresArray() {
        final ModelNode2[] array = this.extension.getTestingProcedures().getElements();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final TestCaseSpec[] array2 = new TestCaseSpec[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (TestCaseSpec)this.create(array[i]);
        }
        return array2;
    }
    
    public void addSubStep(final Slot subStep) {
        this.extension.getSubSteps().add(((ModelElement48)subStep).getModel2());
    }
    
    public void removeSubStep(final Slot subStep) {
        this.extension.getSubSteps().remove(((ModelElement48)subStep).getModel2());
    }
    
    public Slot getSubStep(final int n) {
        return (Slot)this.create(this.extension.getSubSteps().get(n));
    }
    
    public void removeSubStepAt(final int n) {
        this.removeSubStep(this.getSubStep(n));
    }
    
    public int countSubSteps() {
        return this.extension.getSubSteps().size();
    }
    
    public Iterator iterateSubSteps() {
        return new ElementIterator(this.extension.getSubSteps().iterator());
    }
    
    public Slot[] getSubStepsArray() {
        final ModelNode2[] array = this.extension.getSubSteps().getElements();
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final Slot[] array2 = new Slot[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = (Slot)this.create(array[i]);
        }
        return array2;
    }
    
    /**
     * Null clears the extension point. Otherwise the wrapper's node from getModel2 is cast to
     * ConnectorElement, not read from an element field as in the pm setters.
     */
    public void setExtensionPoint(final ElementModel4 elementModel4) {
        this.checkModifiable();
        if (elementModel4 != null) {
            this.extension.setExtensionPoint((ConnectorElement) ((ModelElement48)elementModel4).getModel2());
        }
        else {
            this.extension.setExtensionPoint((ConnectorElement)null);
        }
    }
    
    public ElementModel4 getExtensionPoint() {
        return (ElementModel4)this.create(this.extension.getExtensionPoint());
    }
    
    /**
     * The extension's type code, kept on the node.
     */
    public void setType(final int type) {
        // No range check is made here; any int reaches the node.
        this.checkModifiable();
        this.extension.setType(type);
    }
    
    public int getType() {
        return this.extension.getType();
    }

    /** ME48's documentation getter: the html documentation setDocumentation writes (hB4). */
    public String getDocumentation() {
        return getDocumentationText();
    }
}
