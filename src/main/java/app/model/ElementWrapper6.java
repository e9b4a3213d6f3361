package app.model;

import java.util.Iterator;

/**
 * Wraps a ModelContainer2 node as a WorkItem56. Reads and writes go straight to the node, and any
 * node it returns is turned back into a model object through create.
 */
public class ElementWrapper6 extends ModelElement48 implements WorkItem56 {
    protected final EntityRecordContainer element;

    public ElementWrapper6(ModelNode2 node) {
        // The cast throws ClassCastException unless the given node is a ModelContainer2. There is
        // no fallback.
        this.element = (EntityRecordContainer) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    public void addVoice(Voice entityRecord) {
        this.checkModifiable();

        // Only the record's backing node is stored, so the record must be a ModelElement48 or the
        // cast throws.
        this.element.addChild(((ModelElement48) entityRecord).getModel2());
    }

    public void removeVoice(Voice entityRecord) {
        this.checkModifiable();

        this.element.removeChild(
                ((ModelElement48) entityRecord).getModel2());
    }

    public Voice getVoice(int index) {
        // Looks up the index among elements fetched under the Voice name, then wraps that
        // node with create.
        return (Voice) this.create(
                this.element.getElement("EntityRecord", index));
    }

    public void removeVoiceAt(int index) {
        this.checkModifiable();

        // Resolves the index to a record, then removes that record through removeEntityRecord.
        this.removeVoice(this.getVoice(index));
    }

    public void setVoices(Voice[] entityRecords) {
        this.checkModifiable();

        // Builds a new list from the records' backing nodes and hands it to the node as a whole. A
        // null array is treated like an empty one, so the node receives an empty list.
        ElementList3 list = new ElementList3();
        int itemCount = (entityRecords == null ? 0 : entityRecords.length);

        for (int index = 0; index < itemCount; index++)
            list.addElement(((ModelElement48) entityRecords[index]).getModel2());

        this.element.setChildren(list);
    }

    public int getVoiceCount() {
        return this.element.getElementCount("EntityRecord");
    }

    public Iterator voiceIterator() {
        return new ElementIterator(this.element.getElementIterator(
                                                                   "EntityRecord"));
    }

    public Voice[] getVoiceArray() {
        ModelNode2[] nodes = this.element.getChildArrayOfType("EntityRecord");

        // A null node array is passed on as null, not as an empty array, so callers must check for
        // it. The other array getters below follow the same rule.
        if (nodes == null)
            return null;

        int length = nodes.length;
        // The result matches the node order one for one. Three nodes give a three-slot array, with
        // each slot wrapped by create.
        Voice[] entityRecords = new Voice[length];

        for (int index = 0; index < length; index++)
            entityRecords[index] = (Voice) this.create(nodes[index]);

        return entityRecords;
    }

    public Voice getFirstVoice() {
        this.checkModifiable();

        return (Voice) this.create(this.element.getLastElement(
                                                                      "EntityRecord"));
    }

    public Voice getVoiceNamed(String name) {
        // Finds the record by name among Voice elements, then wraps it through create.
        return (Voice) this.create(this.element.findChild(
                                                                        "EntityRecord", name));
    }

    public void setVoicePosition(int count) {
        this.checkModifiable();

        this.element.setElementCount(count);
    }

    @Override
    public int getVoiceIndex() {
        return this.element.getQualityScore();
    }

    public void setVoiceText(String versionId) {
        this.checkModifiable();

        this.element.setVersion(versionId);
    }

    @Override
    public String getVoiceText() {
        return this.element.getQualityReason();
    }

    public void addComment(Comment comment) {
        // The comment is stored as its backing node, so it must be a ModelElement48.
        this.element.getCommentList().add(
                                                 ((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        this.element.getCommentList().remove(
                                                    ((ModelElement48) comment).getModel2());
    }

    public Comment getComment(int index) {
        return (Comment) this.create(this.element.getCommentList().get(
                                                                              index));
    }

    public void removeCommentAt(int index) {
        // Resolves the index to a comment, then removes it through removeComment.
        this.removeComment(this.getComment(index));
    }

    public int getCommentCount() {
        return this.element.getCommentList().size();
    }

    public Iterator commentIterator() {
        return new ElementIterator(this.element.getCommentList().iterator());
    }

    public Comment[] getCommentsArray() {
        ModelNode2[] nodes = this.element.getCommentList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        Comment[] comments = new Comment[length];

        for (int index = 0; index < length; index++)
            comments[index] = (Comment) this.create(nodes[index]);

        return comments;
    }

    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();

        this.element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }

    @Override
    public void setDocumentationPlain(String transitFrom) {
        this.checkModifiable();

        this.element.setTransitFrom2(transitFrom);
    }

    @Override
    public String getDocumentationPlain() {
        return this.element.getDocumentationPlain();
    }

    @Override
    public String formatDocumentation(boolean ids) {
        return this.element.formatReferences(ids);
    }

    public void addConstraint(Constraint2 constraint) {
        this.element.getReferenceList().add(((ModelElement48) constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint) {
        this.element.getReferenceList().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getConstraint(int index) {
        return (Constraint2) this.create(this.element.getReferenceList().get(
                                                                                    index));
    }

    public void removeConstraintAt(int index) {
        this.removeConstraint(this.getConstraint(index));
    }

    public int getConstraintCount() {
        return this.element.getReferenceList().size();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(this.element.getReferenceList().iterator());
    }

    public Constraint2[] getConstraints() {
        ModelNode2[] nodes = this.element.getReferenceList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        Constraint2[] references = new Constraint2[length];

        for (int index = 0; index < length; index++)
            references[index] = (Constraint2) this.create(nodes[index]);

        return references;
    }

    public void addDependency(Dependency dependency) {
        this.element.getTransitFromList().add(((ModelElement48) dependency).getModel2());
    }

    public void removeDependency(Dependency dependency) {
        this.element.getTransitFromList().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getDependency(int index) {
        return (Dependency) this.create(this.element.getTransitFromList().get(
                                                                                     index));
    }

    public void removeDependencyAt(int index) {
        this.removeDependency(this.getDependency(index));
    }

    public int getDependencyCount() {
        return this.element.getTransitFromList().size();
    }

    public Iterator dependencyIterator() {
        return new ElementIterator(this.element.getTransitFromList().iterator());
    }

    public Dependency[] getDependencies() {
        ModelNode2[] nodes = this.element.getTransitFromList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        Dependency[] transitFroms = new Dependency[length];

        for (int index = 0; index < length; index++)
            transitFroms[index] = (Dependency) this.create(nodes[index]);

        return transitFroms;
    }

    public void setDependencyLabel(String transitTo) {
        this.checkModifiable();

        this.element.setTransitFrom(transitTo);
    }

    public String getDependencyLabel() {
        return this.element.getTransitFrom();
    }

    public void setDependencyKind(String pmStatus) {
        this.checkModifiable();

        this.element.setTransitTo(pmStatus);
    }

    public String getDependencyKind() {
        return this.element.getTransitTo();
    }

    public void setPmStatus(Classifier3 pmDifficulty) {
        this.checkModifiable();

        // A non-null value must be a ModelElementWrapper6, and its element field is what the node
        // stores. Null is sent as a typed null so the setPmDifficulty signature being called is
        // fixed.
        if (pmDifficulty != null)
            this.element.setPmStatus(((ModelElementWrapper6) pmDifficulty).element);
        else
            this.element.setPmStatus((PmStatus) null);
    }

    public Classifier3 getPmStatusElement() {
        // Whatever node getPmDifficulty returns is wrapped by create and cast to Classifier3.
        return (Classifier3) this.create(this.element.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 pmPriority) {
        this.checkModifiable();

        // Same pattern: a non-null value must be an AssociationWrapper, and the typed null fixes
        // the setPmPriority signature.
        if (pmPriority != null)
            this.element.setPmDifficulty(((TriggerImpl) pmPriority).element);
        else
            this.element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getPmDifficultyElement() {
        return (Classifier2) this.create(this.element.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder pmVersion) {
        this.checkModifiable();

        // A non-null value must be an AssociationImpl. The typed null fixes the setPmVersion
        // signature.
        if (pmVersion != null)
            this.element.setPmPriority(((AssociationImpl) pmVersion).element);
        else
            this.element.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getPmPriorityElement() {
        return (ModelElementHolder) this.create(this.element.getPmPriority());
    }

    public void setPmVersion(Behavior2 pmIteration) {
        this.checkModifiable();

        // A non-null value must be a BehaviorAdapter. The typed null fixes the signature called.
        if (pmIteration != null)
            this.element.setPmVersion(((BehaviorAdapter) pmIteration).element);
        else
            this.element.setPmVersion((PmVersion) null);
    }

    public Behavior2 getPmVersionElement() {
        return (Behavior2) this.create(this.element.getPmVersion());
    }

    public void setPmIteration(Association4 pmPhase) {
        this.checkModifiable();

        // A non-null value must be an ElementWrapper. The typed null fixes the signature called.
        if (pmPhase != null)
            this.element.setPmIteration(((ElementWrapper) pmPhase).element);
        else
            this.element.setPmIteration((PmIteration) null);
    }

    public Association4 getPmIterationElement() {
        return (Association4) this.create(this.element.getPmIteration());
    }

    public void setPmPhase(Operation2 pmDiscipline) {
        this.checkModifiable();

        // A non-null value must be a ClassifierWrapper. The typed null fixes the signature called.
        if (pmDiscipline != null)
            this.element.setPmPhase(((AssociationWrapper) pmDiscipline).element);
        else
            this.element.setPmPhase((PmPhase) null);
    }

    public Operation2 getPmPhaseElement() {
        return (Operation2) this.create(this.element.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement pmAuthor) {
        this.checkModifiable();

        // A non-null value must be an AssociationElementProxy. The typed null fixes the signature
        // called.
        if (pmAuthor != null)
            this.element.setPmDiscipline(((AssociationElementProxy) pmAuthor).element);
        else
            this.element.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getPmDisciplineElement() {
        return (AssociationElement) this.create(this.element.getPmDiscipline());
    }

    public void setPmAuthor(String pmLastModified) {
        this.checkModifiable();

        this.element.setPmAuthor(pmLastModified);
    }

    public String getPmAuthor() {
        return this.element.getPmAuthor();
    }

    public void setPmCreateDateTime(String userId) {
        this.checkModifiable();

        this.element.setPmCreateDateTime(userId);
    }

    public String getPmCreateDateTime() {
        return this.element.getPmCreateDateTime();
    }

    public void setPmLastModified(String userIdLastNumericValue) {
        this.checkModifiable();

        this.element.setPmLastModified(userIdLastNumericValue);
    }

    public String getPmLastModified() {
        return this.element.getPmLastModified();
    }

    public void setUserId(String userIdNumeric) {
        this.checkModifiable();

        // This String form sits beside the int numeric suffix below. Each is set through its own
        // call on the node.
        this.element.setUserIdNumeric(userIdNumeric);
    }

    public String getUserId() {
        return this.element.getUserIdNumeric();
    }

    public void setUserIdLastNumericValue(int userIdNumericSuffix) {
        this.checkModifiable();

        this.element.setUserIdNumericSuffix(userIdNumericSuffix);
    }

    public int getUserIdLastNumericValue() {
        return this.element.getUserIdNumericSuffix();
    }

    public void setFontSize(int userIdLastNumericSuffix) {
        this.checkModifiable();

        this.element.setUserIdLastNumericSuffix(userIdLastNumericSuffix);
    }

    public int getFontSize() {
        return this.element.getUserIdLastNumericSuffix();
    }

    public void addProperty(IElementProperties property) {
        // Properties are stored as backing nodes too, so each one must be a ModelElement48.
        this.element.getPropertyList().add(((ModelElement48) property).getModel2());
    }

    public void removeProperty(IElementProperties property) {
        this.element.getPropertyList().remove(((ModelElement48) property).getModel2());
    }

    public IElementProperties getProperty(int index) {
        return (IElementProperties) this.create(this.element.getPropertyList().get(
                                                                                          index));
    }

    public void removePropertyAt(int index) {
        this.removeProperty(this.getProperty(index));
    }

    public int getPropertyCount() {
        return this.element.getPropertyList().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(this.element.getPropertyList().iterator());
    }

    public IElementProperties[] getPropertyArray() {
        ModelNode2[] nodes = this.element.getPropertyList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        IElementProperties[] properties = new IElementProperties[length];

        for (int index = 0; index < length; index++)
            properties[index] = (IElementProperties) this.create(nodes[index]);

        return properties;
    }
}
