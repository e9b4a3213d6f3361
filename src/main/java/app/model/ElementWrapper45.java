/*
 * Exposes a WorkItem75 model node through typed accessors, and every value is read from or written
 * to the single item held in element. Every set method calls checkModifiable before it writes.
 * Values that are model nodes go out through the inherited create and are cast to the public type.
 * They come in unwrapped, either with getModel2 or by reading the element field of a particular
 * wrapper class, so callers must pass the wrapper types cast to here. Collections share one shape:
 * add and remove by value, indexed get, remove by index, count, iterator and array.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper45 extends ModelElement48 implements ModelObject {

    /**
     * The wrapped item, assigned once in the constructor; every read and write below goes to it.
     */
    protected final WorkItem75 element;

    /**
     * The cast throws ClassCastException unless the node is a WorkItem75; a null node passes the
     * cast and is stored.
     */
    public ElementWrapper45(ModelNode2 node) {
        element = (WorkItem75) node;
    }

    /**
     * Returns the wrapped node itself; the add and remove methods call the same getModel2 on their
     * arguments to reach the underlying nodes.
     */
    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * The write happens only after checkModifiable returns, so if that check throws, the item
     * stays unchanged.
     */
    public void setQualityScore(int qualityScore) {
        checkModifiable();
        element.setQualityScore(qualityScore);
    }

    @Override
    public int getQualityScore() {
        return element.getQualityScore();
    }

    public void setQualityReason(String qualityReason) {
        checkModifiable();
        element.setQualityReason(qualityReason);
    }

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    /**
     * Unwraps the comment by casting it to ModelElement48 and calling getModel2. A null comment
     * fails with NullPointerException, and a Comment that is not a ModelElement48 fails with
     * ClassCastException.
     */
    public void addComment(Comment comment) {
        element.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        element.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * Passes the index straight to the collection's get and wraps the node found there with
     * create.
     */
    public Comment getCommentAt(int index) {
        return (Comment) create(element.getComments().get(index));
    }

    /**
     * Removes by value, not by position: the node at the index is wrapped, unwrapped again by
     * removeComment, and passed to the collection's remove.
     */
    public void removeCommentAt(int index) {
        removeComment(getCommentAt(index));
    }

    public int getCommentCount() {
        return element.getComments().size();
    }

    /**
     * Wraps the collection's own iterator, so the order is the collection's order.
     */
    public Iterator getCommentIterator() {
        return new ElementIterator(element.getComments().iterator());
    }

    /**
     * A null element array comes back as null, not as an empty array. Otherwise each node is
     * wrapped in order, so three nodes give a three-entry array whose entry 0 comes from node 0.
     */
    public Comment[] getComments() {
        ModelNode2[] comments = element.getComments().getElements();
        if (comments == null)
            return null;
        Comment[] outputs = new Comment[comments.length];
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = (Comment) create(comments[i]);
        }
        return outputs;
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        element.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String documentation) {
        checkModifiable();
        element.setDocumentationText(documentation);
    }

    @Override
    public String getTransitFrom() {
        return element.getDocumentationHtml();
    }

    /**
     * Passes the flag unchanged to the item's getDocumentationText.
     */
    @Override
    public String getDocumentationValue(boolean isAttributesResolved) {
        return element.getDocumentationText(isAttributesResolved);
    }

    /**
     * This group works on the item's voices collection and unwraps each Constraint2 with
     * getModel2, as the comment methods do.
     */
    public void addReference(Constraint2 voice) {
        element.getVoices().add(((ModelElement48) voice).getModel2());
    }

    public void removeReference(Constraint2 voice) {
        element.getVoices().remove(((ModelElement48) voice).getModel2());
    }

    public Constraint2 getReferenceAt(int index) {
        return (Constraint2) create(element.getVoices().get(index));
    }

    public void removeReferenceAt(int index) {
        removeReference(getReferenceAt(index));
    }

    public int getReferenceCount() {
        return element.getVoices().size();
    }

    public Iterator getReferenceIterator() {
        return new ElementIterator(element.getVoices().iterator());
    }

    /**
     * Same null and ordering rules as getComments.
     */
    public Constraint2[] getReferences() {
        ModelNode2[] vs = element.getVoices().getElements();
        if (vs == null)
            return null;
        Constraint2[] outputs = new Constraint2[vs.length];
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = (Constraint2) create(vs[i]);
        }
        return outputs;
    }

    /**
     * This group works on the item's references collection, which holds Dependency values.
     */
    public void addTransitFrom(Dependency change) {
        element.getReferences().add(((ModelElement48) change).getModel2());
    }

    public void removeTransitFrom(Dependency change) {
        element.getReferences().remove(((ModelElement48) change).getModel2());
    }

    public Dependency getTransitFromAt(int index) {
        return (Dependency) create(element.getReferences().get(index));
    }

    public void removeTransitFromAt(int index) {
        removeTransitFrom(getTransitFromAt(index));
    }

    public int getTransitFromCount() {
        return element.getReferences().size();
    }

    public Iterator getTransitFromIterator() {
        return new ElementIterator(element.getReferences().iterator());
    }

    public Dependency[] getTransitFroms() {
        ModelNode2[] rs = element.getReferences().getElements();
        if (rs == null)
            return null;
        Dependency[] outputs = new Dependency[rs.length];
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = (Dependency) create(rs[i]);
        }
        return outputs;
    }

    /**
     * From here on, each set method stores into one field of the item and its paired get method
     * reads that same field back. The field a pair uses is the one named by the item's method
     * called inside it, not by the wrapper's method name.
     */
    public void setTransitTo(String transitFrom) {
        checkModifiable();
        element.setTransitFrom(transitFrom);
    }

    public String getTransitTo() {
        return element.getTransitFrom();
    }

    public void setPmStatus(String transitTo) {
        checkModifiable();
        element.setTransitTo(transitTo);
    }

    public String getPmStatus() {
        return element.getTransitTo();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, and its element field is stored. Null
     * clears the value, and the cast on null selects the item's setter overload for that type.
     */
    public void setPmDifficulty(Classifier3 pmStatus) {
        checkModifiable();
        if (pmStatus != null)
            element.setPmStatus(((ModelElementWrapper6) pmStatus).element);
        else
            element.setPmStatus((PmStatus) null);
    }

    /**
     * The stored value, even null, goes to create, and the result is cast to Classifier3.
     */
    public Classifier3 getPmDifficulty() {
        return (Classifier3) create(element.getPmStatus());
    }

    public void setPmPriority(Classifier2 pmDifficulty) {
        checkModifiable();
        if (pmDifficulty != null)
            element.setPmDifficulty(((TriggerImpl) pmDifficulty).element);
        else
            element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getPmPriority() {
        return (Classifier2) create(element.getPmDifficulty());
    }

    /**
     * Each remaining reference setter follows the same pattern and differs only in the wrapper
     * class it casts to: AssociationImpl here, then BehaviorAdapter, ElementWrapper,
     * AssociationWrapper and AssociationElementProxy.
     */
    public void setPmVersion(ModelElementHolder pmPriority) {
        checkModifiable();
        if (pmPriority != null)
            element.setPmPriority(((AssociationImpl) pmPriority).element);
        else
            element.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getPmVersion() {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    public void setPmIteration(Behavior2 pmVersion) {
        checkModifiable();
        if (pmVersion != null)
            element.setPmVersion(((BehaviorAdapter) pmVersion).element);
        else
            element.setPmVersion((PmVersion) null);
    }

    public Behavior2 getPmIteration() {
        return (Behavior2) create(element.getPmVersion());
    }

    public void setPmPhase(Association4 pmIteration) {
        checkModifiable();
        if (pmIteration != null)
            element.setPmIteration(((ElementWrapper) pmIteration).element);
        else
            element.setPmIteration((PmIteration) null);
    }

    public Association4 getPmPhase() {
        return (Association4) create(element.getPmIteration());
    }

    public void setPmDiscipline(Operation2 pmPhase) {
        checkModifiable();
        if (pmPhase != null)
            element.setPmPhase(((AssociationWrapper) pmPhase).element);
        else
            element.setPmPhase((PmPhase) null);
    }

    public Operation2 getPmDiscipline() {
        return (Operation2) create(element.getPmPhase());
    }

    public void setPmAuthor(AssociationElement pmDiscipline) {
        checkModifiable();
        if (pmDiscipline != null)
            element.setPmDiscipline(((AssociationElementProxy) pmDiscipline).element);
        else
            element.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getPmAuthor() {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    public void setPmCreateDateTime(String pmAuthor) {
        checkModifiable();
        element.setPmAuthor(pmAuthor);
    }

    public String getPmCreateDateTime() {
        return element.getPmAuthor();
    }

    public void setPmLastModified(String pmCreateDateTime) {
        checkModifiable();
        element.setPmCreateDateTime(pmCreateDateTime);
    }

    public String getPmLastModified() {
        return element.getPmCreateDateTime();
    }

    public void setUserId(String pmLastModified) {
        checkModifiable();
        element.setPmLastModified(pmLastModified);
    }

    public String getUserId() {
        return element.getPmLastModified();
    }

    public void setUserIdLastNumericValue(String userId) {
        checkModifiable();
        element.setUserID(userId);
    }

    public String getUserIdLastNumericValue() {
        return element.getUserID();
    }

    /**
     * Stores the int through setUserIDLastNumericValue; getUserIdNumeric reads it back.
     */
    public void setDbColumn(int userIdNumeric) {
        checkModifiable();
        element.setUserIDLastNumericValue(userIdNumeric);
    }

    public int getUserIdNumeric() {
        return element.getUserIDLastNumericValue();
    }

    /**
     * Unlike the setters above, this one unwraps with getModel2 and casts the node to
     * DBColumnElement, so the argument must be a ModelElement48 over such a node.
     */
    public void setCompositeAssociation(HibernateColumnMetadata column) {
        checkModifiable();
        if (column != null)
            element.setDbcolumn((DBColumnElement) ((ModelElement48) column).getModel2());
        else
            element.setDbcolumn((DBColumnElement) null);
    }

    public HibernateColumnMetadata getCompositeAssociation() {
        return (HibernateColumnMetadata) create(element.getDbcolumn());
    }

    /**
     * Takes the same route as setCompositeAssociation, but casts the node to Association.
     */
    public void setCompositeTarget(ModelObject capableElement) {
        checkModifiable();
        if (capableElement != null)
            element.setCompositeAssociation((Association) ((ModelElement48) capableElement).getModel2());
        else
            element.setCompositeAssociation((Association) null);
    }

    public ModelObject getCompositeTarget() {
        return (ModelObject) create(element.getCompositeAssociation());
    }
}
