/*
 * Adapts a ReviewableItem to the ModelObject API, mostly under different names. Comments and
 * voices map to the item's from- and to-relationships, and links and relations map to its
 * relationship ends. Ports, partitions and operations map to the item's comments, voices and
 * references. Owner through target map to the project-management references, and kind through
 * label map to the item's string and number fields. Every call reads or writes the wrapped item,
 * and results are wrapped through create each time. Scalar setters call checkModifiable first; the
 * collection add and remove methods do not.
 */
package app.model;

import java.util.Iterator;

public class ElementAdapter4 extends ModelElement48 implements ModelObject {
    /**
     * The wrapped item. No values are cached, so changes made directly on the item show through at
     * once.
     */
    protected final ReviewableItem item;

    public ElementAdapter4(ModelNode2 item) {
        // The cast throws ClassCastException unless the node is a ReviewableItem.
        this.item = (ReviewableItem)item;
    }

    @Override
    public ModelNode2 getModel2() {
        return item;
    }

    @Override
    public int getCommentCount2() {
        // The count comes from the from-relationships, the same source used by getComments3 and
        // getCommentIterator3.
        return item.getFromRelationshipCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // A null array from the item is passed on as null, not as an empty array. Otherwise each
        // entry is wrapped by create and cast, keeping the order; for example, two relationships
        // give a two-element array.
        ChildItem[] elements = item.getFromRelationships();
        if (elements == null)
            return null;
        int len = elements.length;
        Attribute3[] array = new Attribute3[len];
        for (int i = 0; i < len; i++)
            array[i] = (Attribute3)create(elements[i]);
        return array;
    }

    @Override
    public Iterator getCommentIterator3() {
        // The iterator wraps each element as it is visited rather than building an array first.
        return new ElementIterator(item.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        // Voices use the to-relationships and mirror the comment methods.
        return item.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        ChildItem[] elements = item.getToRelationships();
        if (elements == null)
            return null;
        int len = elements.length;
        Attribute3[] array = new Attribute3[len];
        for (int i = 0; i < len; i++)
            array[i] = (Attribute3)create(elements[i]);
        return array;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(item.iterateToRelationships());
    }

    @Override
    public int getLinkCount() {
        // Links and relations use the from- and to-relationship ends respectively, and their
        // wrappers are cast to Association2.
        return item.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] elements = item.getFromRelationshipEnds();
        if (elements == null)
            return null;
        int len = elements.length;
        Association2[] array = new Association2[len];
        for (int i = 0; i < len; i++)
            array[i] = (Association2)create(elements[i]);
        return array;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(item.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        return item.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] elements = item.getToRelationshipEnds();
        if (elements == null)
            return null;
        int len = elements.length;
        Association2[] array = new Association2[len];
        for (int i = 0; i < len; i++)
            array[i] = (Association2)create(elements[i]);
        return array;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(item.iterateToRelationshipEnds());
    }

    /**
     * The level is stored as the item's quality score, and the alias below as its quality reason.
     */
    public void setLevel(int level) {
        checkModifiable();
        item.setQualityScore(level);
    }

    @Override
    public int getQualityScore() {
        return item.getQualityScore();
    }

    public void setAlias(String alias) {
        checkModifiable();
        item.setQualityReason(alias);
    }

    @Override
    public String getQualityReason() {
        return item.getQualityReason();
    }

    /**
     * The argument must be a ModelElement48. Its underlying node, not the wrapper, is added to the
     * item's comments, with no checkModifiable call.
     */
    public void addPort(Comment port) {
        item.getComments().add(((ModelElement48)port).getModel2());
    }

    public void removePort(Comment port) {
        item.getComments().remove(((ModelElement48)port).getModel2());
    }

    public Comment getPort(int index) {
        return (Comment)create(item.getComments().get(index));
    }

    /**
     * The index is resolved to a wrapper, and removal then goes through removePort, so the node is
     * removed by value rather than by position.
     */
    public void removePortAt(int index) {
        removePort(getPort(index));
    }

    public int portCount() {
        return item.getComments().size();
    }

    public Iterator portIterator() {
        return new ElementIterator(item.getComments().iterator());
    }

    public Comment[] getPorts() {
        ModelNode2[] elements = item.getComments().getElements();
        if (elements == null)
            return null;
        int len = elements.length;
        Comment[] array = new Comment[len];
        // Each element is wrapped anew on every call, so two calls return different wrapper
        // arrays.
        for (int i = 0; i < len; i++)
            array[i] = (Comment)create(elements[i]);
        return array;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        item.setDocumentationPlain(value);
    }

    @Override
    public String getDocumentation() {
        return item.getDocumentationPlain();
    }

