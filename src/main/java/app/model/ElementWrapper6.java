/*
 * Adapts a model node, cast to ModelContainer2, into typed accessors. Each method either unwraps
 * its arguments to their nodes by casting to ModelElement48 and calling getModel2, or wraps the
 * nodes the container returns through create and casts the result. Entity records are found among
 * the node's own children by the type name "EntityRecord", while comments, references, transitFrom
 * entries and properties each live in a list the node returns from its own getter. The WorkItem56
 * half adds no state and reaches the node through the first half or the same container calls.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper6 extends ModelElement48 implements WorkItem56 {
    /**
     * Holds the only state; every method reads or writes through this node, directly or via
     * another method here.
     */
    protected final ModelContainer2 element;

    /**
     * A node that is not a ModelContainer2 fails here with ClassCastException rather than at first
     * use. A null node passes the cast and is stored as null.
     */
    public ElementWrapper6(ModelNode2 node) {
        this.element = (ModelContainer2) node;
    }

    /**
     * Returns the node itself, and the argument-taking methods here depend on it: they cast each
     * wrapper they receive to ModelElement48 and call getModel2 to reach the node they hand to the
     * container.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    /**
     * An EntityRecord that is not a ModelElement48 throws ClassCastException at the unwrap. The
     * node is added without a type name, whereas the getters filter by "EntityRecord".
     */
    public void addEntityRecord(EntityRecord entityRecord) {
        this.checkModifiable();

        this.element.addElement(((ModelElement48) entityRecord).getModel2());
    }

    public void removeEntityRecord(EntityRecord entityRecord) {
        this.checkModifiable();

        this.element.removeElement(
                ((ModelElement48) entityRecord).getModel2());
    }

    /**
     * Passes the type name and index to getElement, wraps the returned node with create and casts
     * the wrapper to EntityRecord.
     */
    public EntityRecord getEntityRecord(int index) {
        return (EntityRecord) this.create(
                this.element.getElement("EntityRecord", index));
    }

    /**
     * Resolves the index to a wrapper first and then removes that wrapper's node. The removal
     * therefore runs through removeEntityRecord and its own checkModifiable call as well.
     */
    public void removeEntityRecordAt(int index) {
        this.checkModifiable();

        this.removeEntityRecord(this.getEntityRecord(index));
    }

    /**
     * A null array counts as empty: itemCount becomes 0 and setElements receives an empty
     * ElementList3. Given two records, the list holds their two nodes in array order.
     */
    public void setEntityRecords(EntityRecord[] entityRecords) {
        this.checkModifiable();

        ElementList3 list = new ElementList3();
        int itemCount = (entityRecords == null ? 0 : entityRecords.length);

        for (int index = 0; index < itemCount; index++)
            list.addElement(((ModelElement48) entityRecords[index]).getModel2());

        this.element.setElements(list);
    }

    /**
     * Counts by the same type name the record getters use.
     */
    public int getEntityRecordCount() {
        return this.element.getElementCount("EntityRecord");
    }

    /**
     * Wraps the node's type-filtered iterator in ElementIterator, as the other iterator getters do
     * with their lists.
     */
    public Iterator entityRecordIterator() {
        return new ElementIterator(this.element.getElementIterator(
                                                                   "EntityRecord"));
    }

    /**
     * A null node array passes through as null rather than an empty array. Otherwise each node
     * goes through create in order, so three nodes give a three-element array of wrappers.
     */
    public EntityRecord[] getEntityRecords() {
        ModelNode2[] nodes = this.element.getElements("EntityRecord");

        if (nodes == null)
            return null;

        int length = nodes.length;
        EntityRecord[] entityRecords = new EntityRecord[length];

        for (int index = 0; index < length; index++)
            entityRecords[index] = (EntityRecord) this.create(nodes[index]);

        return entityRecords;
    }

    /**
     * Though it only reads, this method runs checkModifiable before fetching the last
     * "EntityRecord" node, so it is subject to the same guard as the setters.
     */
    public EntityRecord getLastEntityRecord() {
        this.checkModifiable();

        return (EntityRecord) this.create(this.element.getLastElement(
                                                                      "EntityRecord"));
    }

    /**
     * Leaves name matching to getElementByName, passing the type name along with the name.
     */
    public EntityRecord getEntityRecordByName(String name) {
        return (EntityRecord) this.create(this.element.getElementByName(
                                                                        "EntityRecord", name));
    }

    /**
     * Passes the count to setElementCount, with no type name, after the modifiability check.
     */
    public void setEntityRecordCount(int count) {
        this.checkModifiable();

        this.element.setElementCount(count);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    public void setVersion(String versionId) {
        this.checkModifiable();

        this.element.setVersion(versionId);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    /**
     * Comment, reference, transitFrom and property edits go to the list the node's getter returns,
     * and they make no checkModifiable call before the edit.
     */
    public void addComment(Comment comment) {
        this.element.getCommentList().addElement(
                                                 ((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        this.element.getCommentList().removeElement(
                                                    ((ModelElement48) comment).getModel2());
    }

    public Comment getComment(int index) {
        return (Comment) this.create(this.element.getCommentList().getElement(
                                                                              index));
    }

    /**
     * Resolves the index to a wrapper, then removes by that wrapper's node. The other removeXAt
     * methods below follow the same two steps.
     */
    public void removeCommentAt(int index) {
        this.removeComment(this.getComment(index));
    }

    public int getCommentCount() {
        return this.element.getCommentList().getElementCount();
    }

    public Iterator getCommentIterator() {
        return new ElementIterator(this.element.getCommentList().iterator());
    }

    /**
     * As with getEntityRecords, a null node array yields null, not an empty Comment array.
     */
    public Comment[] getComments() {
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
    public void setTransitFrom2(String transitFrom) {
        this.checkModifiable();

        this.element.setTransitFrom2(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.element.getTransitFrom();
    }

    /**
     * The node does the formatting, and the flag is passed through unchanged.
     */
    public String formatReferences(boolean ids) {
        return this.element.formatReferences(ids);
    }

    /**
     * The Constraint2 must also be a ModelElement48, or the unwrap cast throws ClassCastException.
     */
    public void addReference(Constraint2 constraint) {
        this.element.getReferenceList().addElement(((ModelElement48) constraint).getModel2());
    }

    public void removeReference(Constraint2 constraint) {
        this.element.getReferenceList().removeElement(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getReference(int index) {
        return (Constraint2) this.create(this.element.getReferenceList().getElement(
                                                                                    index));
    }

    public void removeReferenceAt(int index) {
        this.removeReference(this.getReference(index));
    }

    public int getReferenceCount() {
        return this.element.getReferenceList().getElementCount();
    }

    public Iterator getReferenceIterator() {
        return new ElementIterator(this.element.getReferenceList().iterator());
    }

    public Constraint2[] getReferences() {
        ModelNode2[] nodes = this.element.getReferenceList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        Constraint2[] references = new Constraint2[length];

        for (int index = 0; index < length; index++)
            references[index] = (Constraint2) this.create(nodes[index]);

        return references;
    }

    public void addTransitFrom(Dependency dependency) {
        this.element.getTransitFromList().addElement(((ModelElement48) dependency).getModel2());
    }

    public void removeTransitFrom(Dependency dependency) {
        this.element.getTransitFromList().removeElement(((ModelElement48) dependency).getModel2());
    }

    /**
     * This overload returns a Dependency wrapper from the transitFrom list, while getTransitFrom()
     * returns the node's string value. The two are told apart only by the index argument.
     */
    public Dependency getTransitFrom(int index) {
        return (Dependency) this.create(this.element.getTransitFromList().getElement(
                                                                                     index));
    }

    public void removeTransitFromAt(int index) {
        this.removeTransitFrom(this.getTransitFrom(index));
    }

    public int getTransitFromCount() {
        return this.element.getTransitFromList().getElementCount();
    }

    public Iterator getTransitFromIterator() {
        return new ElementIterator(this.element.getTransitFromList().iterator());
    }

    public Dependency[] getTransitFromArray() {
        ModelNode2[] nodes = this.element.getTransitFromList().getElements();

        if (nodes == null)
            return null;

        int length = nodes.length;
        Dependency[] transitFroms = new Dependency[length];

        for (int index = 0; index < length; index++)
            transitFroms[index] = (Dependency) this.create(nodes[index]);

        return transitFroms;
    }

    public void setTransitTo(String transitTo) {
        this.checkModifiable();

        this.element.setTransitTo(transitTo);
    }

    public String getTransitTo() {
        return this.element.getTransitTo();
    }

    public void setPmStatus(String pmStatus) {
        this.checkModifiable();

        this.element.setPmStatus(pmStatus);
    }

    public String getPmStatus() {
        return this.element.getPmStatus();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, and its element field is what the node
     * receives. A null argument is cast to PmStatus so that the call resolves to the node's
     * setPmDifficulty overload for that type.
     */
    public void setPmDifficulty(Classifier3 pmDifficulty) {
        this.checkModifiable();

        if (pmDifficulty != null)
            this.element.setPmDifficulty(((ModelElementWrapper6) pmDifficulty).element);
        else
            this.element.setPmDifficulty((PmStatus) null);
    }

    public Classifier3 getPmDifficulty() {
        return (Classifier3) this.create(this.element.getPmDifficulty());
    }

    /**
     * Same pattern: a non-null argument must be an AssociationWrapper, and null is cast to
     * PmDifficulty to pick the node's overload.
     */
    public void setPmPriority(Classifier2 pmPriority) {
        this.checkModifiable();

        if (pmPriority != null)
            this.element.setPmPriority(((AssociationWrapper) pmPriority).element);
        else
            this.element.setPmPriority((PmDifficulty) null);
    }

    public Classifier2 getPmPriority() {
        return (Classifier2) this.create(this.element.getPmPriority());
    }

    /**
     * A non-null argument must be an AssociationImpl, and null is cast to PmPriority.
     */
    public void setPmVersion(ModelElementHolder pmVersion) {
        this.checkModifiable();

        if (pmVersion != null)
            this.element.setPmVersion(((AssociationImpl) pmVersion).element);
        else
            this.element.setPmVersion((PmPriority) null);
    }

    public ModelElementHolder getPmVersion() {
        return (ModelElementHolder) this.create(this.element.getPmVersion());
    }

    /**
     * A non-null argument must be a BehaviorAdapter, and null is cast to PmVersion.
     */
    public void setPmIteration(Behavior2 pmIteration) {
        this.checkModifiable();

        if (pmIteration != null)
            this.element.setPmIteration(((BehaviorAdapter) pmIteration).element);
        else
            this.element.setPmIteration((PmVersion) null);
    }

    public Behavior2 getPmIteration() {
        return (Behavior2) this.create(this.element.getPmIteration());
    }

    /**
     * A non-null argument must be an ElementWrapper, and null is cast to PmIteration.
     */
    public void setPmPhase(Association4 pmPhase) {
        this.checkModifiable();

        if (pmPhase != null)
            this.element.setPmPhase(((ElementWrapper) pmPhase).element);
        else
            this.element.setPmPhase((PmIteration) null);
    }

    public Association4 getPmPhase() {
        return (Association4) this.create(this.element.getPmPhase());
    }

    /**
     * A non-null argument must be a ClassifierWrapper, and null is cast to PmPhase.
     */
    public void setPmDiscipline(Operation2 pmDiscipline) {
        this.checkModifiable();

        if (pmDiscipline != null)
            this.element.setPmDiscipline(((ClassifierWrapper) pmDiscipline).element);
        else
            this.element.setPmDiscipline((PmPhase) null);
    }

    public Operation2 getPmDiscipline() {
        return (Operation2) this.create(this.element.getPmDiscipline());
    }

    /**
     * A non-null argument must be an AssociationElementProxy, and null is cast to PmDiscipline
     * before reaching the node's setPmAuthor.
     */
    public void setPmAuthor(AssociationElement pmAuthor) {
        this.checkModifiable();

        if (pmAuthor != null)
            this.element.setPmAuthor(((AssociationElementProxy) pmAuthor).element);
        else
            this.element.setPmAuthor((PmDiscipline) null);
    }

    /**
     * Reads the node's pmAuthor reference and returns it wrapped and cast to AssociationElement.
     */
    public AssociationElement getPmDisciplineElement() {
        return (AssociationElement) this.create(this.element.getPmAuthor());
    }

    public void setPmLastModified(String pmLastModified) {
        this.checkModifiable();

        this.element.setPmLastModified(pmLastModified);
    }

    public String getPmLastModified() {
        return this.element.getPmLastModified();
    }

    public void setUserId(String userId) {
        this.checkModifiable();

        this.element.setUserId(userId);
    }

    public String getUserId() {
        return this.element.getUserId();
    }

    public void setUserIdLastNumericValue(String userIdLastNumericValue) {
        this.checkModifiable();

        this.element.setUserIdLastNumericValue(userIdLastNumericValue);
    }

    public String getPmAuthor() {
        return this.element.getUserIdLastNumericValue();
    }

    public void setUserIdNumeric(String userIdNumeric) {
        this.checkModifiable();

        this.element.setUserIdNumeric(userIdNumeric);
    }

    public String getUserIdNumeric() {
        return this.element.getUserIdNumeric();
    }

    public void setUserIdNumericSuffix(int userIdNumericSuffix) {
        this.checkModifiable();

        this.element.setUserIdNumericSuffix(userIdNumericSuffix);
    }

    public int getUserIdNumericSuffix() {
        return this.element.getUserIdNumericSuffix();
    }

    public void setUserIdLastNumericSuffix(int userIdLastNumericSuffix) {
        this.checkModifiable();

        this.element.setUserIdLastNumericSuffix(userIdLastNumericSuffix);
    }

    public int getUserIdLastNumericSuffix() {
        return this.element.getUserIdLastNumericSuffix();
    }

    /**
     * Properties follow the comment-list pattern: each is unwrapped through ModelElement48 and
     * added to the node's property list.
     */
    public void addProperty(IElementProperties property) {
        this.element.getPropertyList().addElement(((ModelElement48) property).getModel2());
    }

    public void removeProperty(IElementProperties property) {
        this.element.getPropertyList().removeElement(((ModelElement48) property).getModel2());
    }

    public IElementProperties getProperty(int index) {
        return (IElementProperties) this.create(this.element.getPropertyList().getElement(
                                                                                          index));
    }

    public void removePropertyAt(int index) {
        this.removeProperty(this.getProperty(index));
    }

    public int getPropertyCount() {
        return this.element.getPropertyList().getElementCount();
    }

    public Iterator getPropertyIterator() {
        return new ElementIterator(this.element.getPropertyList().iterator());
    }

    /**
     * A null node array again yields null.
     */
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

    // WorkItem56's members. Each passes to the member above that holds the same place in
    // WorkItem56's list; addVoice, removeVoice and setVoices take any voice, so they reach the node
    // as the record members do. setPmLastModified, getPmLastModified, setUserId and getUserId are
    // the members above of those names, so pmAuthor and pmCreateDateTime take the two String
    // values left over (setUserIdLastNumericValue(String) with getPmAuthor, and the userIdNumeric
    // pair). getFirstVoice is the exception: it reads record 0 through getEntityRecord.

    public void addVoice(Voice voice) {
        // The voice is added as a plain child of the node. Reading it back goes through the
        // "EntityRecord"-filtered getters below.
        this.checkModifiable();

        this.element.addElement(((ModelElement48) voice).getModel2());
    }

    public void removeVoice(Voice voice) {
        this.checkModifiable();

        this.element.removeElement(((ModelElement48) voice).getModel2());
    }

    /**
     * This compiles because EntityRecord is assignable to Voice, and the wrapper that create built
     * is returned unchanged.
     */
    public Voice getVoice(int index) {
        return this.getEntityRecord(index);
    }

    public void removeVoiceAt(int index) {
        this.removeEntityRecordAt(index);
    }

    /**
     * The body mirrors setEntityRecords: a null array gives an empty list, and the voices' nodes
     * go to setElements in array order.
     */
    public void setVoices(Voice[] voices) {
        this.checkModifiable();

        ElementList3 list = new ElementList3();
        int itemCount = (voices == null ? 0 : voices.length);

        for (int index = 0; index < itemCount; index++)
            list.addElement(((ModelElement48) voices[index]).getModel2());

        this.element.setElements(list);
    }

    @Override
    public int getVoiceCount() {
        return this.getEntityRecordCount();
    }

    public Iterator voiceIterator() {
        return this.entityRecordIterator();
    }

    /**
     * Returns the EntityRecord[] as a Voice[] through array covariance, so storing into it a Voice
     * that is not an EntityRecord throws ArrayStoreException.
     */
    public Voice[] getVoiceArray() {
        return this.getEntityRecords();
    }

    /**
     * Also runs checkModifiable before the read, by the same rule as getLastEntityRecord.
     */
    public Voice getFirstVoice() {
        this.checkModifiable();

        return this.getEntityRecord(0);
    }

    public Voice getVoiceNamed(String name) {
        return this.getEntityRecordByName(name);
    }

    /**
     * The position becomes the node's element count. For example, 3 leads to setElementCount(3)
     * after the modifiability check.
     */
    public void setVoicePosition(int position) {
        this.setEntityRecordCount(position);
    }

    public int getVoiceIndex() {
        return this.getQualityScore();
    }

    public void setVoiceText(String text) {
        this.setVersion(text);
    }

    public String getVoiceText() {
        return this.getQualityReason();
    }

    public Iterator commentIterator() {
        return this.getCommentIterator();
    }

    public Comment[] getCommentsArray() {
        return this.getComments();
    }

    public void setDocumentationPlain(String documentation) {
        this.setTransitFrom2(documentation);
    }

    public String getDocumentationPlain() {
        return this.getTransitFrom();
    }

    public String formatDocumentation(boolean forceWysiwyg) {
        return this.formatReferences(forceWysiwyg);
    }

    public void addConstraint(Constraint2 constraint) {
        this.addReference(constraint);
    }

    public void removeConstraint(Constraint2 constraint) {
        this.removeReference(constraint);
    }

    public Constraint2 getConstraint(int index) {
        return this.getReference(index);
    }

    public void removeConstraintAt(int index) {
        this.removeReferenceAt(index);
    }

    public int getConstraintCount() {
        return this.getReferenceCount();
    }

    public Iterator constraintIterator() {
        return this.getReferenceIterator();
    }

    public Constraint2[] getConstraints() {
        return this.getReferences();
    }

    public void addDependency(Dependency dependency) {
        this.addTransitFrom(dependency);
    }

    public void removeDependency(Dependency dependency) {
        this.removeTransitFrom(dependency);
    }

    public Dependency getDependency(int index) {
        return this.getTransitFrom(index);
    }

    public void removeDependencyAt(int index) {
        this.removeTransitFromAt(index);
    }

    public int getDependencyCount() {
        return this.getTransitFromCount();
    }

    public Iterator dependencyIterator() {
        return this.getTransitFromIterator();
    }

    public Dependency[] getDependencies() {
        return this.getTransitFromArray();
    }

    public void setDependencyLabel(String label) {
        this.setTransitTo(label);
    }

    public String getDependencyLabel() {
        return this.getTransitTo();
    }

    public void setDependencyKind(String kind) {
        this.setPmStatus(kind);
    }

    public String getDependencyKind() {
        return this.getPmStatus();
    }

    /**
     * The overloads below shift each pm reference one slot down. For example,
     * setPmStatus(Classifier3) lands in setPmDifficulty(Classifier3), which stores through the
     * node's setPmDifficulty, and so on until setPmDiscipline(AssociationElement) reaches
     * setPmAuthor. A bare null argument to setPmStatus does not compile, because both the String
     * and Classifier3 overloads accept it, so callers must cast it to pick one.
     */
    public void setPmStatus(Classifier3 pmStatus) {
        this.setPmDifficulty(pmStatus);
    }

    public Classifier3 getPmStatusElement() {
        return this.getPmDifficulty();
    }

    public void setPmDifficulty(Classifier2 pmDifficulty) {
        this.setPmPriority(pmDifficulty);
    }

    public Classifier2 getPmDifficultyElement() {
        return this.getPmPriority();
    }

    public void setPmPriority(ModelElementHolder pmPriority) {
        this.setPmVersion(pmPriority);
    }

    public ModelElementHolder getPmPriorityElement() {
        return this.getPmVersion();
    }

    public void setPmVersion(Behavior2 pmVersion) {
        this.setPmIteration(pmVersion);
    }

    public Behavior2 getPmVersionElement() {
        return this.getPmIteration();
    }

    public void setPmIteration(Association4 pmIteration) {
        this.setPmPhase(pmIteration);
    }

    public Association4 getPmIterationElement() {
        return this.getPmPhase();
    }

    public void setPmPhase(Operation2 pmPhase) {
        this.setPmDiscipline(pmPhase);
    }

    public Operation2 getPmPhaseElement() {
        return this.getPmDiscipline();
    }

    public void setPmDiscipline(AssociationElement pmDiscipline) {
        this.setPmAuthor(pmDiscipline);
    }

    /**
     * A bare null argument is likewise ambiguous between this overload and
     * setPmAuthor(AssociationElement).
     */
    public void setPmAuthor(String pmAuthor) {
        this.setUserIdLastNumericValue(pmAuthor);
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        this.setUserIdNumeric(pmCreateDateTime);
    }

    public String getPmCreateDateTime() {
        return this.getUserIdNumeric();
    }

    /**
     * The int overload writes the numeric suffix, while the String overload writes the node's
     * userIdLastNumericValue. The static type of the argument alone picks between them; for
     * example, passing 7 sets the suffix to 7.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        this.setUserIdNumericSuffix(userIdLastNumericValue);
    }

    public int getUserIdLastNumericValue() {
        return this.getUserIdNumericSuffix();
    }

    /**
     * The font size is stored as the node's last numeric suffix, so setFontSize(12) and
     * setUserIdLastNumericSuffix(12) have the same effect, and getFontSize reads that value back.
     */
    public void setFontSize(int fontSize) {
        this.setUserIdLastNumericSuffix(fontSize);
    }

    public int getFontSize() {
        return this.getUserIdLastNumericSuffix();
    }

    /**
     * Returns the same ElementIterator over the property list that getPropertyIterator builds.
     */
    public Iterator propertyIterator() {
        return this.getPropertyIterator();
    }
}
