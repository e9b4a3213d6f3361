/*
 * Wraps a model node that must be a UITextField and presents it through ArtifactProperties. Reads
 * go straight to the node, single-value setters call checkModifiable first, and nodes coming back
 * out are wrapped through the inherited create method. Three node lists (items, children, entries)
 * are edited by unwrapping the given wrapper with getModel2, and single references by casting the
 * wrapper to a specific class and reading its element field. The members after the marker comment
 * near the end forward to these under the interface's names.
 */
package app.model;

import java.util.Iterator;

public class ModelWrapper2
    extends ModelElement48
    implements ArtifactProperties{
    /**
     * The wrapped node with its narrower type; getModel2 hands out this same object.
     */
    protected final UITextField element;

    public ModelWrapper2(ModelNode2 aElement) {
        // A node that is not a UITextField throws ClassCastException here. The superclass's
        // no-argument constructor runs implicitly first.
        element = (UITextField)aElement;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    @Override
    public int getCommentCount2() {
        return element.getCommentCount2();
    }

    @Override
    public Attribute3[] getComments3() {
        // Null from the node stays null. Otherwise each node is wrapped in order into an array of
        // the same length, so an empty array gives an empty array; getOutputs, getParams,
        // getResults and the list array getters repeat this.
        ChildItem[] nodes = element.getComments3();
        if(nodes == null) {
            return null;
        } else {
            Attribute3[] wrappers = new Attribute3[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                // The cast assumes create returns an Attribute3 for these nodes; anything else
                // throws ClassCastException.
                wrappers[i] = (Attribute3)create(nodes[i]);
            }
            return wrappers;
        }
    }

    @Override
    public Iterator getCommentIterator3() {
        // Every iterator getter passes the node's own iterator to ElementIterator instead of
        // building an array.
        return new ElementIterator(element.getCommentIterator3());
    }

    @Override
    public int getReferenceCount() {
        return element.getToRelationshipCount();
    }

    public Attribute3[] getOutputs() {
        ChildItem[] nodes = element.getOutputs();
        if(nodes == null) {
            return null;
        } else {
            Attribute3[] wrappers = new Attribute3[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Attribute3)create(nodes[i]);
            }
            return wrappers;
        }
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(element.getVoiceIterator());
    }

    @Override
    public int getOperandCount() {
        return element.getOperandCount();
    }

    public Association2[] getParams() {
        ConnectorEnd[] nodes = element.getParams();
        if(nodes == null) {
            return null;
        } else {
            // Params and results are ConnectorEnd nodes, wrapped as Association2.
            Association2[] wrappers = new Association2[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Association2)create(nodes[i]);
            }
            return wrappers;
        }
    }

    @Override
    public Iterator getReferenceIterator() {
        return new ElementIterator(element.iterateFromRelationshipEnds());
    }

    @Override
    public int getVoiceCount() {
        return element.getVoiceCount();
    }

    public Association2[] getResults() {
        ConnectorEnd[] nodes = element.getResults();
        if(nodes == null) {
            return null;
        } else {
            Association2[] wrappers = new Association2[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Association2)create(nodes[i]);
            }
            return wrappers;
        }
    }

    @Override
    public Iterator getFragmentIterator() {
        return new ElementIterator(element.getFragmentIterator());
    }

    public void setSortIndex(int sortIndex) {
        // checkModifiable runs before the node is touched, so if it throws nothing changes; the
        // other scalar and reference setters keep this order.
        checkModifiable();
        element.setSortIndex(sortIndex);
    }

    @Override
    public int getQualityScore() {
        return element.getQualityScore();
    }

    public void setName(String name) {
        checkModifiable();
        element.setQualityReason(name);
    }

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    public void addItem(Comment item) {
        // Unwraps by casting to ModelElement48 and taking getModel2; a Comment of another class
        // throws ClassCastException.
        element.getItems().add(((ModelElement48)item).getModel2());
    }

    public void removeItem(Comment item) {
        element.getItems().remove(((ModelElement48)item).getModel2());
    }

    public Comment getItem(int index) {
        // Valid indexes are whatever the item list's get accepts; the node found there is wrapped
        // through create.
        return (Comment)create(element.getItems().get(index));
    }

    public void removeItemAt(int index) {
        // Wraps the node at index and hands it to removeItem, which unwraps it again to remove it
        // from the same list.
        removeItem(getItem(index));
    }

    public int getQualityScore2() {
        // Counts the same item list that addItem, getItem and getComments use.
        return element.getItems().size();
    }

    public Iterator getCommentList() {
        return new ElementIterator(element.getItems().iterator());
    }

    public Comment[] getComments() {
        ModelNode2[] nodes = element.getItems().getElements();
        if(nodes == null) {
            return null;
        } else {
            Comment[] wrappers = new Comment[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Comment)create(nodes[i]);
            }
            return wrappers;
        }
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        element.setDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        element.setTransitFrom2(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return element.getDocumentationPlain();
    }

    @Override
    public String getDocumentationValue(boolean arg) {
        return element.getTextFor(arg);
    }

    public void addChild(Constraint2 child) {
        // Same unwrap-and-edit pattern as addItem, applied to the node's child list.
        element.getChildList().add(((ModelElement48)child).getModel2());
    }

    public void removeChild(Constraint2 child) {
        element.getChildList().remove(((ModelElement48)child).getModel2());
    }

    public Constraint2 getChild2(int index) {
        return (Constraint2)create(element.getChildList().get(index));
    }

    public void removeChildAt2(int index) {
        removeChild(getChild2(index));
    }

    public int getChildCount2() {
        return element.getChildList().size();
    }

    public Constraint2[] getChildren2() {
        ModelNode2[] nodes = element.getChildList().getElements();
        if(nodes == null) {
            return null;
        } else {
            Constraint2[] wrappers = new Constraint2[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Constraint2)create(nodes[i]);
            }
            return wrappers;
        }
    }

    public Iterator getChildIterator() {
        return new ElementIterator(element.getChildList().iterator());
    }

    public void addEntry(Reference entry) {
        // Entries are a third list, separate from items and children; addTransitFrom near the end
        // edits this same list.
        element.getEntryList().add(((ModelElement48)entry).getModel2());
    }

    public void removeEntry(Reference entry) {
        element.getEntryList().remove(((ModelElement48)entry).getModel2());
    }

    public Reference getEntry(int index) {
        return (Reference)create(element.getEntryList().get(index));
    }

    public void removeEntryAt(int index) {
        removeEntry(getEntry(index));
    }

    public int getEntryCount() {
        return element.getEntryList().size();
    }

    public Iterator getEntryIterator() {
        return new ElementIterator(element.getEntryList().iterator());
    }

    public Reference[] getEntries() {
        ModelNode2[] nodes = element.getEntryList().getElements();
        if(nodes == null) {
            return null;
        } else {
            Reference[] wrappers = new Reference[nodes.length];
            for(int i=0;i<wrappers.length;i++) {
                wrappers[i] = (Reference)create(nodes[i]);
            }
            return wrappers;
        }
    }

    public void setNote(String note) {
        checkModifiable();
        element.setNote(note);
    }

    public String getNote() {
        return element.getNote();
    }

    public void setHint(String hint) {
        checkModifiable();
        element.setHint(hint);
    }

    public String getPmLastModified() {
        return element.getTransitTo();
    }

    public void setOwner(Classifier3 owner) {
        checkModifiable();
        // A null owner is passed on as a null of type PmStatus. The reference setters below share
        // this shape, each with its own wrapper class and null type.
        if(owner != null) {
            // Reaches the node through the ModelElementWrapper6 field; a Classifier3 of any other
            // class throws ClassCastException.
            element.setOwner(((ModelElementWrapper6)owner).element);
        } else {
            element.setOwner((PmStatus)null);
        }
    }

    public Classifier3 getTransitFrom2() {
        // create receives whatever the node holds, null included.
        return (Classifier3)create(element.getTransitFrom2());
    }

    public void setParent(Classifier2 parent) {
        checkModifiable();
        if(parent != null) {
            // Here the wrapper class is TriggerImpl, so a Classifier2 of another class throws
            // ClassCastException.
            element.setPmDifficulty(((TriggerImpl)parent).element);
        } else {
            element.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getTransitTo() {
        return (Classifier2)create(element.getPmDifficulty());
    }

    public void setSource(ModelElementHolder source) {
        checkModifiable();
        if(source != null) {
            element.setSource(((AssociationImpl)source).element);
        } else {
            element.setSource((PmPriority)null);
        }
    }

    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setTarget(Behavior2 target) {
        checkModifiable();
        if(target != null) {
            element.setTarget(((BehaviorAdapter)target).element);
        } else {
            element.setTarget((PmVersion)null);
        }
    }

    public Behavior2 getReferences() {
        return (Behavior2)create(element.getPmVersion());
    }

    public void setType(Association4 type) {
        checkModifiable();
        if(type != null) {
            element.setType(((ElementWrapper)type).element);
        } else {
            element.setType((PmIteration)null);
        }
    }

    public Association4 getQualityReason3() {
        return (Association4)create(element.getQualityReason3());
    }

    public void setScope(Operation2 scope) {
        checkModifiable();
        if(scope != null) {
            element.setScope(((AssociationWrapper)scope).element);
        } else {
            element.setScope((PmPhase)null);
        }
    }

    public Operation2 getDocumentation5() {
        return (Operation2)create(element.getDocumentation5());
    }

    public void setVisibility(AssociationElement visibility) {
        checkModifiable();
        if(visibility != null) {
            element.setVisibility(((AssociationElementProxy)visibility).element);
        } else {
            element.setVisibility((PmDiscipline)null);
        }
    }

    public AssociationElement getText() {
        return (AssociationElement)create(element.getPmDiscipline());
    }

    public void setSignature(String signature) {
        checkModifiable();
        element.setSignature(signature);
    }

    public String getPmVersion() {
        return element.getPmAuthor();
    }

    public void setPackageName(String packageName) {
        checkModifiable();
        element.setPackageName(packageName);
    }

    public String getPmPhaseName() {
        return element.getPmPhaseName();
    }

    public void setAlias12(String alias) {
        checkModifiable();
        element.setAlias12(alias);
    }

    public String getPmDiscipline() {
        return element.getPmLastModified();
    }

    public void setLink(String link) {
        checkModifiable();
        element.setLink(link);
    }

    public String getPmDifficulty() {
        return element.getUserId();
    }

    public void setFlags(int flags) {
        checkModifiable();
        element.setFlags(flags);
    }

    public int getFlags() {
        return element.getFlags();
    }

    public void setKey(String key) {
        checkModifiable();
        element.setKey(key);
    }

    public String getUserId() {
        return element.getText();
    }

    // ArtifactProperties under its own names, delegating to the members above by position.
    public Attribute3[] getCommentAttributes() { return getComments3(); }
    public Attribute3[] getReferenceAttributes() { return getOutputs(); }
    public Association2[] getVoiceAssociations() { return getParams(); }
    public Association2[] getFragmentAssociations() { return getResults(); }
    /**
     * Goes through setSortIndex, so the score passes the checkModifiable guard.
     */
    public void setQualityScore(int score) { setSortIndex(score); }
    public void setQualityReason(String reason) { setName(reason); }
    public void addComment(Comment comment) { addItem(comment); }
    public void removeComment(Comment comment) { removeItem(comment); }
    public Comment getComment(int index) { return getItem(index); }
    /**
     * Removes the comment at index via removeItemAt; nothing is moved.
     */
    public void setCommentPosition(int index) { removeItemAt(index); }
    public String formatReferences(boolean arg) { return getDocumentationValue(arg); }
    public void addReference(Constraint2 child) { addChild(child); }
    public void removeReference(Constraint2 child) { removeChild(child); }
    public Constraint2 getReference(int index) { return getChild2(index); }
    /**
     * Like setCommentPosition, this removes the child at index, via removeChildAt2.
     */
    public void setReferencePosition(int index) { removeChildAt2(index); }
    public int getReferenceSize() { return getChildCount2(); }
    public Iterator getConstraintIterator() { return getChildIterator(); }
    public Constraint2[] getConstraintArray() { return getChildren2(); }
    /**
     * Takes a Dependency rather than a Reference, but unwraps it the same way and edits the same
     * entry list as addEntry.
     */
    public void addTransitFrom(Dependency entry) { element.getEntryList().add(((ModelElement48)entry).getModel2()); }
    public void removeTransitFrom(Dependency entry) { element.getEntryList().remove(((ModelElement48)entry).getModel2()); }
    /**
     * Casts the wrapped entry to Dependency, whereas getEntry casts the same list's nodes to
     * Reference. For both getters to work on the same entry, create's result must implement both
     * types.
     */
    public Dependency getTransitFrom(int index) { return (Dependency)create(element.getEntryList().get(index)); }
    public void setTransitFromPosition(int index) { removeTransitFrom(getTransitFrom(index)); }
    public int getTransitFromCount() { return getEntryCount(); }
    public Iterator getTransitFromIterator() { return getEntryIterator(); }
    /**
     * Builds one Dependency wrapper per entry node, in list order.
     */
    public Dependency[] getTransitFromArray() {
        ModelNode2[] nodes = element.getEntryList().getElements();
        Dependency[] wrappers = new Dependency[nodes.length];
        for(int i=0;i<wrappers.length;i++) {
            wrappers[i] = (Dependency)create(nodes[i]);
        }
        return wrappers;
    }
    /**
     * The value is stored as the node's note, and getTransitToValue reads the same note back.
     */
    public void setTransitTo(String value) { setNote(value); }
    public String getTransitToValue() { return getNote(); }
    public void setPmStatus(String value) { setHint(value); }
    /**
     * Each PM reference setter forwards to a guarded setter above that casts to one wrapper class;
     * a wrapper of another class throws ClassCastException, while null is passed on as a typed
     * null.
     */
    public void setPmDifficulty(Classifier3 value) { setOwner(value); }
    public void setPmPriority(Classifier2 value) { setParent(value); }
    public void setPmVersion(ModelElementHolder value) { setSource(value); }
    public void setPmIteration(Behavior2 value) { setTarget(value); }
    public void setPmPhase(Association4 value) { setType(value); }
    public void setPmDiscipline(Operation2 value) { setScope(value); }
    public Operation2 getPmDisciplineValue() { return getDocumentation5(); }
    public void setPmAuthor(AssociationElement value) { setVisibility(value); }
    public AssociationElement getPmAuthor() { return getText(); }
    public void setPmCreateDateTime(String value) { setSignature(value); }
    public String getPmCreateDateTime() { return getPmVersion(); }
    public void setPmLastModified(String value) { setPackageName(value); }
    public void setUserId(String value) { setAlias12(value); }
    public void setUserIdLastNumericValue(String value) { setLink(value); }
    /**
     * These two share the int flags with setFlags and getFlags.
     */
    public void setUserIdNumericSuffix(int value) { setFlags(value); }
    public int getUserIdNumericSuffix() { return getFlags(); }
    /**
     * Overloads setPmVersion(ModelElementHolder). A bare null argument is ambiguous to the
     * compiler, so callers passing null must cast it.
     */
    public void setPmVersion(String value) { setKey(value); }
}
