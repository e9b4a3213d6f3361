/*
 * Adapts a TaggedValueModel node to the wrapper API: each set method first calls checkModifiable
 * and then writes one field of the node, and each getter reads a field back. Related objects cross
 * the boundary in both directions: incoming wrappers are cast to a concrete wrapper class to pull
 * out their model node, and outgoing nodes are wrapped again with create. Comments, voices and
 * references are each exposed in the same add, remove, index get, index remove, count, iterator
 * and array forms. Many methods write node fields whose names differ from their own, so the field
 * mapping noted below governs what each call changes.
 */
package app.model;

import java.util.HashSet;
import java.util.Iterator;

/**
 * ElementType wrapper
 *
 */
public class ElementWrapper27 extends ModelElement48 implements TaggedValueElement {
    public static final int DEFAULT_TYPE = 0;

    /**
     * The wrapped node, fixed at construction; every read and write below goes to it.
     */
    protected final TaggedValueModel elementType;

    /**
     * The node must be a TaggedValueModel; any other ModelNode2 fails this cast with
     * ClassCastException.
     */
    public ElementWrapper27(ModelNode2 modelNode2) {
        this.elementType = (TaggedValueModel) modelNode2;
    }

    @Override
    public ModelNode2 getModel2() {
        return elementType;
    }

    /**
     * Builds display text from the string value, the node and its diagram owner; a new empty
     * HashSet is passed on each call.
     */
    public String describe() {
        return NameUtil.formatText(getCreator(), elementType,
                            findDiagramOwner(elementType, new HashSet()));
    }

    /**
     * Writes the text and then tags the node with the string kind, so the kind matches the way the
     * value was set.
     */
    public void setValueString(String value) {
        checkModifiable();
        elementType.setValueString(value);
        elementType.setType(TaggedValueModel.KIND_STRING);
    }

    /**
     * Integers are kept as text, e.g. 42 is stored as "42", with KIND_INT recording that the text
     * holds an int.
     */
    public void setValueInt(int n) {
        checkModifiable();
        elementType.setValueString(String.valueOf(n));
        elementType.setType(TaggedValueModel.KIND_INT);
    }

    /**
     * Floats use the same text storage: 1.5f is stored as "1.5" through String.valueOf and tagged
     * KIND_FLOAT.
     */
    public void setValueFloat(float n) {
        checkModifiable();
        elementType.setValueString(String.valueOf(n));
        elementType.setType(TaggedValueModel.KIND_FLOAT);
    }

    /**
     * Stores the owner's model node as the element value, or null when the owner is null, and sets
     * the type to 1; a non-null owner must be a ModelElement48.
     */
    public void setOwner(ModelObject owner) {
        checkModifiable();
        elementType.setValue(owner == null ? null : ((ModelElement48) owner).getModel2());
        elementType.setType(1);
    }

    /**
     * A null source changes nothing beyond the modifiability check. Otherwise the source must be
     * an ElementWrapper27; its string value takes precedence over its element value, and when both
     * are null the string value is set to null.
     */
    public void copyValueFrom(TaggedValueElement src) {
        checkModifiable();
        if (src != null) {
            TaggedValueModel srcValue = ((ElementWrapper27) src).elementType;
            if (srcValue.getValue() != null) {
                elementType.setValueString(srcValue.getValue());
            } else if (srcValue.getValueElement() != null) {
                elementType.setValue(srcValue.getValueElement());
            } else {
                elementType.setValueString((String) null);
            }
            // The kind is copied last and unchanged, so the copy carries the source's type
            // whichever value branch ran.
            elementType.setType(srcValue.getType());
        }
    }

    /**
     * The id is stored as the node's quality score, so getQualityScore returns it.
     */
    public void setReferenceId(int id) {
        checkModifiable();
        this.elementType.setQualityScore(id);
    }

    @Override
    public int getQualityScore() {
        return elementType.getQualityScore();
    }

    /**
     * The keyword is stored as the quality reason that getQualityReason returns.
     */
    public void setKeyword(String keyword) {
        checkModifiable();
        elementType.setQualityReason(keyword);
    }

