/*
 * Adapts a raw ReviewView node to the wrapper API. Getters read the node and pass any raw nodes
 * they get through create to obtain wrapper objects. Setters and add/remove methods first turn
 * wrapper arguments back into raw nodes. Four relationship views (from/to relationships and
 * from/to relationship ends) are only read here, and four ElementList3 collections (comments,
 * voices, references, analysis view ids) are edited through the list the node returns. Every
 * setter calls fC first, and adapter names often differ from the node property they reach.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter13 extends ModelElement48
        implements ModelElementInfo {
    /**
     * The wrapped node, fixed at construction and used by every accessor.
     */
    protected final ReviewView element;

    public ModelElementAdapter13(ModelNode2 modelNode2) {
        // The cast makes construction fail with ClassCastException unless the node is a
        // ReviewView. A null node passes the cast and only fails on first use.
        this.element = (ReviewView) modelNode2;
    }

    /**
     * Exposes the raw node. This class's add and remove methods call getModel2 on their wrapper
     * arguments in the same way to unwrap them.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.element;
    }

    /**
     * Guard at the start of each setter, so any exception from the inherited checkModifiable stops
     * the setter before the node is written.
     */
    private void fC() {
        checkModifiable();
    }

    @Override
    public int getCommentCount2() {
        // The count, array and iterator in this group all read the node's from-relationships.
        return this.element.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        ChildItem[] childItems = this.element.getFromRelationships();
        // A null relationship array yields null, and an empty one yields an empty array. Three
        // relationships yield three wrappers in the same order, each made by create and cast to
        // Attribute3.
        if (childItems == null) {
            return (Attribute3[])null;
        }
        int length = childItems.length;
        Attribute3[] attribute3Array = new Attribute3[length];

        for (int index = 0; index < length; ++index) {
            attribute3Array[index] = (Attribute3)this.create(childItems[index]);
        }

        return attribute3Array;
    }

    @Override
    public Iterator getCommentIterator3() {
        // Wraps the node's raw iterator in ElementIterator instead of building an array first.
        return new ElementIterator(this.element.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // The voice count, array and iterator read the node's to-relationships.
        return this.element.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // Same null-or-parallel-array conversion as getComments3, applied to the to-relationships.
        ChildItem[] childItems = this.element.getToRelationships();
        if (childItems == null) {
            return (Attribute3[])null;
        }
        int length = childItems.length;
        Attribute3[] attribute3Array = new Attribute3[length];

        for (int index = 0; index < length; ++index) {
            attribute3Array[index] = (Attribute3)this.create(childItems[index]);
        }

        return attribute3Array;
    }

    @Override
    public Iterator iterateVoices() {
        return new ElementIterator(this.element.iterateToRelationships());
    }

    @Override
    public int getReferenceCount() {
        // The reference count, array and iterator read the node's from-relationship ends.
        return this.element.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getReferences() {
        // Each ConnectorEnd is wrapped through create and cast to Association2. A null ends array
        // gives null.
        ConnectorEnd[] cards = this.element.getFromRelationshipEnds();
        if (cards == null) {
            return (Association2[])null;
        }
        int length = cards.length;
        Association2[] association2Array = new Association2[length];

        for (int index = 0; index < length; ++index) {
            association2Array[index] = (Association2)this.create(cards[index]);
        }

        return association2Array;
    }

    @Override
    public Iterator iterateReferences() {
        return new ElementIterator(this.element.iterateFromRelationshipEnds());
    }

    @Override
    public int getTransitFromCount() {
        // The transit-from count, array and iterator read the node's to-relationship ends.
        return this.element.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getTransitFroms() {
        ConnectorEnd[] cards = this.element.getToRelationshipEnds();
        if (cards == null) {
            return (Association2[])null;
        }
        int length = cards.length;
        Association2[] association2Array = new Association2[length];

        for (int index = 0; index < length; ++index) {
            association2Array[index] = (Association2)this.create(cards[index]);
        }

        return association2Array;
    }

    @Override
    public Iterator iterateTransitFroms() {
        return new ElementIterator(this.element.iterateToRelationshipEnds());
    }

    public void setQualityScore(int quality) {
        this.fC();
        this.element.setQualityScore(quality);
    }

    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }

    public void setQualityReason(String reason) {
        this.fC();
        this.element.setQualityReason(reason);
    }

    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    /**
     * Adds to the node's comments list. The Comment must be a ModelElement48 so it can be
     * unwrapped, and a null argument fails with NullPointerException at getModel2.
     */
    public void addComment(Comment comment) {
        ElementList3 comments = this.element.getComments();
        ModelElement48 element48 = (ModelElement48)comment;
        ModelNode2 modelNode2 = element48.getModel2();
        comments.add(modelNode2);
    }

    /**
     * Passes the unwrapped raw node to the list's remove, so removal is decided on the node the
     * wrapper holds, not on the wrapper object.
     */
    public void removeComment(Comment info) {
        ElementList3 comments = this.element.getComments();
        ModelElement48 element48 = (ModelElement48)info;
        ModelNode2 modelNode2 = element48.getModel2();
        comments.remove(modelNode2);
    }

    /**
     * Wraps the raw entry at the given index through create; index checking is left to
     * ElementList3.get.
     */
    public Comment getComment(int index) {
        ElementList3 comments = this.element.getComments();
        ModelNode2 modelNode2 = comments.get(index);
        return (Comment)this.create(modelNode2);
    }

    /**
     * Round trip: getComment wraps the entry, then removeComment unwraps it again, which relies on
     * create returning a ModelElement48.
     */
    public void removeCommentAt(int index) {
        this.removeComment(this.getComment(index));
    }

    /**
     * Counts the same comments list that addComment edits.
     */
    public int getCommentSize() {
        ElementList3 comments = this.element.getComments();
        return comments.size();
    }

    public Iterator iterateCommentItems() {
        ElementList3 comments = this.element.getComments();
        Iterator iterator = comments.iterator();
        return new ElementIterator(iterator);
    }

    /**
     * Snapshot of the comments list as wrappers: null when getElements returns null, otherwise one
     * Comment per entry in list order.
     */
    public Comment[] getCommentItems() {
        ElementList3 comments = this.element.getComments();
        ModelNode2[] modelNode2Array = comments.getElements();
        if (modelNode2Array == null) {
            return null;
        }
        int length = modelNode2Array.length;
        Comment[] commentArray = new Comment[length];

        for (int index = 0; index < length; ++index) {
            Comment comment = (Comment)this.create(modelNode2Array[index]);
            commentArray[index] = comment;
        }

        return commentArray;
    }

    @Override
    public void setDocumentation(String val) {
        this.fC();
        this.element.setDocumentationPlain(val);
    }

    @Override
    public String getDocumentation() {
        return this.element.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String value) {
        this.fC();
        this.element.setDocumentation(value);
    }

    @Override
    public String getTransitFrom() {
        return this.element.getDocumentationHtml();
    }

    @Override
    public String getVoiceText(boolean flag) {
        // Passes the flag to the node's renderDocumentation unchanged.
        return this.element.renderDocumentation(flag);
    }

    /**
     * The voices list backs the Constraint2 methods from addReference through getTransitTos. Each
     * argument must be a ModelElement48 so it can be unwrapped.
     */
    public void addReference(Constraint2 voice) {
        ElementList3 voices = this.element.getVoices();
        ModelElement48 element48 = (ModelElement48)voice;
        ModelNode2 modelNode2 = element48.getModel2();
        voices.add(modelNode2);
    }

    public void removeReference(Constraint2 info) {
        ElementList3 voices = this.element.getVoices();
        ModelElement48 element48 = (ModelElement48)info;
        ModelNode2 modelNode2 = element48.getModel2();
        voices.remove(modelNode2);
    }

    public Constraint2 getReference(int index) {
        ElementList3 voices = this.element.getVoices();
        ModelNode2 modelNode2 = voices.get(index);
        return (Constraint2)this.create(modelNode2);
    }

    /**
     * Same wrap-then-unwrap round trip as removeCommentAt.
     */
    public void removeReferenceAt(int index) {
        this.removeReference(this.getReference(index));
    }

    /**
     * Counts the voices list that addReference fills.
     */
    public int getTransitToCount() {
        ElementList3 voices = this.element.getVoices();
        return voices.size();
    }

    public Iterator iterateTransitTos() {
        ElementList3 voices = this.element.getVoices();
        Iterator iterator = voices.iterator();
        return new ElementIterator(iterator);
    }

    /**
     * Constraint2 wrappers over the voices list, or null when the list returns no element array.
     */
    public Constraint2[] getTransitTos() {
        ElementList3 voices = this.element.getVoices();
        ModelNode2[] modelNode2Array = voices.getElements();
        if (modelNode2Array == null) {
            return null;
        }
        int length = modelNode2Array.length;
        Constraint2[] voiceArray = new Constraint2[length];

        for (int index = 0; index < length; ++index) {
            Constraint2 voice = (Constraint2)this.create(modelNode2Array[index]);
            voiceArray[index] = voice;
        }

        return voiceArray;
    }

    /**
     * The references list backs the Dependency methods from addTransitFrom through
     * getAllTransitFroms, with the same unwrapping rule.
     */
    public void addTransitFrom(Dependency transitFrom) {
        ElementList3 references = this.element.getReferences();
        ModelElement48 element48 = (ModelElement48)transitFrom;
        ModelNode2 modelNode2 = element48.getModel2();
        references.add(modelNode2);
    }

    public void removeTransitFrom(Dependency info) {
        ElementList3 references = this.element.getReferences();
        ModelElement48 element48 = (ModelElement48)info;
        ModelNode2 modelNode2 = element48.getModel2();
        references.remove(modelNode2);
    }

    public Dependency getTransitFrom(int index) {
        ElementList3 references = this.element.getReferences();
        ModelNode2 modelNode2 = references.get(index);
        return (Dependency)this.create(modelNode2);
    }

    /**
     * Same wrap-then-unwrap round trip as removeCommentAt.
     */
    public void removeTransitFromAt(int index) {
        this.removeTransitFrom(this.getTransitFrom(index));
    }

    /**
     * Counts the references list that addTransitFrom fills.
     */
    public int getReferenceSize() {
        ElementList3 references = this.element.getReferences();
        return references.size();
    }

    public Iterator iterateAllTransitFroms() {
        ElementList3 references = this.element.getReferences();
        Iterator iterator = references.iterator();
        return new ElementIterator(iterator);
    }

    /**
     * Same null-or-wrapped-array rule as getCommentItems, yielding Dependency wrappers.
     */
    public Dependency[] getAllTransitFroms() {
        ElementList3 references = this.element.getReferences();
        ModelNode2[] modelNode2Array = references.getElements();
        if (modelNode2Array == null) {
            return null;
        }
        int length = modelNode2Array.length;
        Dependency[] dependencyArray = new Dependency[length];

        for (int index = 0; index < length; ++index) {
            Dependency dependency = (Dependency)this.create(modelNode2Array[index]);
            dependencyArray[index] = dependency;
        }

        return dependencyArray;
    }

    /**
     * Stored in the node's transitFrom property, which getPmStatus reads back.
     */
    public void setPmStatus(String value) {
        this.fC();
        this.element.setTransitFrom(value);
    }

    public String getPmStatus() {
        return this.element.getTransitFrom();
    }

    /**
     * Stored in the node's transitTo property, which getPmDifficulty reads back.
     */
    public void setPmDifficulty(String value) {
        this.fC();
        this.element.setTransitTo(value);
    }

    public String getPmDifficulty() {
        return this.element.getTransitTo();
    }

    /**
     * Unwraps a ModelElementWrapper6 to its PmStatus field and sets that as the node's PmStatus;
     * null clears it. Any other Classifier3 implementation throws ClassCastException.
     */
    public void setPmPriority(Classifier3 element) {
        this.fC();
        if (element != null) {
            ModelElementWrapper6 elementWrapper6 = (ModelElementWrapper6)element;
            PmStatus pmStatus = elementWrapper6.element;
            this.element.setPmStatus(pmStatus);
        }
        else {
            this.element.setPmStatus((PmStatus)null);
        }
    }

    /**
     * Returns whatever create makes of the node's PmStatus, cast to Classifier3.
     */
    public Classifier3 getPmPriority() {
        PmStatus pmStatus = this.element.getPmStatus();
        return (Classifier3)this.create(pmStatus);
    }

    /**
     * Same unwrap pattern: a TriggerImpl supplies the node's PmDifficulty, and null clears it.
     */
    public void setPmVersion(Classifier2 element) {
        this.fC();
        if (element != null) {
            TriggerImpl _triggerImpl = (TriggerImpl)element;
            PmDifficulty pmDifficulty = _triggerImpl.element;
            this.element.setPmDifficulty(pmDifficulty);
        }
        else {
            this.element.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getPmVersion() {
        PmDifficulty pmDifficulty = this.element.getPmDifficulty();
        return (Classifier2)this.create(pmDifficulty);
    }

    /**
     * An AssociationImpl supplies the node's PmPriority, and null clears it.
     */
    public void setPmIteration(ModelElementHolder element) {
        this.fC();
        if (element != null) {
            AssociationImpl _assocImpl = (AssociationImpl)element;
            PmPriority pmPriority = _assocImpl.element;
            this.element.setPmPriority(pmPriority);
        }
        else {
            this.element.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getPmIteration() {
        PmPriority pmPriority = this.element.getPmPriority();
        return (ModelElementHolder)
                this.create(pmPriority);
    }

    /**
     * A BehaviorAdapter supplies the node's PmVersion, and null clears it.
     */
    public void setPmPhase(Behavior2 element) {
        this.fC();
        if (element != null) {
            BehaviorAdapter behaviorAdapter = (BehaviorAdapter)element;
            PmVersion pmVersion = behaviorAdapter.element;
            this.element.setPmVersion(pmVersion);
        }
        else {
            this.element.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getPmPhase() {
        PmVersion pmVersion = this.element.getPmVersion();
        return (Behavior2)this.create(pmVersion);
    }

    /**
     * An ElementWrapper supplies the node's PmIteration, and null clears it.
     */
    public void setPmDiscipline(Association4 element) {
        this.fC();
        if (element != null) {
            ElementWrapper elementWrapper = (ElementWrapper)element;
            PmIteration pmIteration = elementWrapper.element;
            this.element.setPmIteration(pmIteration);
        }
        else {
            this.element.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getPmDiscipline() {
        PmIteration pmIteration = this.element.getPmIteration();
        return (Association4)
                this.create(pmIteration);
    }

    /**
     * An AssociationWrapper supplies the node's PmPhase, and null clears it.
     */
    public void setPmAuthor(Operation2 element) {
        this.fC();
        if (element != null) {
            AssociationWrapper associationWrapper = (AssociationWrapper)
                    element;
            PmPhase pmPhase = associationWrapper.element;
            this.element.setPmPhase(pmPhase);
        }
        else {
            this.element.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getPmAuthor() {
        PmPhase pmPhase = this.element.getPmPhase();
        return (Operation2)this.create(pmPhase);
    }

    /**
     * An AssociationElementProxy supplies the node's PmDiscipline, and null clears it.
     */
    public void setPmCreateDateTime(AssociationElement element) {
        this.fC();
        if (element != null) {
            AssociationElementProxy associationElementProxy = (AssociationElementProxy)element;
            PmDiscipline pmDiscipline = associationElementProxy.element;
            this.element.setPmDiscipline(pmDiscipline);
        }
        else {
            this.element.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getPmCreateDateTime() {
        PmDiscipline pmCreateDate = this.element.getPmDiscipline();
        return (AssociationElement)
                this.create(pmCreateDate);
    }

    /**
     * String stored in the node's pmAuthor property.
     */
    public void setPmLastModified(String value) {
        this.fC();
        this.element.setPmAuthor(value);
    }

    public String getPmLastModified() {
        return this.element.getPmAuthor();
    }

    /**
     * String stored in the node's pmCreateDateTime property.
     */
    public void setUserID(String value) {
        this.fC();
        this.element.setPmCreateDateTime(value);
    }

    public String getUserID() {
        return this.element.getPmCreateDateTime();
    }

    /**
     * String stored in the node's pmLastModified property.
     */
    public void setUserIdLastNumericValue(String val) {
        this.fC();
        this.element.setPmLastModified(val);
    }

    public String getUserIdLastNumericValue() {
        return this.element.getPmLastModified();
    }

    /**
     * String stored in the node's userId property.
     */
    public void setAnalysisViewIds(String value) {
        this.fC();
        this.element.setUserId(value);
    }

    public String getAnalysisViewIds() {
        return this.element.getUserId();
    }

    /**
     * This int setter and getTransitToSize both use the node's userIdLastNumericValue.
     */
    public void setTransitToCount(int val) {
        this.fC();
        this.element.setUserIdLastNumericValue(val);
    }

    public int getTransitToSize() {
        return this.element.getUserIdLastNumericValue();
    }

    /**
     * The analysisViewIds list backs the ValueSpecification methods, and arguments are unwrapped
     * through ModelElement48 as for comments.
     */
    public void addAnalysisView(ValueSpecification view) {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        ModelElement48 element48 = (ModelElement48)view;
        ModelNode2 modelNode2 = element48.getModel2();
        analysisViewIds.add(modelNode2);
    }

    public void removeAnalysisView(ValueSpecification info) {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        ModelElement48 element48 = (ModelElement48)info;
        ModelNode2 modelNode2 = element48.getModel2();
        analysisViewIds.remove(modelNode2);
    }

    public ValueSpecification getAnalysisView(int index) {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        ModelNode2 modelNode2 = analysisViewIds.get(index);
        return (ValueSpecification)this.create(modelNode2
        );
    }

    /**
     * Same wrap-then-unwrap round trip as removeCommentAt.
     */
    public void removeAnalysisViewAt(int index) {
        this.removeAnalysisView(this.getAnalysisView(index));
    }

    public int getAnalysisViewCount() {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        return analysisViewIds.size();
    }

    public Iterator iterateAnalysisViews() {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        Iterator iterator = analysisViewIds.iterator();
        return new ElementIterator(iterator);
    }

    /**
     * Null-or-wrapped-array rule again, yielding ValueSpecification wrappers in list order.
     */
    public ValueSpecification[] getAnalysisViews() {
        ElementList3 analysisViewIds = this.element.getAnalysisViewIds();
        ModelNode2[] modelNode2Array = analysisViewIds.getElements();
        if (modelNode2Array == null) {
            return null;
        }
        int length = modelNode2Array.length;
        ValueSpecification[] valueSpecArray = new ValueSpecification[length];

        for (int index = 0; index < length; ++index) {
            ValueSpecification valueSpec = (ValueSpecification)this.create(modelNode2Array[index
            ]);
            valueSpecArray[index] = valueSpec;
        }

        return valueSpecArray;
    }
}
