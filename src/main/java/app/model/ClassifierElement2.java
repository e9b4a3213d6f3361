/*
 * Presents a ChoiceField model node through the plugin-facing element interfaces, translating
 * between raw model nodes and their wrapper objects in both directions. Read-only views over child
 * items, secondary items, connector ends and secondary connector ends turn each node into a
 * wrapper with create. Four node-held lists (comments, voices, references, options) get add,
 * remove, get, count, iterator and array accessors that unwrap arguments with getModel2. Scalar
 * and reference properties copy values straight through to the node, and reference setters unwrap
 * their argument by casting it to one fixed implementation class.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a ChoiceField; setters call checkModifiable before changing it, while add and remove on
 * the lists below go straight to the node.
 */
public class ClassifierElement2 extends ModelElement48 implements ProcessElementProperties2 {

    /**
     * The cast means any ModelNode2 that is not a ChoiceField fails here with ClassCastException,
     * so every later member can rely on the field's type.
     */
    public ClassifierElement2(ModelNode2 element) {
        this.element = (ChoiceField)element;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    @Override
    public int getCommentCount2() {
        return element.getChildItemCount();
    }

    @Override
    public Attribute3[] getComments3() {
        ChildItem[] items = element.getChildItems();
        // A null array from the node is passed on as null rather than as an empty array, so
        // callers must check for both; a zero-length array gives a zero-length result.
        if (items == null) {
            return null;
        }
        int count = items.length;
        Attribute3[] evts = new Attribute3[count];
        for (int i = 0; i < count; ++i) {
            // Position i of the result wraps position i of the node array, so node order is kept;
            // the cast fails if create yields another wrapper type.
            evts[i] = (Attribute3)create(items[i]);
        }
        return evts;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(element.childItemIterator());
    }

    @Override
    public int getSecondaryCount() {
        return element.getSecondaryItemCount();
    }

    @Override
    public Attribute3[] getSecondaryItems() {
        ChildItem[] items = element.getSecondaryItems();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Attribute3[] evts = new Attribute3[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Attribute3)create(items[i]);
        }
        return evts;
    }

    @Override
    public Iterator iterateSecondaryItems() {
        return new ElementIterator(element.secondaryItemIterator());
    }

    /**
     * Counts the connector ends that getAssociationItems returns, not the references counted by
     * getTransitTotal.
     */
    @Override
    public int getTransitCount() {
        return element.getConnectorEndCount();
    }

