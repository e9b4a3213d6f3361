package app.model;

import java.util.Iterator;

// Interface access:
//   all: ElementMetadata4
//
// Adapts ElementMetadata4 to a Goal.
//
public class ClassifierAdapter extends ModelElement48 implements ElementMetadata4 {
    /**
     * Narrowed once in the constructor, so the Goal accessors can be called directly.
     */
    protected final Goal classifier;

    public ClassifierAdapter(ModelNode2 classifier) {
        // Throws ClassCastException when the node is not a Goal.
        this.classifier = (Goal) classifier;
    }

    /// The underlying base for this element.
    @Override
    public ModelNode2 getModel2() {
        return classifier;
    }

    /// Sets the quality score value of this element.
    public void setRevision(int revision) {
        checkModifiable();
        // The interface revision is stored as the quality score, and getRevision reads the same
        // field, so a value set here reads back unchanged.
        classifier.setQualityScore(revision);
    }

    /// Returns the quality score value of this element
    @Override
    public int getRevision() {
        return classifier.getQualityScore();
    }

    /// Sets the quality reason string for this element.
    ///
    /// param reason - The quality reason.
    public void setSummary(String reason) {
        checkModifiable();
        // The interface summary is stored as the quality reason and read back by getSummary.
        classifier.setQualityReason(reason);
    }

    /// Returns the quality reason string of this element.
    ///
    /// returns The quality reason string of this element.
    @Override
    public String getSummary() {
        return classifier.getQualityReason();
    }

    /// Adds a comment to this element to the document collection.
    ///
    /// param comment The comment to add to this element.
    public void addComment(Comment comment) {
        // Collection edits skip checkModifiable, unlike the scalar setters. The comment must be a
        // ModelElement48 so that its model node can be stored.
        classifier.getComments().add(((ModelElement48) comment).getModel2());
    }

    /// Removes the comment to this element from the document collection, if it
    /// exists.
    ///
    /// param comment The comment to remove from this element.
    public void removeComment(Comment comment) {
        classifier.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /// Retrieves the comment at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public Comment getComment(int index) {
        // The index goes straight to the comment list, and range errors come from that list.
        return (Comment) create(classifier.getComments().get(index));
    }