    /**
     * setTransitFrom2 and getTransitFrom go to the item's documentation setter and documentation
     * text. The item's transitFrom field is reached through setOwnerName and getOwnerName instead.
     */
    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        item.setDocumentation(value);
    }

    @Override
    public String getTransitFrom() {
        return item.getDocumentationText();
    }

    @Override
    public String getDocumentationValue(boolean includeFormatting) {
        return item.getDocumentationContent(includeFormatting);
    }

    /**
     * Partitions are the item's voices and follow the same add, remove, index and array pattern as
     * ports.
     */
    public void addPartition(Constraint2 value) {
        item.getVoices().add(((ModelElement48)value).getModel2());
    }

    public void removePartition(Constraint2 value) {
        item.getVoices().remove(((ModelElement48)value).getModel2());
    }

    public Constraint2 getPartition(int index) {
        return (Constraint2)create(item.getVoices().get(index));
    }

    public void removePartitionAt(int index) {
        removePartition(getPartition(index));
    }

    public int partitionCount() {
        return item.getVoices().size();
    }

    public Iterator partitionIterator() {
        return new ElementIterator(item.getVoices().iterator());
    }

    public Constraint2[] getPartitions() {
        ModelNode2[] elements = item.getVoices().getElements();
        if (elements == null)
            return null;
        int len = elements.length;
        Constraint2[] array = new Constraint2[len];
        for (int i = 0; i < len; i++)
            array[i] = (Constraint2)create(elements[i]);
        return array;
    }

    /**
     * Operations are the item's references and follow the port pattern as well.
     */
    public void addOperation(Dependency value) {
        item.getReferences().add(((ModelElement48)value).getModel2());
    }

    public void removeOperation(Dependency value) {
        item.getReferences().remove(((ModelElement48)value).getModel2());
    }

    public Dependency getOperation(int index) {
        return (Dependency)create(item.getReferences().get(index));
    }

    public void removeOperationAt(int index) {
        removeOperation(getOperation(index));
    }

    public int operationCount() {
        return item.getReferences().size();
    }

    public Iterator operationIterator() {
        return new ElementIterator(item.getReferences().iterator());
    }

    public Dependency[] getOperations() {
        ModelNode2[] elements = item.getReferences().getElements();
        if (elements == null)
            return null;
        int len = elements.length;
        Dependency[] array = new Dependency[len];
        for (int i = 0; i < len; i++)
            array[i] = (Dependency)create(elements[i]);
        return array;
    }

    /**
     * The owner name and visibility name are stored as the item's transitFrom and transitTo.
     */
    public void setOwnerName(String value) {
        checkModifiable();
        item.setTransitFrom(value);
    }

    public String getOwnerName() {
        return item.getTransitFrom();
    }

    public void setVisibilityName(String value) {
        checkModifiable();
        item.setTransitTo(value);
    }

    public String getVisibilityName() {
        return item.getTransitTo();
    }

    /**
     * Each reference setter unwraps the value by casting it to one specific wrapper class and
     * reading its element field. A value of any other implementing class throws
     * ClassCastException. Passing null clears the reference.
     */
    public void setOwner(Classifier3 value) {
        checkModifiable();
        if (value != null)
            item.setPmStatus(((ModelElementWrapper6)value).element);
        else
            item.setPmStatus((PmStatus)null);
    }

    public Classifier3 getOwner() {
        // create receives whatever the item holds, null included.
        return (Classifier3)create(item.getPmStatus());
    }

    public void setType(Classifier2 value) {
        checkModifiable();
        if (value != null)
            item.setPmDifficulty(((TriggerImpl)value).element);
        else
            item.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getType() {
        return (Classifier2)create(item.getPmDifficulty());
    }

    public void setDefaultValue(ModelElementHolder value) {
        checkModifiable();
        if (value != null)
            item.setPmPriority(((AssociationImpl)value).element);
        else
            item.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getDefaultValue() {
        return (ModelElementHolder)create(item.getPmPriority());
    }

    public void setStereotype(Behavior2 value) {
        checkModifiable();
        if (value != null)
            item.setPmVersion(((BehaviorAdapter)value).element);
        else
            item.setPmVersion((PmVersion)null);
    }

    public Behavior2 getStereotype() {
        return (Behavior2)create(item.getPmVersion());
    }

    public void setNamespace(Association4 value) {
        checkModifiable();
        if (value != null)
            item.setPmIteration(((ElementWrapper)value).element);
        else
            item.setPmIteration((PmIteration)null);
    }

    public Association4 getNamespace() {
        return (Association4)create(item.getPmIteration());
    }

    public void setSource(Operation2 value) {
        checkModifiable();
        if (value != null)
            item.setPmPhase(((AssociationWrapper)value).element);
        else
            item.setPmPhase((PmPhase)null);
    }

    public Operation2 getSource() {
        return (Operation2)create(item.getPmPhase());
    }

    public void setTarget(AssociationElement value) {
        checkModifiable();
        if (value != null)
            item.setPmDiscipline(((AssociationElementProxy)value).element);
        else
            item.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getTarget() {
        return (AssociationElement)create(item.getPmDiscipline());
    }

    /**
     * kind, role, multiplicity and range map to pmAuthor, pmCreateDateTime, pmLastModified and the
     * user id.
     */
    public void setKind(String value) {
        checkModifiable();
        item.setPmAuthor(value);
    }

    public String getKind() {
        return item.getPmAuthor();
    }

    public void setRole(String value) {
        checkModifiable();
        item.setPmCreateDateTime(value);
    }

    public String getRole() {
        return item.getPmCreateDateTime();
    }

    public void setMultiplicity(String value) {
        checkModifiable();
        item.setPmLastModified(value);
    }

    public String getMultiplicity() {
        return item.getPmLastModified();
    }

    public void setRange(String value) {
        checkModifiable();
        item.setUserId(value);
    }

    public String getRange() {
        return item.getUserId();
    }

    /**
     * The order is stored as the user id's last numeric value and is read back through
     * getUserIdLastNumericValue.
     */
    public void setOrder(int value) {
        checkModifiable();
        item.setUserIdLastNumericValue(value);
    }

    public int getUserIdLastNumericValue() {
        return item.getUserIdLastNumericValue();
    }

    /**
     * The label is stored as the item's html.
     */
    public void setLabel(String value) {
        checkModifiable();
        item.setHtml(value);
    }

    public String getLabel() {
        return item.getHtml();
    }
}
