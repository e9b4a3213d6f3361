/*
 * Exposes a TableElement2 node through the Voice interface and its own table methods. The
 * constructor casts the node once. Each method then forwards to it, turning argument facades into
 * nodes with getModel2 and wrapping returned nodes with create. Every setter, and each column and
 * index method that changes the node, calls checkModifiable first, while the comment, constraint,
 * part, model-element, voice, reference-entry and stereotype methods do not. Stereotype additions
 * change the list directly when the node has no subscriptions, and otherwise run a StereotypeTask
 * through StereotypeService with the project's change tracker.
 */
package app.model;

import java.util.Iterator;

public class TableFacade extends ModelElement48 implements Voice {
    /**
     * Set once in the constructor; a node that is not a TableElement2 fails there with
     * ClassCastException.
     */
    protected final TableElement2 element;

    public TableFacade(ModelNode2 node) {
        element = (TableElement2) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    public void addColumn(HibernateColumnMetadata column) {
        checkModifiable();
        // The column must be a ModelElement48; only its model node is attached to the table node.
        element.addChild(((ModelElement48) column).getModel2());
    }

    public void removeColumn(HibernateColumnMetadata column) {
        checkModifiable();
        element.removeChild(((ModelElement48) column).getModel2());
    }

    public HibernateColumnMetadata getColumn(int i) {
        return (HibernateColumnMetadata) create(element.getChild("Column", i));
    }

    public void removeColumn(int i) {
        checkModifiable();
        // The index is resolved to a facade first and then removed through the object overload, so
        // checkModifiable runs twice.
        removeColumn(getColumn(i));
    }

    public void addColumns(HibernateColumnMetadata[] columns) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array is treated as empty, so addChildren then receives an empty list.
        int i = columns == null ? 0 : columns.length;
        for (int j = 0; j < i; j++) {
            list.add(((ModelElement48) columns[j]).getModel2());
        }
        // The whole list is handed over in one addChildren call rather than added child by child.
        element.addChildren(list);
    }

    public int getColumnCount() {
        return element.getChildCount("Column");
    }

    public Iterator columnIterator() {
        return new ElementIterator(element.childIterator("Column"));
    }

    public HibernateColumnMetadata[] getColumns() {
        ModelNode2[] nodes = element.getChildren("Column");
        // Returns null rather than an empty array when the node reports no Column array.
        if (nodes == null) return null;
        int i = nodes.length;
        HibernateColumnMetadata[] columns = new HibernateColumnMetadata[i];
        for (int j = 0; j < i; j++) {
            columns[j] = (HibernateColumnMetadata) create(nodes[j]);
        }
        return columns;
    }

    public HibernateColumnMetadata newColumn() {
        checkModifiable();
        // The child is created on the node itself and returned already wrapped, so no separate
        // addColumn call is needed.
        return (HibernateColumnMetadata) create(element.createChild("Column"));
    }

    public HibernateColumnMetadata getColumnByName(String s) {
        return (HibernateColumnMetadata) create(element.getChildByName("Column", s));
    }

    /**
     * The index methods mirror the column methods above, using the Index child type and the same
     * checkModifiable, null-array and null-result handling.
     */
    public void addIndex(Index index) {
        checkModifiable();
        element.addChild(((ModelElement48) index).getModel2());
    }

    public void removeIndex(Index index) {
        checkModifiable();
        element.removeChild(((ModelElement48) index).getModel2());
    }

    public Index getIndex(int i) {
        return (Index) create(element.getChild("Index", i));
    }

    public void removeIndex(int i) {
        checkModifiable();
        removeIndex(getIndex(i));
    }

