/*
 * Adapts a BpelAssignment node to the wrapper API of ModelElement48. Each accessor reads or writes
 * one delegate property, often under a name that differs from the delegate's, so the mapping must
 * be read method by method. Scalar and single-reference setters call checkModifiable before
 * writing. Collection methods work on the delegate's lists directly: getModel2 turns wrapper
 * objects into nodes on the way in, and create turns nodes back into wrappers on the way out.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper49 extends ModelElement48 implements DocumentedElementModel
{
    /**
     * The wrapped node, assigned once in the constructor and returned by getModel2; every accessor
     * below reads and writes this same object.
     */
    protected final BpelAssignment delegate;

    public ElementWrapper49(final ModelNode2 element) {
        // The cast throws ClassCastException at construction if the node is not a BpelAssignment,
        // so a wrapper never holds any other node type.
        this.delegate = (BpelAssignment)element;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.delegate;
    }

    /**
     * Writes the delegate's quality score despite the method name; getQualityScore reads the same
     * value back.
     */
    public void setCode(final int score) {
        this.checkModifiable();
        this.delegate.setQualityScore(score);
    }

    @Override
    public int getQualityScore() {
        return this.delegate.getQualityScore();
    }

    /**
     * Stores into the delegate's quality reason, which getQualityReason returns.
     */
    public void setLabel(final String reason) {
        this.checkModifiable();
        this.delegate.setQualityReason(reason);
    }

    @Override
    public String getQualityReason() {
        return this.delegate.getQualityReason();
    }

    public void addComment(final Comment comment) {
        // Stores the comment's underlying node rather than the wrapper, so the argument must be a
        // ModelElement48; unlike the scalar setters, no checkModifiable call comes first.
        this.delegate.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removeComment(final Comment comment) {
        this.delegate.getComments().remove(((ModelElement48)comment).getModel2());
    }

    public Comment getComment(final int index) {
        // Wraps the node at the given position through create; the cast assumes that node's
        // wrapper implements Comment.
        return (Comment)this.create(this.delegate.getComments().get(index));
    }

    public void removeCommentAt(final int index) {
        // The node at index is wrapped by getComment and then unwrapped by removeComment via
        // getModel2, so removal goes by the node itself rather than by position.
        this.removeComment(this.getComment(index));
    }

    public int getCommentCount() {
        return this.delegate.getComments().size();
    }

    public Iterator iterateComments() {
        // ElementIterator receives the raw iterator over the delegate's live comment list.
        return new ElementIterator(this.delegate.getComments().iterator());
    }

    public Comment[] getComments() {
        final ModelNode2[] items = this.delegate.getComments().getElements();
        // A null element array is passed on as null rather than turned into an empty array.
        // Otherwise, three nodes, for example, give a three-slot array, with each node wrapped by
        // create in the same order.
        if (items == null) {
            return null;
        }
        final int length = items.length;
        final Comment[] r = new Comment[length];
        for (int i = 0; i < length; ++i) {
            r[i] = (Comment)this.create(items[i]);
        }
        return r;
    }

    @Override
    public void setDocumentation(final String documentation) {
        this.checkModifiable();
        // Writes through setDocumentationPlain, whereas setTransitFrom2 writes through the
        // delegate's setDocumentation.
        this.delegate.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.delegate.getDocumentation();
    }

    @Override
    public void setTransitFrom2(final String from) {
        this.checkModifiable();
        this.delegate.setDocumentation(from);
    }

    @Override
    public String getTransitFrom() {
        // Returns the delegate's documentation text in its no-argument form; getDocumentationValue
        // passes a forId flag to the same delegate method.
        return this.delegate.getDocumentationText();
    }

    @Override
    public String getDocumentationValue(final boolean forId) {
        return this.delegate.getDocumentationText(forId);
    }

    public void addVoice(final Constraint2 voice) {
        // Voices follow the same node-unwrapping and create-wrapping pattern as comments, again
        // without checkModifiable.
        this.delegate.getVoices().add(((ModelElement48)voice).getModel2());
    }

    public void removeVoice(final Constraint2 voice) {
        this.delegate.getVoices().remove(((ModelElement48)voice).getModel2());
    }

    public Constraint2 getVoice(final int index) {
        return (Constraint2)this.create(this.delegate.getVoices().get(index));
    }

    public void removeVoiceAt(final int index) {
        this.removeVoice(this.getVoice(index));
    }

    public int getVoiceCount() {
        return this.delegate.getVoices().size();
    }

    public Iterator iterateVoices() {
        return new ElementIterator(this.delegate.getVoices().iterator());
    }

    public Constraint2[] getVoiceArray() {
        final ModelNode2[] items = this.delegate.getVoices().getElements();
        // Null passes through as null, as in getComments.
        if (items == null) {
            return null;
        }
        final int length = items.length;
        final Constraint2[] r = new Constraint2[length];
        for (int i = 0; i < length; ++i) {
            r[i] = (Constraint2)this.create(items[i]);
        }
        return r;
    }

    public void addReference(final Dependency reference) {
        // References follow the same pattern as comments and voices.
        this.delegate.getReferences().add(((ModelElement48)reference).getModel2());
    }

    public void removeReference(final Dependency reference) {
        this.delegate.getReferences().remove(((ModelElement48)reference).getModel2());
    }

    public Dependency getReference(final int index) {
        return (Dependency)this.create(this.delegate.getReferences().get(index));
    }

    public void removeReferenceAt(final int index) {
        this.removeReference(this.getReference(index));
    }

    public int getReferenceCount() {
        return this.delegate.getReferences().size();
    }

    public Iterator iterateReferences() {
        return new ElementIterator(this.delegate.getReferences().iterator());
    }

    public Dependency[] getReferences() {
        final ModelNode2[] items = this.delegate.getReferences().getElements();
        if (items == null) {
            return null;
        }
        final int length = items.length;
        final Dependency[] r = new Dependency[length];
        for (int i = 0; i < length; ++i) {
            r[i] = (Dependency)this.create(items[i]);
        }
        return r;
    }

    public void setStatus(final String status) {
        this.checkModifiable();
        // Writes the delegate's transitFrom; setDifficulty below writes transitTo, so the two form
        // a from/to pair under unrelated names.
        this.delegate.setTransitFrom(status);
    }

    public String getStatus() {
        return this.delegate.getTransitFrom();
    }

    public void setDifficulty(final String status) {
        this.checkModifiable();
        this.delegate.setTransitTo(status);
    }

    public String getDifficulty() {
        return this.delegate.getTransitTo();
    }

    public void setPriority(final Classifier3 priority) {
        this.checkModifiable();
        // Null clears pmStatus through a typed null. Any other value must be a
        // ModelElementWrapper6, whose element field is stored, and any other Classifier3
        // implementation throws ClassCastException.
        if (priority != null) {
            this.delegate.setPmStatus(((ModelElementWrapper6)priority).element);
        }
        else {
            this.delegate.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getPriority() {
        // Wraps the current pmStatus node through create.
        return (Classifier3)this.create(this.delegate.getPmStatus());
    }

    public void setVersion(final Classifier2 version) {
        this.checkModifiable();
        if (version != null) {
            // Only a TriggerImpl unwraps here, and its element field becomes pmDifficulty.
            this.delegate.setPmDifficulty(((TriggerImpl)version).element);
        }
        else {
            this.delegate.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getVersion() {
        return (Classifier2)this.create(this.delegate.getPmDifficulty());
    }

    public void setPhase(final ModelElementHolder phase) {
        this.checkModifiable();
        if (phase != null) {
            // Only a ClassifierReferenceImpl unwraps here, and its element field becomes
            // pmPriority.
            this.delegate.setPmPriority(((ClassifierReferenceImpl)phase).element);
        }
        else {
            this.delegate.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getPhase() {
        return (ModelElementHolder)this.create(this.delegate.getPmPriority());
    }

    public void setDiscipline(final Behavior2 discipline) {
        this.checkModifiable();
        if (discipline != null) {
            // Only a BehaviorAdapter unwraps here, and its element field becomes pmVersion.
            this.delegate.setPmVersion(((BehaviorAdapter)discipline).element);
        }
        else {
            this.delegate.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getDiscipline() {
        return (Behavior2)this.create(this.delegate.getPmVersion());
    }

    public void setAuthor(final Association4 author) {
        this.checkModifiable();
        if (author != null) {
            // Only an ElementWrapper unwraps here, and its element field becomes pmIteration.
            this.delegate.setPmIteration(((ElementWrapper)author).element);
        }
        else {
            this.delegate.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getAuthor() {
        return (Association4)this.create(this.delegate.getPmIteration());
    }

    public void setCreateDateTime(final Operation2 createDateTime) {
        this.checkModifiable();
        if (createDateTime != null) {
            // Only an AssociationWrapper unwraps here, and its element field becomes pmPhase.
            this.delegate.setPmPhase(((AssociationWrapper)createDateTime).element);
        }
        else {
            this.delegate.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getCreateDateTime() {
        return (Operation2)this.create(this.delegate.getPmPhase());
    }

    public void setLastModified(final AssociationElement lastModified) {
        this.checkModifiable();
        if (lastModified != null) {
            // Only an AssociationElementProxy unwraps here, and its element field becomes
            // pmDiscipline.
            this.delegate.setPmDiscipline(((AssociationElementProxy)lastModified).element);
        }
        else {
            this.delegate.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getLastModified() {
        return (AssociationElement)this.create(this.delegate.getPmDiscipline());
    }

    public void setUserId(final String userId) {
        this.checkModifiable();
        // Writes pmAuthor, not the delegate's userId; setQualityReason is the method that writes
        // userId.
        this.delegate.setPmAuthor(userId);
    }

    public String getUserId() {
        return this.delegate.getPmAuthor();
    }

    public void setTransitFrom(final String userIDLastNumericValue) {
        this.checkModifiable();
        // Writes pmCreateDateTime, which getUserIdLastNumericValue reads back.
        this.delegate.setPmCreateDateTime(userIDLastNumericValue);
    }

    public String getUserIdLastNumericValue() {
        return this.delegate.getPmCreateDateTime();
    }

    public void setTransitTo(final String transitFrom1) {
        this.checkModifiable();
        // Writes pmLastModified, which getTransitFrom12 reads back.
        this.delegate.setPmLastModified(transitFrom1);
    }

    public String getTransitFrom12() {
        return this.delegate.getPmLastModified();
    }

    public void setQualityReason(final String qualityReason) {
        this.checkModifiable();
        // Writes the delegate's userId, which getTransitTo reads back.
        this.delegate.setUserId(qualityReason);
    }

    public String getTransitTo() {
        return this.delegate.getUserID();
    }

    public void setQualityScore(final int qualityIndex) {
        this.checkModifiable();
        // Writes the delegate's userId last numeric value, which getQualityIndex reads back;
        // setCode, not this method, changes the quality score.
        this.delegate.setUserIdLastNumericValue(qualityIndex);
    }

    public int getQualityIndex() {
        return this.delegate.getUserIDLastNumericValue();
    }

    public void setExpression(final ModelObject expression) {
        this.checkModifiable();
        // Stores the node behind any ModelElement48 as bpelFrom, and null clears it;
        // getDocumentation31 wraps the stored node back through create.
        if (expression != null) {
            this.delegate.setBpelFrom(((ModelElement48)expression).getModel2());
        }
        else {
            this.delegate.setBpelFrom((ModelNode2)null);
        }
    }

    public ModelObject getDocumentation31() {
        return this.create(this.delegate.getBpelFrom());
    }

    public void setDescription(final ModelObject description) {
        this.checkModifiable();
        if (description != null) {
            // Same pattern for bpelTo, which getDescription reads back.
            this.delegate.setBpelTo(((ModelElement48)description).getModel2());
        }
        else {
            this.delegate.setBpelTo((ModelNode2)null);
        }
    }

    public ModelObject getDescription() {
        return this.create(this.delegate.getBpelTo());
    }

    public void setDocumentation39(final String fillColor) {
        this.checkModifiable();
        // Writes the delegate's from string, which getQualityReason9 reads; it is separate from
        // the bpelFrom node set by setExpression.
        this.delegate.setFrom(fillColor);
    }

    public String getQualityReason9() {
        return this.delegate.getFrom();
    }

    public void setUserIdValue(final String backColor) {
        this.checkModifiable();
        // Writes the delegate's to string, which getFillColor reads; it is separate from the
        // bpelTo node.
        this.delegate.setTo(backColor);
    }

    public String getFillColor() {
        return this.delegate.getTo();
    }

    public void setLineWidth(final int expressionStart) {
        this.checkModifiable();
        // Stores the value as the delegate's assign time, which getLineWidth returns.
        this.delegate.setAssignTime(expressionStart);
    }

    public int getLineWidth() {
        return this.delegate.getAssignTime();
    }
}
