package app.model;

import java.util.Iterator;

/**
 * Presents a WorkItem18 model node as a KeywordOwner by forwarding calls to that node and wrapping
 * returned nodes with create. Keywords are the node's children of type BRKeyword; comments,
 * constraints and dependencies live in the node's comments, voices and references lists. Wrappers
 * passed in are unwrapped through ModelElement48.getModel2, so they must be ModelElement48
 * instances, and most setters call checkModifiable before changing the node.
 */
public class KeywordProxy extends ModelElement48 implements KeywordOwner {

    /**
     * The wrapped node, fixed at construction; this class declares no other fields.
     */
    protected final WorkItem18 delegate;

    public KeywordProxy(ModelNode2 peer) {
        // The cast requires a WorkItem18 peer; any other ModelNode2 type throws ClassCastException
        // here.
        this.delegate = (WorkItem18) peer;
    }

    @Override
    public ModelNode2 getModel2() {
        return delegate;
    }

    public void addKeyword(KeywordElement keyword) {
        checkModifiable();
        // The keyword's underlying node, not its wrapper, becomes a child of the delegate.
        delegate.addChild(((ModelElement48) keyword).getModel2());
    }

    public void removeKeyword(KeywordElement keyword) {
        checkModifiable();
        delegate.removeChild(((ModelElement48) keyword).getModel2());
    }

    public KeywordElement getKeyword(int index) {
        // The index counts only BRKeyword children, matching keywordCount and keywordIterator.
        return (KeywordElement) create(delegate.getChild("BRKeyword", index));
    }

    public void removeKeywordAt(int index) {
        checkModifiable();
        // Resolves the index to a wrapper first and then removes it through removeKeyword, which
        // repeats the checkModifiable call.
        removeKeyword(getKeyword(index));
    }

    public void setKeywords(KeywordElement[] newKeywords) {
        checkModifiable();

        ElementList3 peers = new ElementList3();
        // A null array is treated as empty, so setChildren always receives a list; for three
        // keywords the list holds their three nodes in array order.
        int i = newKeywords==null?0:newKeywords.length;
        for (int j = 0; j < i; j++)
            peers.add(((ModelElement48) newKeywords[j]).getModel2());
        delegate.setChildren(peers);
    }

    public int keywordCount() {
        return delegate.countChildren("BRKeyword");
    }

    public Iterator keywordIterator() {
        return new ElementIterator(delegate.childIteratorOfType("BRKeyword"));
    }

    public KeywordElement[] getKeywords() {
        ModelNode2[] peers = delegate.getChildArrayOfType("BRKeyword");
        // A null child array from the delegate is passed on as null rather than as an empty array.
        if (peers==null)
            return null;
        int i = peers.length;
        KeywordElement[] keywords = new KeywordElement[i];
        for (int j = 0; j < i; j++)
            keywords[j] = (KeywordElement) create(peers[j]);

        return keywords;
    }

    public KeywordElement newKeyword() {
        checkModifiable();

        // The new node is created on the delegate first and then wrapped.
        return (KeywordElement) create(delegate.createChild("BRKeyword"));
    }

    public KeywordElement getKeywordByName( String name ) {
        // Finds a BRKeyword child by name and wraps whatever findChild returns.
        return (KeywordElement) create(delegate.findChild("BRKeyword", name));
    }

    public void removeKeywordIndex(int revision) {
        checkModifiable();
        // The value is stored as the delegate's quality score, which getRevision reads back.
        delegate.setQualityScore(revision);
    }

    @Override
    public int getRevision() {
        // Returns the quality score that removeKeywordIndex writes.
        return delegate.getQualityScore();
    }

    public void setLabel(String newLabel) {
        checkModifiable();

        // The label is stored as the delegate's quality reason, which getSummary returns.
        delegate.setQualityReason(newLabel);
    }

    @Override
    public String getSummary() {
        // Returns the quality reason set through setLabel.
        return delegate.getQualityReason();
    }

    public void addComment(Comment comment) {
        // Adds the comment's model node to the delegate's comments list, which all comment methods
        // here share.
        delegate.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        delegate.getComments().remove(((ModelElement48) comment).getModel2());
    }

    public Comment getComment(int index) {
        return (Comment) create(delegate.getComments().get(index));
    }

    public void removeCommentAt(int i) {
        // Looks the comment up by position and removes it by object through removeComment.
        removeComment(getComment(i));
    }

    public int getCommentCount() {
        return delegate.getComments().size();
    }

    public Iterator getCommentIterator() {
        return new ElementIterator(delegate.getComments().iterator());
    }

    public Comment[] getComments() {
        // Each node in the comments list is wrapped and cast to Comment; a null element array
        // yields null.
        ModelNode2[] peers = delegate.getComments().getElements();
        if (peers==null)
            return null;
        int i = peers.length;
        Comment[] comments = new Comment[i];
        for (int j = 0; j < i; j++)
            comments[j] = (Comment) create(peers[j]);

        return comments;
    }

    @Override
    public void setDocumentation(String newDocumentation) {
        checkModifiable();

        // Writes via setDocumentation, while getDocumentation reads back through
        // getDocumentationPlain.
        delegate.setDocumentation(newDocumentation);
    }

    @Override
    public String getDocumentation() {
        return delegate.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String newDocumentation) {
        checkModifiable();

        delegate.setDocumentationPlain(newDocumentation);    
    }