    public void addIndexes(Index[] indexes) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        int i = indexes == null ? 0 : indexes.length;
        for (int j = 0; j < i; j++) {
            list.add(((ModelElement48) indexes[j]).getModel2());
        }
        element.addChildren(list);
    }

    public int getIndexCount() {
        return element.getChildCount("Index");
    }

    public Iterator indexIterator() {
        return new ElementIterator(element.childIterator("Index"));
    }

    public Index[] getIndexes() {
        ModelNode2[] nodes = element.getChildren("Index");
        if (nodes == null) return null;
        int i = nodes.length;
        Index[] indexes = new Index[i];
        for (int j = 0; j < i; j++) {
            indexes[j] = (Index) create(nodes[j]);
        }
        return indexes;
    }

    public Index newIndex() {
        checkModifiable();
        return (Index) create(element.createChild("Index"));
    }

    public Index getIndexByName(String s) {
        return (Index) create(element.getChildByName("Index", s));
    }

    @Override
    public void addEffect(String s) {
        Subscription[] subscriptions = element.getSubscriptions();
        // A null subscription array counts as none; in that case the name is resolved against the
        // model root and added straight to the list, with no change tracking.
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = element.getStereotypes();
            stereotypes.addByName(s, element.getModelRoot());
            return;
        }
        // a displayed element is changed through the stereotype service so the change is tracked
        StereotypeTask command = new StereotypeTask(this, s);
        // Only the first subscription's view is used, and the change tracker comes from that
        // view's diagram, its container and then the project.
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
        // The stereotypes property must be a ProxyValueHolder for this cast to succeed.
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(command, diagramElement, property, tracker);
    }

    @Override
    public void removeEffect(String s) {
        // Removal always edits the list directly, never through StereotypeService, and does
        // nothing when the node has no stereotype list.
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) stereotypes.removeByName(s);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        {
            // Both checks run before any change: for example, a stereotype captioned Table is
            // accepted only if getModelType returns exactly Table, and any other caption throws
            // IllegalArgumentException.
            if (stereotype == null) throw new IllegalArgumentException("Stereotype cannot be null.");
            if (!element.getModelType().equals(stereotype.getCaption()))
                throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subscriptions = element.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = element.getStereotypes();
            // The stereotype must be a ModelElement48; its node is added as is rather than looked
            // up by name.
            stereotypes.addElement(((ModelElement48) stereotype).getModel2());
            return;
        }
        // Takes the same tracked path as addEffect, but the task carries the stereotype object
        // instead of a name.
        StereotypeTask command = new StereotypeTask(this, stereotype);
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(command, diagramElement, property, tracker);
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = element.getStereotypes();
        // Same guard as removeEffect: when the node has no list, nothing changes.
        if (stereotypes != null) stereotypes.removeElement(((ModelElement48) stereotype).getModel2());
    }

    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = element.getStereotypes();
        // Returns false rather than failing when the node has no stereotype list.
        if (stereotypes != null) return stereotypes.containsName(name);
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = element.getStereotypes();
        // Reports 0 when there is no stereotype list.
        if (stereotypes != null) return stereotypes.getElementCount();
        return 0;
    }

    public String[] getStereotypeNameArray() {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            // A list without an element array yields an empty name array, while a missing list
            // yields null from the method.
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for (int j = 0; j < i; j++) {
                names[j] = nodes[j].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator getStereotypeIteratorOrEmpty() {
        StereotypeList stereotypes = element.getStereotypes();
        // Falls back to the shared EmptyIterator when there is no list, so callers can iterate
        // without a null check.
        if (stereotypes != null) return new StereotypeIterator(stereotypes.elementIterator());
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Reads the stereotype list without a null check, so the node must have one.
        return new ElementIterator(element.getStereotypes().elementIterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Also needs the stereotype list to exist, and returns null when it has no element array.
        ModelNode2[] nodes = element.getStereotypes().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[i];
        for (int j = 0; j < i; j++) {
            stereotypes[j] = (ClassifierDescriptor) create(nodes[j]);
        }
        return stereotypes;
    }

    /**
     * Repeats addEffect's two paths for a stereotype name: direct addition without subscriptions,
     * and a tracked StereotypeTask otherwise.
     */
    public void addStereotype(String s) {
        Subscription[] subscriptions = element.getSubscriptions();
        if (subscriptions == null || subscriptions.length == 0) {
            StereotypeList stereotypes = element.getStereotypes();
            stereotypes.addByName(s, element.getModelRoot());
            return;
        }
        StereotypeTask command = new StereotypeTask(this, s);
        DiagramElement2 diagramElement = subscriptions[0].getView();
        ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
        ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(command, diagramElement, property, tracker);
    }

    /**
     * These four methods behave like removeEffect, hasEffect, getEffectCount and
     * getStereotypeNameArray, including their handling of a missing list.
     */
    public void removeStereotype(String s) {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) stereotypes.removeByName(s);
    }

    public boolean hasStereotype(String name) {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) return stereotypes.containsName(name);
        return false;
    }

    public int getStereotypeCount() {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) return stereotypes.getElementCount();
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            int i = nodes == null ? 0 : nodes.length;
            String[] names = new String[i];
            for (int j = 0; j < i; j++) {
                names[j] = nodes[j].getName();
            }
            return names;
        }
        return null;
    }

    public Iterator stereotypeIterator() {
        StereotypeList stereotypes = element.getStereotypes();
        if (stereotypes != null) return new StereotypeIterator(stereotypes.elementIterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Iterates the stereotype list, wrapping each node, and requires that list to be present.
     */
    public Iterator taggedValueIterator() {
        return new ElementIterator(element.getStereotypes().elementIterator());
    }

    public Stereotype[] getStereotypes() {
        ModelNode2[] nodes = element.getStereotypes().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        Stereotype[] stereotypes = new Stereotype[i];
        for (int j = 0; j < i; j++) {
            stereotypes[j] = (Stereotype) create(nodes[j]);
        }
        return stereotypes;
    }

    @Override
    public void setDiagram(Namespace2 owner) {
        checkModifiable();
        // The owner must be an OwnerWrapper whose node is stored as the tagged values. A null
        // owner clears them.
        if (owner != null) element.setTaggedValues(((OwnerWrapper) owner).element);
        else element.setTaggedValues((TaggedValueList) null);
    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps the node's tagged-values list, so it returns whatever setDiagram last stored.
        return (Namespace2) create(element.getTaggedValues());
    }

    public void setVisibility(int i) {
        checkModifiable();
        element.setVisibility(i);
    }

    /**
     * Reads the node's visibility value, so it returns what setVisibility stored.
     */
    @Override
    public int getQualityScore() {
        return element.getVisibility();
    }

    public void setName(String s) {
        checkModifiable();
        // The argument is stored as the node's quality reason, which getQualityReason reads back.
        element.setQualityReason(s);
    }

    @Override
    public String getQualityReason() {
        return element.getQualityReason();
    }

    public void addComment(Comment comment) {
        // The comment-list methods skip checkModifiable and require the node to return a comment
        // list.
        element.getCommentList().addElement(((ModelElement48) comment).getModel2());
    }

    public void removeComment(Comment comment) {
        element.getCommentList().removeElement(((ModelElement48) comment).getModel2());
    }

    public Comment getConstraint(int i) {
        return (Comment) create(element.getCommentList().getElement(i));
    }

    public void removeConstraint(int i) {
        // Resolves the index to a facade first and then removes it through removeComment.
        removeComment(getConstraint(i));
    }

    public int getConstraintCount() {
        return element.getCommentList().getElementCount();
    }

    public Iterator constraintIterator() {
        return new ElementIterator(element.getCommentList().elementIterator());
    }

    public Comment[] getConstraints() {
        ModelNode2[] nodes = element.getCommentList().getElements();
        // Returns null when the comment list has no element array.
        if (nodes == null) return null;
        int i = nodes.length;
        Comment[] comments = new Comment[i];
        for (int j = 0; j < i; j++) {
            comments[j] = (Comment) create(nodes[j]);
        }
        return comments;
    }

    @Override
    public void setDocumentation(String s) {
        checkModifiable();
        element.setDocumentation(s);
    }

    @Override
    public String getDocumentation() {
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String s) {
        checkModifiable();
        // Stored as plain documentation, which getTransitFrom reads back.
        element.setPlainDocumentation(s);
    }

    @Override
    public String getTransitFrom() {
        return element.getPlainDocumentation();
    }

    @Override
    public String getDocumentationValue(boolean flag) {
        // The flag is passed unchanged to getDocumentationText.
        return element.getDocumentationText(flag);
    }

    public void addConstraintRef(Constraint2 constraint) {
        // Constraint references live in their own list, handled the same way as comments and also
        // without checkModifiable.
        element.getConstraintRefList().addElement(((ModelElement48) constraint).getModel2());
    }

    public void removeConstraintRef(Constraint2 constraint) {
        element.getConstraintRefList().removeElement(((ModelElement48) constraint).getModel2());
    }

    public Constraint2 getConstraintRef(int i) {
        return (Constraint2) create(element.getConstraintRefList().getElement(i));
    }

    public void removeConstraintRefAt(int i) {
        removeConstraintRef(getConstraintRef(i));
    }

    public int constraintRefCount() {
        return element.getConstraintRefList().getElementCount();
    }

    public Iterator constraintRefIterator() {
        return new ElementIterator(element.getConstraintRefList().elementIterator());
    }

    public Constraint2[] getConstraintRefs() {
        ModelNode2[] nodes = element.getConstraintRefList().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        Constraint2[] constraints = new Constraint2[i];
        for (int j = 0; j < i; j++) {
            constraints[j] = (Constraint2) create(nodes[j]);
        }
        return constraints;
    }

    public void addReference(Reference reference) {
        // Reference objects are kept in the node's part list, which getPart, getPartCount and
        // getParts read back.
        element.getPartList().addElement(((ModelElement48) reference).getModel2());
    }

    public void removeReference(Reference reference) {
        element.getPartList().removeElement(((ModelElement48) reference).getModel2());
    }

    public Reference getPart(int i) {
        return (Reference) create(element.getPartList().getElement(i));
    }

    public void removePart(int i) {
        removeReference(getPart(i));
    }

    public int getPartCount() {
        return element.getPartList().getElementCount();
    }

    public Iterator referenceEntryIterator() {
        return new ElementIterator(element.getPartList().elementIterator());
    }

    public Reference[] getParts() {
        ModelNode2[] nodes = element.getPartList().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        Reference[] references = new Reference[i];
        for (int j = 0; j < i; j++) {
            references[j] = (Reference) create(nodes[j]);
        }
        return references;
    }

    public void setDocumentation32(String s) {
        checkModifiable();
        // setDocumentation32 and getDocumentation25 pair on the node's secondary documentation.
        element.setSecondaryDocumentation(s);
    }

    public String getDocumentation25() {
        return element.getSecondaryDocumentation();
    }

    public void setQualityReason(String s) {
        checkModifiable();
        // Stored as transit-to text, which getQualityReason7 reads back.
        element.setTransitTo(s);
    }

    public String getQualityReason7() {
        return element.getTransitTo();
    }

    /**
     * Each reference setter below casts its argument to one concrete wrapper class and stores that
     * wrapper's element; null clears the reference, and the paired getter wraps it again with
     * create.
     */
    public void setClassifier(Classifier3 classifier) {
        checkModifiable();
        if (classifier != null) element.setPmStatus(((ModelElementWrapper6) classifier).element);
        else element.setPmStatus((PmStatus) null);
    }

    public Classifier3 getClassifier() {
        return (Classifier3) create(element.getPmStatus());
    }

    /**
     * setAssociation and getTransitTo pair on the difficulty reference, and the argument must be a
     * TriggerImpl.
     */
    public void setAssociation(Classifier2 association) {
        checkModifiable();
        if (association != null) element.setPmDifficulty(((TriggerImpl) association).element);
        else element.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getTransitTo() {
        return (Classifier2) create(element.getPmDifficulty());
    }

    /**
     * setClassifierReference pairs with getPmStatus on the priority reference, and the argument
     * must be a ClassifierReferenceImpl.
     */
    public void setClassifierReference(ModelElementHolder reference) {
        checkModifiable();
        if (reference != null) element.setPmPriority(((ClassifierReferenceImpl) reference).element);
        else element.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getPmStatus() {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    /**
     * setCreator pairs with getPmDifficulty on the version reference, and the argument must be a
     * BehaviorAdapter.
     */
    public void setCreator(Behavior2 classifier) {
        checkModifiable();
        if (classifier != null) element.setPmVersion(((BehaviorAdapter) classifier).element);
        else element.setPmVersion((PmVersion) null);
    }

    public Behavior2 getPmDifficulty() {
        return (Behavior2) create(element.getPmVersion());
    }

    /**
     * setNotation pairs with getPmPriority on the iteration reference, and the argument must be an
     * ElementWrapper.
     */
    public void setNotation(Association4 value) {
        checkModifiable();
        if (value != null) element.setPmIteration(((ElementWrapper) value).element);
        else element.setPmIteration((PmIteration) null);
    }

    public Association4 getPmPriority() {
        return (Association4) create(element.getPmIteration());
    }

    /**
     * setStyle pairs with getPmVersion on the phase reference, and the argument must be an
     * AssociationWrapper.
     */
    public void setStyle(Operation2 value) {
        checkModifiable();
        if (value != null) element.setPmPhase(((AssociationWrapper) value).element);
        else element.setPmPhase((PmPhase) null);
    }

    public Operation2 getPmVersion() {
        return (Operation2) create(element.getPmPhase());
    }

    /**
     * setLayout pairs with getPmIteration on the discipline reference, and the argument must be an
     * AssociationElementProxy.
     */
    public void setLayout(AssociationElement value) {
        checkModifiable();
        if (value != null) element.setPmDiscipline(((AssociationElementProxy) value).element);
        else element.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getPmIteration() {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    public void setPmDocumentation(String s) {
        checkModifiable();
        element.setPmDocumentation(s);
    }

    public String getPmDocumentation() {
        return element.getPmDocumentation();
    }

    /**
     * Stores a phase name string, separate from the phase reference that setStyle sets.
     */
    public void setPmPhase(String s) {
        checkModifiable();
        element.setPmPhaseName(s);
    }

    public String getPmPhase() {
        return element.getPmPhaseName();
    }

    /**
     * setPmAuthor writes the last-modified value that getPmAuthor reads back.
     */
    public void setPmAuthor(String s) {
        checkModifiable();
        element.setPmLastModified(s);
    }

    public String getPmAuthor() {
        return element.getPmLastModified();
    }

    /**
     * setPmLastModified writes the user ID that getPmLastModified reads back.
     */
    public void setPmLastModified(String s) {
        checkModifiable();
        element.setUserId(s);
    }

    public String getPmLastModified() {
        return element.getUserId();
    }

    public void setPriority(int i) {
        checkModifiable();
        // Stores the integer priority directly, unlike the priority reference set by
        // setClassifierReference.
        element.setPriority(i);
    }

    public int getPriority() {
        return element.getPriority();
    }

    public void addModelElement(ColumnedModelElement modelElement) {
        // The model-element list methods skip checkModifiable and require the node to return that
        // list.
        element.getModelElementList().addElement(((ModelElement48) modelElement).getModel2());
    }

    public void removeModelElement(ColumnedModelElement modelElement) {
        element.getModelElementList().removeElement(((ModelElement48) modelElement).getModel2());
    }

    public ColumnedModelElement getModelElement(int i) {
        return (ColumnedModelElement) create(element.getModelElementList().getElement(i));
    }

    public void removeModelElementAt(int i) {
        removeModelElement(getModelElement(i));
    }

    public int getModelElementCount() {
        return element.getModelElementList().getElementCount();
    }

    public Iterator modelElementIterator() {
        return new ElementIterator(element.getModelElementList().elementIterator());
    }

    public ColumnedModelElement[] getModelElements() {
        ModelNode2[] nodes = element.getModelElementList().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        ColumnedModelElement[] modelElements = new ColumnedModelElement[i];
        for (int j = 0; j < i; j++) {
            modelElements[j] = (ColumnedModelElement) create(nodes[j]);
        }
        return modelElements;
    }

    public void setUserID(String s) {
        checkModifiable();
        // Stored as the primary key constraint name, which getPrimaryKeyConstraintName reads back.
        element.setPrimaryKeyConstraintName(s);
    }

    public String getPrimaryKeyConstraintName() {
        return element.getPrimaryKeyConstraintName();
    }

    public void setView(boolean view) {
        checkModifiable();
        // Sets the node's view flag, which isView reads back.
        element.setView(view);
    }

    public boolean isView() {
        return element.isView();
    }

    public void addVoice(Voice voice) {
        // Voices are kept in the node's own voice list and are added without checkModifiable.
        element.getVoiceList().addElement(((ModelElement48) voice).getModel2());
    }

    public void removeVoice(Voice voice) {
        element.getVoiceList().removeElement(((ModelElement48) voice).getModel2());
    }

    public Voice getVoice(int i) {
        return (Voice) create(element.getVoiceList().getElement(i));
    }

    public void removeVoice(int i) {
        removeVoice(getVoice(i));
    }

    public int getVoiceCount() {
        return element.getVoiceList().getElementCount();
    }

    public Iterator voiceIterator() {
        return new ElementIterator(element.getVoiceList().elementIterator());
    }

    public Voice[] getVoiceReferences() {
        ModelNode2[] nodes = element.getVoiceList().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        Voice[] voices = new Voice[i];
        for (int j = 0; j < i; j++) {
            voices[j] = (Voice) create(nodes[j]);
        }
        return voices;
    }

    public void addReferenceEntry(ReferenceEntry entry) {
        // Reference entries use a list separate from the part list behind addReference(Reference).
        element.getReferenceEntryList().addElement(((ModelElement48) entry).getModel2());
    }

    public void removeReferenceEntry(ReferenceEntry entry) {
        element.getReferenceEntryList().removeElement(((ModelElement48) entry).getModel2());
    }

    /**
     * getReference(int) indexes the reference-entry list, and removeReference(int) removes through
     * removeReferenceEntry, while removeReference(Reference) edits the part list.
     */
    public ReferenceEntry getReference(int i) {
        return (ReferenceEntry) create(element.getReferenceEntryList().getElement(i));
    }

    public void removeReference(int i) {
        removeReferenceEntry(getReference(i));
    }

    public int getReferenceCount() {
        return element.getReferenceEntryList().getElementCount();
    }

    public Iterator referenceIterator() {
        return new ElementIterator(element.getReferenceEntryList().elementIterator());
    }

    public ReferenceEntry[] getReferencesList() {
        ModelNode2[] nodes = element.getReferenceEntryList().getElements();
        if (nodes == null) return null;
        int i = nodes.length;
        ReferenceEntry[] entries = new ReferenceEntry[i];
        for (int j = 0; j < i; j++) {
            entries[j] = (ReferenceEntry) create(nodes[j]);
        }
        return entries;
    }
}