    /// Removes the comment at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public void removeCommentAt(int index) {
        // Resolves the index to an element, then removes by element through removeComment.
        removeComment(getComment(index));
    }

    /// Returns the number of comments for this element.
    ///
    /// returns The number of comments in the collection.
    public int documentCount() {
        return classifier.getComments().size();
    }

    /// Iterates through the comments belonging to this element.
    public Iterator commentIterator() {
        return new ElementIterator(classifier.getComments().iterator());
    }

    /// The comments of this element as an array.
    public Comment[] getDocuments() {
        Comment[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = classifier.getComments().getElements();
        // Null from toArray is returned as null rather than as an empty array.
        if (nodes == null) {
            return null;
        }
        length = nodes.length;
        rtn = new Comment[length];
        for (int i = 0; i < length; i++) {
            rtn[i] = (Comment) create(nodes[i]);
        }
        return rtn;
    }

    /// Sets the plain documentation text of this element.
    ///
    /// param heading The plain documentation text.
    @Override
    public void setHeading(String heading) {
        checkModifiable();
        // The interface heading maps to the plain documentation, while the footer maps to the full
        // documentation.
        classifier.setDocumentationPlain(heading);
    }

    /// Returns the plain documentation text of this element.
    @Override
    public String getHeading() {
        return classifier.getDocumentationPlain();
    }

    /// Sets the documentation of this element.
    ///
    /// param footer The documentation text.
    @Override
    public void setFooter(String footer) {
        checkModifiable();
        classifier.setDocumentation(footer);
    }

    /// Returns the documentation of this element.
    @Override
    public String getFooter() {
        return classifier.getDocumentation();
    }

    /// Returns the resolved documentation of this element.
    @Override
    public String formatName(boolean includeStereo) {
        // formatName returns the resolved documentation rather than a name, and the flag is passed
        // through unchanged.
        return classifier.getDocumentationResolved(includeStereo);
    }

    /// Adds a voice to this element to the document collection.
    ///
    /// param constraint The voice to add to this element.
    public void addVoice(Constraint2 constraint) {
        // Voices are handed out as Constraint2 wrappers, and the argument must be a
        // ModelElement48.
        classifier.getVoices().add(((ModelElement48) constraint).getModel2());
    }

    /// Removes the voice to this element from the document collection, if it
    /// exists.
    ///
    /// param constraint The voice to remove from this element.
    public void removeVoice(Constraint2 constraint) {
        classifier.getVoices().remove(((ModelElement48) constraint).getModel2());
    }

    /// Retrieves the voice at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the voice element
    ///     belongs.
    public Constraint2 getVoice(int index) {
        return (Constraint2) create(classifier.getVoices().get(index));
    }

    /// Removes the voice at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the voice element
    ///     belongs.
    public void removeVoiceAt(int index) {
        removeVoice(getVoice(index));
    }

    /// Returns the number of voices for this element.
    ///
    /// returns The number of voices in the collection.
    public int stepCount() {
        // stepCount reports the number of voices.
        return classifier.getVoices().size();
    }

    /// Iterates through the voices belonging to this element.
    public Iterator voiceIterator() {
        return new ElementIterator(classifier.getVoices().iterator());
    }

    /// The voices of this element as an array.
    public Constraint2[] getVoiceArray() {
        Constraint2[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = classifier.getVoices().getElements();
        if (nodes == null) {
            return null;
        }
        length = nodes.length;
        rtn = new Constraint2[length];
        for (int i = 0; i < length; i++) {
            rtn[i] = (Constraint2) create(nodes[i]);
        }
        return rtn;
    }

    /// Adds a reference to this element to the document collection.
    ///
    /// param reference The reference to add to this element.
    public void addReference(Dependency reference) {
        // References are handed out as Dependency wrappers, and the argument must be a
        // ModelElement48.
        classifier.getReferences().add(((ModelElement48) reference).getModel2());
    }

    /// Removes the reference to this element from the document collection, if
    /// it exists.
    ///
    /// param reference The reference to remove from this element.
    public void removeReference(Dependency reference) {
        classifier.getReferences().remove(((ModelElement48) reference).getModel2());
    }

    /// Retrieves the reference at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the reference belongs.
    public Dependency getReference(int index) {
        return (Dependency) create(classifier.getReferences().get(index));
    }

    /// Removes the reference at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the reference belongs.
    public void removeReferenceAt(int index) {
        removeReference(getReference(index));
    }

    /// Returns the number of references for this element.
    ///
    /// returns The number of references in the collection.
    public int referenceCount() {
        return classifier.getReferences().size();
    }

    /// Iterates through the references belonging to this element.
    public Iterator referenceIterator() {
        return new ElementIterator(classifier.getReferences().iterator());
    }

    /// The references of this element as an array.
    public Dependency[] getReferencesArray() {
        Dependency[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = classifier.getReferences().getElements();
        if (nodes == null) {
            return null;
        }
        length = nodes.length;
        rtn = new Dependency[length];
        for (int i = 0; i < length; i++) {
            rtn[i] = (Dependency) create(nodes[i]);
        }
        return rtn;
    }

    /// Sets the transit-from value of this element.
    ///
    /// param source The transit-from value.
    public void setSource(String source) {
        checkModifiable();
        // The interface source maps to transitFrom, and target maps to transitTo.
        classifier.setTransitFrom(source);
    }

    /// Returns the transit-from value of this element.
    public String getSource() {
        return classifier.getTransitFrom();
    }

    /// Sets the transit-to value of this element.
    ///
    /// param target The transit-to value.
    public void setTarget(String target) {
        checkModifiable();
        classifier.setTransitTo(target);
    }

    /// Returns the transit-to value of this element.
    public String getTarget() {
        return classifier.getTransitTo();
    }

    /// Sets the PmStatus associated with this element.
    ///
    /// param status - The reference to a classifier object representing the
    ///     PmStatus
    public void setPmStatus(Classifier3 status) {
        // checkModifiable runs before any change. A non-null status must be a
        // ModelElementWrapper6. Null clears it, and the cast selects the setter taking a PmStatus.
        checkModifiable();
        if (status != null) {
            ModelElementWrapper6 mew = (ModelElementWrapper6) status;
            classifier.setPmStatus(mew.element);
        }
        else {
            classifier.setPmStatus((PmStatus) null);
        }
    }

    /// Retrieves the PmStatus associated with this element.
    ///
    /// returns A reference to the PmStatus
    public Classifier3 getPmStatus() {
        return (Classifier3) create(classifier.getPmStatus());
    }

    /// Sets the PmDifficulty associated with this element.
    ///
    /// param difficulty - The reference to a classifier object representing the
    ///     PmDifficulty
    public void setPmDifficulty(Classifier2 difficulty) {
        checkModifiable();
        if (difficulty != null) {
            // A non-null difficulty must be a TriggerImpl, and null clears it.
            TriggerImpl impl = (TriggerImpl) difficulty;
            classifier.setPmDifficulty(impl.element);
        }
        else {
            classifier.setPmDifficulty((PmDifficulty) null);
        }
    }

    /// Retrieves the PmDifficulty associated with this element.
    ///
    /// returns A reference to the PmDifficulty
    public Classifier2 getPmDifficulty() {
        return (Classifier2) create(classifier.getPmDifficulty());
    }

    /// Sets the PmPriority associated with this element.
    ///
    /// param priority - The reference to a classifier object representing the
    ///     PmPriority
    public void setPmPriority(ModelElementHolder priority) {
        checkModifiable();
        if (priority != null) {
            // A non-null priority must be an AssociationImpl, and null clears it.
            AssociationImpl impl = (AssociationImpl) priority;
            classifier.setPmPriority(impl.element);
        }
        else {
            classifier.setPmPriority((PmPriority) null);
        }
    }

    /// Retrieves the PmPriority associated with this element.
    ///
    /// returns A reference to the PmPriority
    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) create(classifier.getPmPriority());
    }

    /// Sets the PmVersion associated with this element.
    ///
    /// param version - The reference to a classifier object representing the
    ///     PmVersion
    public void setPmVersion(Behavior2 version) {
        checkModifiable();
        if (version != null) {
            // A non-null version must be a BehaviorAdapter, and null clears it.
            BehaviorAdapter impl = (BehaviorAdapter) version;
            classifier.setPmVersion(impl.element);
        }
        else {
            classifier.setPmVersion((PmVersion) null);
        }
    }

    /// Retrieves the PmVersion associated with this element.
    ///
    /// returns A reference to the PmVersion
    public Behavior2 getPmVersion() {
        return (Behavior2) create(classifier.getPmVersion());
    }

    /// Sets the PmIteration associated with this element.
    ///
    /// param iteration - The reference to a classifier object representing the
    ///     PmIteration
    public void setPmIteration(Association4 iteration) {
        checkModifiable();
        if (iteration != null) {
            // A non-null iteration must be an ElementWrapper, and null clears it.
            ElementWrapper ew = (ElementWrapper) iteration;
            classifier.setPmIteration(ew.element);
        }
        else {
            classifier.setPmIteration((PmIteration) null);
        }
    }

    /// Retrieves the PmIteration associated with this element.
    ///
    /// returns A reference to the PmIteration
    public Association4 getPmIteration() {
        return (Association4) create(classifier.getPmIteration());
    }

    /// Sets the PmPhase associated with this element.
    ///
    /// param phase - The reference to a classifier object representing the
    ///     PmPhase
    public void setPmPhase(Operation2 phase) {
        checkModifiable();
        if (phase != null) {
            // A non-null phase must be an AssociationWrapper, and null clears it.
            AssociationWrapper aw = (AssociationWrapper) phase;
            classifier.setPmPhase(aw.element);
        }
        else {
            classifier.setPmPhase((PmPhase) null);
        }
    }

    /// Retrieves the PmPhase associated with this element.
    ///
    /// returns A reference to the PmPhase
    public Operation2 getPmPhase() {
        return (Operation2) create(classifier.getPmPhase());
    }

    /// Sets the PmDiscipline associated with this element.
    ///
    /// param discipline - The reference to a classifier object representing the
    ///     PmDiscipline
    public void setPmDiscipline(AssociationElement discipline) {
        checkModifiable();
        if (discipline != null) {
            // A non-null discipline must be an AssociationElementProxy, and null clears it.
            AssociationElementProxy aep = (AssociationElementProxy) discipline;
            classifier.setPmDiscipline(aep.element);
        }
        else {
            classifier.setPmDiscipline((PmDiscipline) null);
        }
    }

    /// Retrieves the PmDiscipline associated with this element.
    ///
    /// returns A reference to the PmDiscipline
    public AssociationElement getPmDiscipline() {
        return (AssociationElement) create(classifier.getPmDiscipline());
    }

    /// Sets the PmAuthor associated with this element.
    ///
    /// param originator - The string representing the author
    public void setPmAuthor(String originator) {
        checkModifiable();
        // The author and the two date/time values are stored as strings exactly as given, and
        // nothing here parses them.
        classifier.setPmAuthor(originator);
    }

    /// Retrieves the PmAuthor associated with this element.
    ///
    /// returns A string naming the element's author
    public String getPmAuthor() {
        return classifier.getPmAuthor();
    }

    /// Sets the PmCreateDateTime associated with this element.
    ///
    /// param created - The string representing a date/time value
    public void setPmCreateDateTime(String created) {
        checkModifiable();
        classifier.setPmCreateDateTime(created);
    }

    /// Retrieves the PmCreateDateTime associated with this element.
    ///
    /// returns A date/time value string when the element was first created.
    public String getPmCreateDateTime() {
        return classifier.getPmCreateDateTime();
    }

    /// Sets the PmLastModified associated with this element.
    ///
    /// param modified - The string representing a date/time value
    public void setPmLastModified(String modified) {
        checkModifiable();
        classifier.setPmLastModified(modified);
    }

    /// Retrieves the PmLastModified associated with this element.
    ///
    /// returns The date/time associated with the last mod. of this element.
    public String getPmLastModified() {
        return classifier.getPmLastModified();
    }

    /// Set the user ID.
    ///
    /// param id The user ID
    public void setUserId(String id) {
        checkModifiable();
        classifier.setUserId(id);
    }

    /// Get the user ID.
    ///
    /// returns String containing the user id.
    public String getUserId() {
        return classifier.getUserId();
    }

    /// Set the userIdLastNumericValue of this element.
    ///
    /// param value The last numeric value.
    public void setWeight(int value) {
        checkModifiable();
        // The interface weight is stored as userIdLastNumericValue and read back by getWeight.
        classifier.setUserIdLastNumericValue(value);
    }

    /// Get the userIdLastNumericValue of this element.
    ///
    /// returns int containing the last numeric value.
    public int getWeight() {
        return classifier.getUserIdLastNumericValue();
    }
}