    @Override
    public String getTransitFrom() {
        // getTransitFrom and getDocumentation both read getDocumentationPlain, so they return the
        // same value.
        return delegate.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean graphless) {
        // The graphless flag is passed straight to renderDocumentation.
        return delegate.renderDocumentation(graphless);
    }

    public void addConstraint(Constraint2 constraint) {
        // Constraints are kept in the delegate's voices list.
        delegate.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    public void removeConstraint(Constraint2 constraint) {
        delegate.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getConstraint(int index) {
        return (Constraint2) create(delegate.getVoices().get(index));
    }

    public void removeConstraintAt(int i) {
        removeConstraint(getConstraint(i));
    }

    public int getConstraintCount() {
        return delegate.getVoices().size();
    }

    public Iterator getConstraintIterator() {
        return new ElementIterator(delegate.getVoices().iterator());
    }

    public Constraint2[] getConstraints() {
        ModelNode2[] peers = delegate.getVoices().getElements();
        // Same null handling as getComments, with nodes from the voices list wrapped as
        // Constraint2.
        if (peers==null)
            return null;
        int i = peers.length;
        Constraint2[] constraints = new Constraint2[i];
        for (int j = 0; j < i; j++)
            constraints[j] = (Constraint2) create(peers[j]);  
        return constraints;
    }

    public void addDependency(Dependency dependency) {
        // Dependencies are kept in the delegate's references list.
        delegate.getReferences().add(((ModelElement48) dependency).getModel2());    
    }

    public void removeDependency(Dependency dependency) {
        delegate.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getDependency(int index) {
        return (Dependency) create(delegate.getReferences().get(index));
    }

    public void removeDependencyAt(int i) {
        removeDependency(getDependency(i));
    }

    public int getDependencyCount() {
        return delegate.getReferences().size();
    }

    public Iterator getDependencyIterator() {
        return new ElementIterator(delegate.getReferences().iterator());
    }

    public Dependency[] getDependencies() {
        ModelNode2[] peers = delegate.getReferences().getElements();
        // References list nodes are wrapped as Dependency objects; a null element array gives a
        // null result.
        if (peers==null)
            return null;
        int i = peers.length;
        Dependency[] dependencies = new Dependency[i];
        for (int j = 0; j < i; j++)
            dependencies[j] = (Dependency) create(peers[j]);

        return dependencies;
    }

    public void setTransitFrom(String documentation) {
        checkModifiable();
        // Writes the transitFrom field, which getTransitFromValue reads; getTransitFrom reads
        // plain documentation instead.
        delegate.setTransitFrom(documentation);    
    }

    public String getTransitFromValue() {
        return delegate.getTransitFrom();    
    }

    public void setTransitTo(String documentation) {
        checkModifiable();
        delegate.setTransitTo(documentation);    
    }

    public String getTransitTo() {
        return delegate.getTransitTo();    
    }

    public void setPmStatus(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            // A non-null value must be a ModelElementWrapper6; its element field is what the
            // delegate stores.
            delegate.setPmStatus(((ModelElementWrapper6) value).element);
        } else {
            // The cast on null fixes at compile time which setPmStatus overload receives it.
            delegate.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPmStatus() {
        // Wraps the delegate's status node through create and casts the result to Classifier3.
        return (Classifier3) create(delegate.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 value) {
        checkModifiable();
        // Each pm setter below follows setPmStatus: it unwraps a specific wrapper class, here
        // TriggerImpl, or passes a typed null.
        if (value != null) {
            delegate.setPmDifficulty(((TriggerImpl) value).element);
        } else {
            delegate.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getPmDifficulty() {
        return (Classifier2) create(delegate.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmPriority(((AssociationImpl) value).element);
        } else {
            delegate.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) create(delegate.getPmPriority());
    }

    public void setPmVersion(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmVersion(((BehaviorAdapter) value).element);
        } else {
            delegate.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPmVersion() {
        return (Behavior2) create(delegate.getPmVersion());
    }

    public void setPmIteration(Association4 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmIteration(((ElementWrapper) value).element);
        } else {
            delegate.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getPmIteration() {
        return (Association4) create(delegate.getPmIteration());
    }

    public void setPmPhase(Operation2 value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmPhase(((AssociationWrapper) value).element);
        } else {
            delegate.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmPhase() {
        return (Operation2) create(delegate.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            delegate.setPmDiscipline(((AssociationElementProxy) value).element);
        } else {
            delegate.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDiscipline() {
        return (AssociationElement) create(delegate.getPmDiscipline());
    }

    public void setPmAuthor(String typeAlias) {
        checkModifiable();

        // Plain string fields such as pmAuthor are passed to and from the delegate unchanged.
        delegate.setPmAuthor(typeAlias);    
    }

    public String getPmAuthor() {
        return delegate.getPmAuthor();
    }

    public void setPmCreateDateTime(String aspect) {
        checkModifiable();

        delegate.setPmCreateDateTime(aspect);    
    }

    public String getPmCreateDateTime() {
        return delegate.getPmCreateDateTime();
    }

    public void setPmLastModified(String aspect) {
        checkModifiable();

        delegate.setPmLastModified(aspect);    
    }

    public String getPmLastModified() {
        return delegate.getPmLastModified();
    }

    public void setUserId(String aspect) {
        checkModifiable();

        delegate.setUserId(aspect);    
    }

    public String getUserId() {
        return delegate.getUserId();
    }

    public void setUserIdLastNumericValue(int aspect) {
        checkModifiable();

        delegate.setUserIdLastNumericValue(aspect);    
    }

    public int getUserIdLastNumericValue() {
        return delegate.getUserIdLastNumericValue();
    }

}
