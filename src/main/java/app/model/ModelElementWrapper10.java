/*
 * Exposes one SharedLinkUpdater node through the wrapper interfaces, mapping each interface
 * property onto a node attribute that often has another name, for example setKind to qualityScore
 * and setSubtitle to userID. List-valued parts (stereotypes, comments, voices, references) are
 * read from the node's lists and turned into wrapper objects with the inherited create. Adding a
 * stereotype goes straight into the node's list when the node has no views, and is otherwise
 * handed to StereotypeService with the first view, the repository and the stereotypes property
 * holder. Scalar and reference setters call checkModifiable before writing.
 */
package app.model;

import java.util.Iterator;

/**
 * Wrapper around a <code>SharedLinkUpdater</code> model node.
 */
public class ModelElementWrapper10
    extends ModelElement48
    implements StateConditionWrapper
{
    /**
     * The wrapped node; every accessor reads or writes through it, so the wrapper keeps no other
     * state.
     */
    protected final SharedLinkUpdater element;

    public ModelElementWrapper10(ModelNode2 model) {
	// The cast throws ClassCastException when the node is not a SharedLinkUpdater, so this wrapper
	// only ever holds that node type.
	this.element = (SharedLinkUpdater) model;
    }
    @Override
    public ModelNode2 getModel2() {
	return this.element;
    }
    @Override
    public void addEffect(final String effectName) {
        // With no view subscriptions the name is added directly under the node's owner context;
        // otherwise the change runs through StereotypeService against a view and the repository's
        // change tracker.
        final Subscription[] subs = this.element.getModelViewArray();
        if (subs == null || subs.length == 0) {
 	    this.element.getStereotypes().add(effectName, this.element.getOwnerContext());
            return;
        }

        final StereotypeTask submitAction = new StereotypeTask(this, effectName);
        // Only the first subscription's view is passed, even when the node appears in several
        // views.
        final DiagramElement2 elem = subs[ 0].getView();
        final ChangeTracker ct =
            getModel2().getRepository();
        final ProxyValueHolder holder =
            (ProxyValueHolder) this.element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(submitAction, elem, holder, ct);
    }
    @Override
    public void removeEffect(String effectName) {
        StereotypeList list = this.element.getStereotypes();
        // A missing list is treated as nothing to remove rather than as an error.
        if (list != null) {
	    list.remove(effectName);
        }
    }
    @Override
    public void addRelatedElement(final ClassifierDescriptor related) {
        // Both checks run before any change: null is rejected, and the node's model type must
        // equal the stereotype's caption, so a node of type Class accepts only a stereotype
        // captioned Class.
        if (related == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!this.element.getModelType().equals(related.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        final Subscription[] subs = this.element.getModelViewArray();
        if (subs == null || subs.length == 0) {
 	    // Here the stereotype's own model node, unwrapped through ModelElement48, is added instead
 	    // of a name.
 	    this.element.getStereotypes().addElement(((ModelElement48) related).getModel2());
            return;
        }

        final StereotypeTask submitAction = new StereotypeTask(this, related);
        final DiagramElement2 elem = subs[ 0].getView();
        final ChangeTracker ct =
            getModel2().getRepository();
        final ProxyValueHolder holder =
            (ProxyValueHolder) this.element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(submitAction, elem, holder, ct);
    }
    @Override
    public void removeRelatedElement(ClassifierDescriptor related) {
        StereotypeList list = this.element.getStereotypes();
        if (list != null) {
            list.removeElement(((ModelElement48) related).getModel2());
        }
    }
    @Override
    public boolean hasEffect(String effectName) {
        StereotypeList list = this.element.getStereotypes();
        // Without a list the answer is false, and getEffectCount likewise reports 0.
        return (list != null)? list.contains(effectName): false;
    }
    @Override
    public int getEffectCount() {
        StereotypeList list = this.element.getStereotypes();
	return (list != null)? list.size(): 0;
    }
    public String[] getStereotypeNames() {
        StereotypeList list = this.element.getStereotypes();
        if (list != null) {
            ModelNode2[] refs = list.toArray();
            // A null list gives null, while a list whose array is null gives an empty array;
            // otherwise each entry contributes its name in array order, so two stereotypes give
            // two names.
            int length = (refs != null)? refs.length: 0;
            String[] names = new String[ length];
            for (int i = 0; i < length; i++) {
                names[ i] = refs[ i].getName();
            }
            return names;
        }
        return null;
    }
    public java.util.Iterator iterateStereotypes() {
        StereotypeList list = this.element.getStereotypes();
        // A missing list yields the shared EmptyIterator instead of null, so callers can loop
        // without checking.
        return (list != null)?
            new StereotypeIterator(list.elements()): EmptyIterator.INSTANCE;
    }
    @Override
    public java.util.Iterator getRelatedElementIterator() {
        // Unlike iterateStereotypes, this walks the list through ElementIterator rather than
        // StereotypeIterator.
        return new ElementIterator(this.element.getStereotypes().elements());
    }
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
	ModelNode2[] models = this.element.getStereotypes().toArray();
	// A null array from the list is passed on as null; otherwise each node is wrapped by create
	// and cast to ClassifierDescriptor, keeping the list order.
	if (models == null) return null;
	ClassifierDescriptor[] elements = new ClassifierDescriptor[ models.length];
	for (int i = 0; i < models.length; i++) {
	    elements[ i] = (ClassifierDescriptor) create( models[ i]);
	}
	return elements;
    }
    /**
     * Follows the same direct-or-service path as addEffect, choosing by whether the node has any
     * views.
     */
    public void addStereotypeName(final String stereotypeName) {
        final Subscription[] subs = this.element.getModelViewArray();
        if (subs == null || subs.length == 0) {
 	    this.element.getStereotypes().add(stereotypeName, this.element.getOwnerContext());
            return;
        }

        final StereotypeTask submitAction = new StereotypeTask(this, stereotypeName);
        final DiagramElement2 elem = subs[ 0].getView();
        final ChangeTracker ct =
            getModel2().getRepository();
        final ProxyValueHolder holder =
            (ProxyValueHolder) this.element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(submitAction, elem, holder, ct);
    }
    public void removeStereotypeName(String stereotypeName) {
        StereotypeList list = this.element.getStereotypes();
        if (list != null) {
	    list.remove(stereotypeName);
        }
    }
    /**
     * hasStereotypeName and getStereotypeNameCount mirror hasEffect and getEffectCount, including
     * false and 0 for a missing list.
     */
    public boolean hasStereotypeName(String stereotypeName) {
        StereotypeList list = this.element.getStereotypes();
        return (list != null)? list.contains(stereotypeName): false;
    }
    public int getStereotypeNameCount() {
        StereotypeList list = this.element.getStereotypes();
	return (list != null)? list.size(): 0;
    }
    /**
     * Same result rules as getStereotypeNames: null for no list and an empty array for a null
     * array.
     */
    public String[] getStereotypeNameList() {
        StereotypeList list = this.element.getStereotypes();
        if (list != null) {
            ModelNode2[] refs = list.toArray();
            int length = (refs != null)? refs.length: 0;
            String[] names = new String[ length];
            for (int i = 0; i < length; i++) {
                names[ i] = refs[ i].getName();
            }
            return names;
        }
        return null;
    }
    public java.util.Iterator iterateStereotypeRefs() {
        StereotypeList list = this.element.getStereotypes();
        return (list != null)?
            new StereotypeIterator( list.elements()): EmptyIterator.INSTANCE;
    }
    public java.util.Iterator iterateOwnedStereotypes() {
        return new ElementIterator(this.element.getStereotypes().elements());
    }
    public ClassifierDescriptor[] getOwnedStereotypes() {
	// Same wrapping and null handling as getRelatedElements.
	ModelNode2[] models = this.element.getStereotypes().toArray();
	if (models == null) return null;
	ClassifierDescriptor[] elements = new ClassifierDescriptor[ models.length];
	for (int i = 0; i < models.length; i++) {
	    elements[ i] = (ClassifierDescriptor) create(models[ i]);
	}
	return elements;
    }
    @Override
    public void setDiagram(final Namespace2 namespace) {
        // Whatever checkModifiable enforces applies before the node is touched.
        checkModifiable();
        if (namespace != null) {
	    // A non-null namespace must be an OwnerWrapper, whose node becomes the tagged-value list;
	    // null clears it.
	    this.element.setTaggedValues(((OwnerWrapper) namespace).element);
        } else {
            this.element.setTaggedValues((TaggedValueList) null);
        }
    }
    @Override
    public Namespace2 getDiagram() {
        // Reads the tagged-value list back and wraps it with create.
        return (Namespace2) create( this.element.getTaggedValues());
    }
    public void setKind(final int kind) {
        checkModifiable();
        // The kind value is stored as the node's qualityScore, which getQualityScore returns.
        this.element.setQualityScore(kind);
    }
    @Override
    public int getQualityScore() {
	return this.element.getQualityScore();
    }
    public void setLabel(final java.lang.String label) {
        checkModifiable();
        // The label is stored as qualityReason, which getQualityReason returns.
        this.element.setQualityReason(label);
    }
    @Override
    public String getQualityReason() {
	return this.element.getQualityReason();
    }
    public void addAttribute(final Comment comment) {
        // Comment wrappers are unwrapped to their model nodes through ModelElement48 before being
        // added to or removed from the comments list.
        this.element.getComments().add(((ModelElement48) comment).getModel2());
    }
    public void removeAttribute(final Comment comment) {
        this.element.getComments().remove(((ModelElement48) comment).getModel2());
    }
    public Comment getAttribute(int index) {
        return (Comment) create( this.element.getComments().get(index));
    }
    public void removeAttributeAt(int index) {
        // Resolves the index to a wrapper first, then removes that node by value.
        removeAttribute(getAttribute(index));
    }
    public int getAttributeCount5() {
        return this.element.getComments().size();
    }
    public java.util.Iterator iterateAttributes() {
        return new ElementIterator(this.element.getComments().iterator());
    }
    public Comment[] getAttributes() {
	ModelNode2[] models = this.element.getComments().getElements();
	// A null element array becomes a null result; otherwise the wrappers keep the list order.
	if (models == null) return null;
	Comment[] elements = new Comment[ models.length];
	for (int i = 0; i < models.length; i++) {
	    elements[ i] = (Comment) create( models[ i]);
	}
	return elements;
    }
    @Override
    public void setDocumentation(final java.lang.String documentation) {
        checkModifiable();
        this.element.setDocumentation(documentation);
    }
    @Override
    public java.lang.String getDocumentation() {
	return this.element.getDocumentation();
    }
    @Override
    public void setTransitFrom2(final java.lang.String transitFrom) {
        checkModifiable();
        // setTransitFrom2 and getTransitFrom use the node's plain documentation, not its
        // transitFrom attribute, which setAlias and getAlias reach.
        this.element.setDocumentationPlain(transitFrom);
    }
    @Override
    public java.lang.String getTransitFrom() {
	return this.element.getDocumentationPlain();
    }
    @Override
    public String getDocumentationValue( boolean show) {
	return this.element.getDocumentationOrDefault( show);
    }
    public void addOperation(final Constraint2 invariant) {
        // Voices are exposed as Constraint2 wrappers; add and remove unwrap through ModelElement48
        // like the comment methods.
        this.element.getVoices().add(((ModelElement48) invariant).getModel2());
    }
    public void removeOperation(final Constraint2 invariant) {
        this.element.getVoices().remove(((ModelElement48) invariant).getModel2());
    }
    public Constraint2 getOperation(int index) {
        return (Constraint2) create( this.element.getVoices().get(index));
    }
    public void removeOperationAt(int index) {
        // Resolves the index to a wrapper, then removes by node, as removeAttributeAt does.
        removeOperation(getOperation(index));
    }
    public int getOperationCount7() {
        return this.element.getVoices().size();
    }
    public java.util.Iterator iterateOperations() {
        return new ElementIterator(this.element.getVoices().iterator());
    }
    public Constraint2[] getOperations() {
	ModelNode2[] models = this.element.getVoices().getElements();
	if (models == null) return null;
	Constraint2[] elements = new Constraint2[ models.length];
	for (int i = 0; i < models.length; i++) {
	    elements[ i] = (Constraint2) create( models[ i]);
	}
	return elements;
    }
    public void addAssociation(final Dependency relationship) {
        // References are exposed as Dependency wrappers and handled the same way as comments and
        // voices.
        this.element.getReferences().add(((ModelElement48) relationship).getModel2());
    }
    public void removeAssociation(final Dependency relationship) {
        this.element.getReferences().remove(((ModelElement48) relationship).getModel2());
    }
    public Dependency getAssociation(int index) {
        return (Dependency) create( this.element.getReferences().get(index));
    }
    public void removeAssociationAt(int index) {
        removeAssociation(getAssociation(index));
    }
    public int getAssociationCount() {
        return this.element.getReferences().size();
    }
    public java.util.Iterator iterateAssociations() {
        return new ElementIterator(this.element.getReferences().iterator());
    }
    public Dependency[] getAssociations() {
	ModelNode2[] models = this.element.getReferences().getElements();
	if (models == null) return null;
	Dependency[] elements = new Dependency[ models.length];
	for (int i = 0; i < models.length; i++) {
	    elements[ i] = (Dependency) create( models[ i]);
	}
	return elements;
    }
    public void setAlias(final java.lang.String alias) {
        checkModifiable();
        // Alias and tag map onto transitFrom and transitTo.
        this.element.setTransitFrom(alias);
    }
    public java.lang.String getAlias() {
	return this.element.getTransitFrom();
    }
    public void setTag(final java.lang.String tag) {
        checkModifiable();
        this.element.setTransitTo(tag);
    }
    public java.lang.String getTag() {
	return this.element.getTransitTo();
    }
    public void setDiagram4(final Classifier3 diagram) {
        checkModifiable();
        if (diagram != null) {
	    // Each reference setter casts its argument to one wrapper class and stores that wrapper's
	    // node, here ModelElementWrapper6 for pmStatus; an argument of another class throws
	    // ClassCastException, and null clears the reference.
	    this.element.setPmStatus(((ModelElementWrapper6) diagram).element);
        } else {
            this.element.setPmStatus((PmStatus) null);
        }
    }
    public Classifier3 getDiagram4() {
        return (Classifier3) create( this.element.getPmStatus());
    }
    public void setPackage(final Classifier2 pkg) {
        checkModifiable();
        if (pkg != null) {
	    // pmDifficulty takes the node of a TriggerImpl.
	    this.element.setPmDifficulty(((TriggerImpl) pkg).element);
        } else {
            this.element.setPmDifficulty((PmDifficulty) null);
        }
    }
    public Classifier2 getPackage() {
        return (Classifier2) create( this.element.getPmDifficulty());
    }
    public void setNamespace(final ModelElementHolder element) {
        checkModifiable();
        if (element != null) {
	    // pmPriority takes the node of an AssociationImpl.
	    this.element.setPmPriority(((AssociationImpl) element).element);
        } else {
            this.element.setPmPriority((PmPriority) null);
        }
    }
    public ModelElementHolder getNamespace() {
        return (ModelElementHolder) create( this.element.getPmPriority());
    }
    public void setParent( final Behavior2 parent) {
        checkModifiable();
        if (parent != null) {
	    // pmVersion takes the node of a BehaviorAdapter.
	    this.element.setPmVersion(((BehaviorAdapter) parent).element);
        } else {
            this.element.setPmVersion((PmVersion) null);
        }
    }
    public Behavior2 getParent() {
        return (Behavior2) create( this.element.getPmVersion());
    }
    public void setOwnerRef(final Association4 owner) {
        checkModifiable();
        if (owner != null) {
	    // pmIteration takes the node of an ElementWrapper.
	    this.element.setPmIteration(((ElementWrapper) owner).element);
        } else {
            this.element.setPmIteration((PmIteration) null);
        }
    }
    public Association4 getOwnerRef() {
        return (Association4) create( this.element.getPmIteration());
    }
    public void setSource(final Operation2 location) {
        checkModifiable();
        if (location != null) {
	    // pmPhase takes the node of an AssociationWrapper.
	    this.element.setPmPhase(((AssociationWrapper) location).element);
        } else {
            this.element.setPmPhase((PmPhase) null);
        }
    }
    public Operation2 getSource() {
        return (Operation2) create( this.element.getPmPhase());
    }
    public void setTarget(final AssociationElement destLocation) {
        checkModifiable();
        if (destLocation != null) {
	    // pmDiscipline takes the node of an AssociationElementProxy.
	    this.element.setPmDiscipline(((AssociationElementProxy) destLocation).element);
        } else {
            this.element.setPmDiscipline((PmDiscipline) null);
        }
    }
    public AssociationElement getTarget() {
        return (AssociationElement) create( this.element.getPmDiscipline());
    }
    public void setShortName(final java.lang.String shortName) {
        checkModifiable();
        // The string setters store shortName, qualifier, hint and subtitle as pmAuthor,
        // pmCreateDateTime, pmLastModified and userID.
        this.element.setPmAuthor(shortName);
    }
    public java.lang.String getShortName() {
	return this.element.getPmAuthor();
    }
    public void setQualifier(final java.lang.String contents) {
        checkModifiable();
        this.element.setPmCreateDateTime(contents);
    }
    public java.lang.String getQualifier() {
	return this.element.getPmCreateDateTime();
    }
    public void setHint(final java.lang.String contents) {
        checkModifiable();
        this.element.setPmLastModified(contents);
    }
    public java.lang.String getHint() {
	return this.element.getPmLastModified();
    }
    public void setSubtitle(final java.lang.String contents) {
        checkModifiable();
        this.element.setUserID(contents);
    }
    public java.lang.String getSubtitle() {
	return this.element.getUserID();
    }
    public void setPriority(final int priority) {
        checkModifiable();
        // The priority is kept in userIDLastNumericValue.
        this.element.setUserIDLastNumericValue(priority);
    }
    public int getPriority() {
	return this.element.getUserIDLastNumericValue();
    }
}