    @Override
    public Association2[] getAssociationItems() {
        ConnectorEnd[] items = element.getConnectorEnds();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Association2[] evts = new Association2[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Association2)create(items[i]);
        }
        return evts;
    }

    @Override
    public Iterator iterateAssociationItems() {
        return new ElementIterator(element.connectorEndIterator());
    }

    /**
     * Counts the secondary connector ends that getSecondaryAssociations returns.
     */
    @Override
    public int getSecondaryAssociationCount() {
        return element.getSecondaryConnectorEndCount();
    }

    @Override
    public Association2[] getSecondaryAssociations() {
        ConnectorEnd[] items = element.getSecondaryConnectorEnds();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Association2[] evts = new Association2[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Association2)create(items[i]);
        }
        return evts;
    }

    @Override
    public Iterator iterateSecondaryAssociations() {
        return new ElementIterator(element.secondaryConnectorEndIterator());
    }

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

    public void addComment(Comment item) {
        // The argument is unwrapped to its node, so it must extend ModelElement48 or the cast
        // throws; a null item gets through the cast and then fails on getModel2.
        element.getComments().add(((ModelElement48)item).getModel2());
    }

    public void removeComment(Comment item) {
        element.getComments().remove(((ModelElement48)item).getModel2());
    }

    public Comment getComment(int index) {
        return (Comment)create(element.getComments().get(index));
    }

    public void setCommentCount(int index) {
        // Removes the comment at the given position by fetching it through getComment and passing
        // that wrapper to removeComment, which unwraps it again.
        removeComment(getComment(index));
    }

    public int getCommentCount() {
        return element.getComments().size();
    }

    public Iterator iterateComments() {
        return new ElementIterator(element.getComments().nodeIterator());
    }

    public Comment[] getCommentArray() {
        ModelNode2[] items = element.getComments().getElements();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Comment[] evts = new Comment[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Comment)create(items[i]);
        }
        return evts;
    }

    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        // Writes the node's plain documentation, which getDocumentation reads back;
        // setTransitFrom2 below writes the node's other documentation value instead.
        element.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentationPlain();
    }

    @Override
    public void setTransitFrom2(String text) {
        checkModifiable();
        // Although named after transitFrom, this and getTransitFrom work on the node's
        // documentation, while the node's transitFrom field is reached only through setTransitFrom
        // and getTransitFrom7.
        element.setDocumentation(text);
    }

    @Override
    public String getTransitFrom() {
        return element.getDocumentationText();
    }

    @Override
    public String formatVoices(boolean format) {
        // The flag goes straight to resolveDocumentationText, so the documentation text is
        // resolved on each call rather than held here.
        return element.resolveDocumentationText(format);
    }

    public void addReference(Constraint2 item) {
        // The Constraint2 members work on the node's voices list, not its references list, which
        // belongs to the Dependency members further down.
        element.getVoices().add(((ModelElement48)item).getModel2());
    }

    public void removeReference(Constraint2 item) {
        element.getVoices().remove(((ModelElement48)item).getModel2());
    }

    public Constraint2 getReference(int index) {
        return (Constraint2)create(element.getVoices().get(index));
    }

    public void setReferenceCount(int index) {
        removeReference(getReference(index));
    }

    public int getReferenceCount() {
        return element.getVoices().size();
    }

    public Iterator iterateReferences() {
        return new ElementIterator(element.getVoices().nodeIterator());
    }

    public Constraint2[] getReferenceArray() {
        ModelNode2[] items = element.getVoices().getElements();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Constraint2[] evts = new Constraint2[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Constraint2)create(items[i]);
        }
        return evts;
    }

    public void addTransit(Dependency item) {
        // The Dependency members work on the node's references list; getTransitTotal counts this
        // list, while getTransitCount counts connector ends.
        element.getReferences().add(((ModelElement48)item).getModel2());
    }

    public void removeTransit(Dependency item) {
        element.getReferences().remove(((ModelElement48)item).getModel2());
    }

    public Dependency getTransit(int index) {
        return (Dependency)create(element.getReferences().get(index));
    }

    public void setTransitCount(int index) {
        // Removes the dependency at the given position, going through getTransit and
        // removeTransit.
        removeTransit(getTransit(index));
    }

    public int getTransitTotal() {
        return element.getReferences().size();
    }

    public Iterator iterateTransits() {
        return new ElementIterator(element.getReferences().nodeIterator());
    }

    public Dependency[] getTransitArray() {
        ModelNode2[] items = element.getReferences().getElements();
        if (items == null) {
            return null;
        }
        int count = items.length;
        Dependency[] evts = new Dependency[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (Dependency)create(items[i]);
        }
        return evts;
    }

    public void setTransitFrom(String transitFrom) {
        checkModifiable();
        // Writes the node's own transitFrom field, which getTransitFrom7 reads back.
        element.setTransitFrom(transitFrom);
    }

    public String getTransitFrom7() {
        return element.getTransitFrom();
    }

    public void setTransitTo(String transitTo) {
        checkModifiable();
        element.setTransitTo(transitTo);
    }

    public String getTransitTo() {
        return element.getTransitTo();
    }

    public void setStatus(Classifier3 status) {
        checkModifiable();
        // A non-null status must be a ModelElementWrapper6, whose element field holds the node to
        // store; any other Classifier3 implementation throws ClassCastException. Each later
        // reference setter follows the same pattern with its own wrapper class.
        if (status != null) {
            element.setPmStatus(((ModelElementWrapper6)status).element);
        }
        else {
            // Passing null clears the status; the cast gives the null argument the static type
            // PmStatus.
            element.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getStatus() {
        // The stored node is wrapped again through create on every call, so the result comes from
        // the node's current reference.
        return (Classifier3)create(element.getPmStatus());
    }

    public void setDifficulty(Classifier2 difficulty) {
        checkModifiable();
        if (difficulty != null) {
            // A non-null difficulty must be a TriggerImpl.
            element.setPmDifficulty(((TriggerImpl)difficulty).element);
        }
        else {
            element.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getDifficulty() {
        return (Classifier2)create(element.getPmDifficulty());
    }

    public void setPriority(ModelElementHolder priority) {
        checkModifiable();
        if (priority != null) {
            // A non-null priority must be an AssociationImpl.
            element.setPmPriority(((AssociationImpl)priority).element);
        }
        else {
            element.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getPriority() {
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setVersion(Behavior2 version) {
        checkModifiable();
        if (version != null) {
            // A non-null version must be a BehaviorAdapter.
            element.setPmVersion(((BehaviorAdapter)version).element);
        }
        else {
            element.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getVersion() {
        return (Behavior2)create(element.getPmVersion());
    }

    public void setIteration(Association4 iteration) {
        checkModifiable();
        if (iteration != null) {
            // A non-null iteration must be an ElementWrapper.
            element.setPmIteration(((ElementWrapper)iteration).element);
        }
        else {
            element.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getIteration() {
        return (Association4)create(element.getPmIteration());
    }

    public void setPhase(Operation2 phase) {
        checkModifiable();
        if (phase != null) {
            // A non-null phase must be an AssociationWrapper.
            element.setPmPhase(((AssociationWrapper)phase).element);
        }
        else {
            element.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getPhase() {
        return (Operation2)create(element.getPmPhase());
    }

    public void setDiscipline(AssociationElement discipline) {
        checkModifiable();
        if (discipline != null) {
            // A non-null discipline must be an AssociationElementProxy.
            element.setPmDiscipline(((AssociationElementProxy)discipline).element);
        }
        else {
            element.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getDiscipline() {
        return (AssociationElement)create(element.getPmDiscipline());
    }

    public void setAuthor(String text) {
        checkModifiable();
        element.setPmAuthor(text);
    }

    public String getAuthor() {
        return element.getPmAuthor();
    }

    public void setCreateDateTime(String text) {
        // The text is stored as given; no date parsing or format check happens here, and the same
        // holds for setLastModified.
        checkModifiable();
        element.setPmCreateDateTime(text);
    }

    public String getCreateDateTime() {
        return element.getPmCreateDateTime();
    }

    public void setLastModified(String text) {
        checkModifiable();
        element.setPmLastModified(text);
    }

    public String getLastModified() {
        return element.getPmLastModified();
    }

    public void setRequiredField(String text) {
        checkModifiable();
        // setRequiredField and getRequiredField write and read the node's userId value, not its
        // requiredField flag.
        element.setUserId(text);
    }

    public String getRequiredField() {
        return element.getUserId();
    }

    public void setOptions(int options) {
        checkModifiable();
        // setOptions stores this int as the node's userIdLastNumericValue; it does not touch the
        // options list.
        element.setUserIdLastNumericValue(options);
    }

    public int getOptions() {
        return element.getUserIdLastNumericValue();
    }

    public void setUserId(String userId) {
        checkModifiable();
        // setUserId and getUserId write and read the node's elementId.
        element.setElementId(userId);
    }

    public String getUserId() {
        return element.getElementId();
    }

    public void addOption(WorkItem67 item) {
        // The options list holds WorkItem67 wrappers and is separate from the int that setOptions
        // and getOptions handle.
        element.getOptions().add(((ModelElement48)item).getModel2());
    }

    public void removeOption(WorkItem67 item) {
        element.getOptions().remove(((ModelElement48)item).getModel2());
    }

    public WorkItem67 getOption(int index) {
        return (WorkItem67)create(element.getOptions().get(index));
    }

    public void setOptionCount(int index) {
        // Removes the option at the given position through getOption and removeOption.
        removeOption(getOption(index));
    }

    public int getOptionCount() {
        return element.getOptions().size();
    }

    public Iterator iterateOptions() {
        return new ElementIterator(element.getOptions().nodeIterator());
    }

    public WorkItem67[] getOptionArray() {
        ModelNode2[] items = element.getOptions().getElements();
        if (items == null) {
            return null;
        }
        int count = items.length;
        WorkItem67[] evts = new WorkItem67[count];
        for (int i = 0; i < count; ++i) {
            evts[i] = (WorkItem67)create(items[i]);
        }
        return evts;
    }

    public void setRequired(boolean isRequired) {
        checkModifiable();
        // setRequired and isRequired are the members that reach the node's requiredField flag.
        element.setRequiredField(isRequired);
    }

    public boolean isRequired() {
        return element.isRequiredField();
    }

    /**
     * Assigned once in the constructor; every member of this class reads or writes through this
     * node.
     */
    protected final ChoiceField element;
}