    @Override
    public String getQualityReason() {
        return elementType.getQualityReason();
    }

    /**
     * Adds the comment's underlying model node, not the wrapper, so the comment must be a
     * ModelElement48.
     */
    public void addItem(Comment item) {
        elementType.getComments().add(((ModelElement48) item).getModel2());
    }

    public void removeItem(Comment item) {
        elementType.getComments().remove(((ModelElement48) item).getModel2());
    }

    /**
     * Looks up the model node at the index and wraps it with create before casting it to Comment.
     */
    public Comment getItem(int index) {
        return (Comment) create(elementType.getComments().get(index));
    }

    /**
     * Resolves the index to a wrapper first and then removes it by node, taking the same path as
     * removeItem.
     */
    public void removeItemAt(int index) {
        removeItem(getItem(index));
    }

    public int getItemCount() {
        return elementType.getComments().size();
    }

    /**
     * Wraps the raw node iterator in an ElementIterator.
     */
    public Iterator iterateItems() {
        return new ElementIterator(elementType.getComments().iterator());
    }

    /**
     * Returns null, not an empty array, when the list reports no element array; otherwise it
     * builds a new array of the same length with one wrapper per node, e.g. three comment nodes
     * give a Comment[3].
     */
    public Comment[] getItems() {
        ModelNode2[] modelNodes = elementType.getComments().getElements();
        if (modelNodes == null)
            return null;
        int count = modelNodes.length;
        Comment[] elements = new Comment[count];
        for (int i = 0; i < count; i++) {
            elements[i] = (Comment) create(modelNodes[i]);
        }
        return elements;
    }

    @Override
    public void setDocumentation(String value) {
        checkModifiable();
        elementType.setDocumentation(value);
    }

    @Override
    public String getDocumentation() {
        return elementType.getDocumentation();
    }

    /**
     * Writes the plain documentation text, the same field that getTransitFrom reads back.
     */
    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        elementType.setDocumentationPlain(value);
    }

    @Override
    public String getTransitFrom() {
        return elementType.getDocumentationPlain();
    }

    /**
     * The flag is passed straight through to the node's documentation text lookup.
     */
    @Override
    public String getDocumentationValue(boolean condition) {
        return elementType.getDocumentationText(condition);
    }

    /**
     * Constraints are kept as model nodes in the node's voices list.
     */
    public void addLink(Constraint2 constraint2) {
        elementType.getVoices().add(((ModelElement48) constraint2).getModel2());
    }

    public void removeLink(Constraint2 constraint2) {
        elementType.getVoices().remove(((ModelElement48) constraint2).getModel2());
    }

    public Constraint2 getLink(int index) {
        return (Constraint2) create(elementType.getVoices().get(index));
    }

    public void removeLinkAt(int index) {
        removeLink(getLink(index));
    }

    public int linkCount() {
        return elementType.getVoices().size();
    }

    public Iterator iterateLinks() {
        return new ElementIterator(elementType.getVoices().iterator());
    }

    /**
     * Follows the same rule as getItems: null when there is no element array, otherwise a fresh
     * wrapper array.
     */
    public Constraint2[] getLinkArray() {
        ModelNode2[] modelNodes = elementType.getVoices().getElements();
        if (modelNodes == null)
            return null;
        int count = modelNodes.length;
        Constraint2[] elements = new Constraint2[count];
        for (int i = 0; i < count; i++) {
            elements[i] = (Constraint2) create(modelNodes[i]);
        }
        return elements;
    }

    /**
     * Dependencies are kept as model nodes in the node's references list.
     */
    public void addPart(Dependency dependency) {
        elementType.getReferences().add(((ModelElement48) dependency).getModel2());
    }

    public void removePart(Dependency dependency) {
        elementType.getReferences().remove(((ModelElement48) dependency).getModel2());
    }

    public Dependency getPart(int index) {
        return (Dependency) create(elementType.getReferences().get(index));
    }

    public void removePartAt(int index) {
        removePart(getPart(index));
    }

    public int getPartCount() {
        return elementType.getReferences().size();
    }

    public Iterator iterateParts() {
        return new ElementIterator(elementType.getReferences().iterator());
    }

    public Dependency[] getParts() {
        ModelNode2[] modelNodes = elementType.getReferences().getElements();
        if (modelNodes == null)
            return null;
        int count = modelNodes.length;
        Dependency[] elements = new Dependency[count];
        for (int i = 0; i < count; i++) {
            elements[i] = (Dependency) create(modelNodes[i]);
        }
        return elements;
    }

    /**
     * setSource and getSource use the node's transitFrom field; setTarget and getTarget use its
     * transitTo field.
     */
    public void setSource(String source) {
        checkModifiable();
        elementType.setTransitFrom(source);
    }

    public String getSource() {
        return elementType.getTransitFrom();
    }

    public void setTarget(String target) {
        checkModifiable();
        elementType.setTransitTo(target);
    }

    public String getTarget() {
        return elementType.getTransitTo();
    }

    /**
     * Each setEnd method unwraps its argument by casting it to one concrete wrapper class and
     * storing that wrapper's element field, and null clears the field; an argument of any other
     * implementation fails the cast.
     */
    public void setEndA(Classifier3 endA) {
        checkModifiable();
        if (endA != null) {
            // For end A the argument must be a ModelElementWrapper6, and its element becomes the
            // node's pmStatus.
            elementType.setPmStatus(((ModelElementWrapper6)endA).element);
        } else {
            elementType.setPmStatus((PmStatus) null);
        }
    }

    /**
     * Each getEnd method wraps the stored field with create and casts the result to the end's
     * interface type.
     */
    public Classifier3 getEndA() {
        return (Classifier3) create(elementType.getPmStatus());
    }

    /**
     * End B must be a TriggerImpl and is stored as pmDifficulty.
     */
    public void setEndB(Classifier2 endB) {
        checkModifiable();
        if (endB != null) {
            elementType.setPmDifficulty(((TriggerImpl)endB).element);
        } else {
            elementType.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getEndB() {
        return (Classifier2) create(elementType.getPmDifficulty());
    }

    /**
     * End C must be an AssociationImpl and is stored as pmPriority.
     */
    public void setEndC(ClassifierReference endC) {
        checkModifiable();
        if (endC != null) {
            elementType.setPmPriority(((AssociationImpl)endC).element);
        } else {
            elementType.setPmPriority((PmPriority) null);
        }
    }

    public ClassifierReference getEndC() {
        return (ClassifierReference) create(elementType.getPmPriority());
    }

    /**
     * End D must be a BehaviorAdapter and is stored as pmVersion.
     */
    public void setEndD(Behavior2 endD) {
        checkModifiable();
        if (endD != null) {
            elementType.setPmVersion(((BehaviorAdapter)endD).element);
        } else {
            elementType.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getEndD() {
        return (Behavior2) create(elementType.getPmVersion());
    }

    /**
     * End E must be an ElementWrapper and is stored as pmIteration.
     */
    public void setEndE(Association4 endE) {
        checkModifiable();
        if (endE != null) {
            elementType.setPmIteration(((ElementWrapper)endE).element);
        } else {
            elementType.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getEndE() {
        return (Association4) create(elementType.getPmIteration());
    }

    /**
     * End F must be an AssociationWrapper and is stored as pmPhase.
     */
    public void setEndF(Operation2 endF) {
        checkModifiable();
        if (endF != null) {
            elementType.setPmPhase(((AssociationWrapper) endF).element);
        } else {
            elementType.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getEndF() {
        return (Operation2) create(elementType.getPmPhase());
    }

    /**
     * End G must be an AssociationElementProxy and is stored as pmDiscipline.
     */
    public void setEndG(AssociationElement endG) {
        checkModifiable();
        if (endG != null) {
            elementType.setPmDiscipline(((AssociationElementProxy)endG).element);
        } else {
            elementType.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getEndG() {
        return (AssociationElement) create(elementType.getPmDiscipline());
    }

    /**
     * Namespace, version and author are stored in pmAuthor, pmCreateDateTime and pmLastModified in
     * that order, and each getter reads the same field its setter writes.
     */
    public void setNamespace(String namespace) {
        checkModifiable();
        elementType.setPmAuthor(namespace);
    }

    public String getNamespace() {
        return elementType.getPmAuthor();
    }

    public void setVersion(String version) {
        checkModifiable();
        elementType.setPmCreateDateTime(version);
    }

    public String getVersion() {
        return elementType.getPmCreateDateTime();
    }

    public void setAuthor(String author) {
        checkModifiable();
        elementType.setPmLastModified(author);
    }

    public String getAuthor() {
        return elementType.getPmLastModified();
    }

    /**
     * The owner name is stored as the user id, which getStatusText returns.
     */
    public void setOwnerName(String ownerName) {
        checkModifiable();
        elementType.setUserId(ownerName);
    }

    public String getStatusText() {
        return elementType.getUserId();
    }

    /**
     * Priority is stored in the user id's last numeric value field.
     */
    public void setPriority(int priority) {
        checkModifiable();
        elementType.setUserIdLastNumericValue(priority);
    }

    public int getPriority() {
        return elementType.getUserIdLastNumericValue();
    }

    /**
     * Status is the node's type, the same field the setValue methods overwrite, so a later
     * setValueString replaces any status set here.
     */
    public void setStatus(int status) {
        checkModifiable();
        elementType.setType(status);
    }

    public int getStatus() {
        return elementType.getType();
    }

    /**
     * The note is stored in the multiplicity field.
     */
    public void setNote(String note) {
        checkModifiable();
        elementType.setMultiplicity(note);
    }

    public String getNote() {
        return elementType.getMultiplicity();
    }

    /**
     * The rationale is stored as the node's HTML value.
     */
    public void setRationale(String rationale) {
        checkModifiable();
        elementType.setHtmlValue(rationale);
    }

    public String getRationale() {
        return elementType.getHtmlValue();
    }

    /**
     * getCreator and getName29 both return the node's string value, and getOwnerElement and
     * getOwnerElementAlt both wrap its element value.
     */
    public String getCreator() {
        return elementType.getValue();
    }

    public ModelObject getOwnerElement() {
        return create(elementType.getValueElement());
    }

    public String getName29() {
        return elementType.getValue();
    }

    public ModelObject getOwnerElementAlt() {
        return create(elementType.getValueElement());
    }

    /**
     * Prefers the element value and falls back to the string value when getOwnerElement returns
     * null, so the result is a ModelObject, a String or null.
     */
    public Object getOwnerOrName() {
        Object owner  = getOwnerElement();
        return owner != null ? owner : getCreator();
    }

    /**
     * A non-null reference must be a ModelElement48 whose node is a TagDefinition; null clears the
     * tag definition.
     */
    public void setRefA(TagDefinitionRef reference) {
        checkModifiable();
        if (reference != null) {
            elementType.setTagDefinition((TagDefinition) ((ModelElement48) reference).getModel2());
        } else {
            elementType.setTagDefinition((TagDefinition) null);
        }
    }

    public TagDefinitionRef getRefA() {
        return (TagDefinitionRef) create(elementType.getTagDefinition());
    }

    /**
     * A non-null reference must be a ClassifierDescriptorImpl, and its element becomes the tag
     * definition stereotype.
     */
    public void setRefB(ClassifierDescriptor reference) {
        checkModifiable();
        if (reference != null) {
            elementType.setTagDefinitionStereotype(((ClassifierDescriptorImpl)reference).element);
        } else {
            elementType.setTagDefinitionStereotype((StereotypeTaggedValueCleaner) null);
        }
    }

    public ClassifierDescriptor getRefB() {
        return (ClassifierDescriptor) create(elementType.getTagDefinitionStereotype());
    }

    /**
     * The namespace must be an OwnerWrapper; its element is stored as the node's tagged value
     * list, and getDiagram wraps that list back.
     */
    @Override
    public void setDiagram(Namespace2 d) {
        checkModifiable();
        if (d != null) {
            elementType.setTaggedValues(((OwnerWrapper)d).element);
        } else {
            elementType.setTaggedValues((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        return (Namespace2) create(elementType.getTaggedValues());
    }
}
