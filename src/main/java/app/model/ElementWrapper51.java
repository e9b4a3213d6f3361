/*
 * Adapts an AccessType model node to the ElementProperties35 facade. Each accessor reads or writes
 * the wrapped node, unwrapping argument wrappers to their model nodes on the way in and wrapping
 * nodes through wrap() on the way out. Scalar and link setters call checkModifiable before
 * writing, while list add and remove methods write to the node's lists directly. Stereotype
 * additions go through StereotypeService when the node is shown in at least one view, and straight
 * into the stereotype list otherwise. Several pairs store under differently named node fields, for
 * example setUserId writing the transit-to value.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper51 extends ModelWrapperBase implements ElementProperties35 {
    /**
     * Held as the narrowed AccessType so the accessors can call its element-specific getters and
     * setters; getModel2 also returns it.
     */
    protected final AccessType model;

    public ElementWrapper51(ModelNode2 model) {
        // The cast is eager, so a node that is not an AccessType fails here with
        // ClassCastException rather than on first use.
        this.model = (AccessType) model;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.model;
    }

    @Override
    public void addEffect(String name) {
        // These are the node's views; only the first view's diagram element is handed to the
        // stereotype service, even when several exist.
        Subscription[] subs = this.model.getModelViewArray();
        // A null or empty array means the node is on no diagram, so the name is added directly
        // under the node's default namespace instead.
        if (subs != null && subs.length != 0) {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 element = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The live stereotypes property is passed as a ProxyValueHolder so the service can
            // update it, with the repository as change tracker.
            ProxyValueHolder holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            this.model.getStereotypeList().add(name, this.model.getDefaultNamespace());
        }
    }

    @Override
    public void removeEffect(String name) {
        StereotypeList stereo = this.model.getStereotypeList();
        // A missing list makes removal a no-op rather than an error.
        if (stereo != null) {
            stereo.removeByName(name);
        }
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Validation order: null is rejected first, then a stereotype whose full name differs from
        // the node's base type; both throw IllegalArgumentException before anything is changed.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else if (!this.model.getBaseType().equals(stereotype.getFullName())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        } else {
            Subscription[] subs = this.model.getModelViewArray();
            if (subs != null && subs.length != 0) {
                StereotypeTask action = new StereotypeTask(this, stereotype);
                DiagramElement2 element = subs[0].getView();
                ChangeTracker tracker = getModel2().getRepository();
                ProxyValueHolder holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
                StereotypeService.getInstance().execute(action, element, holder, tracker);
            } else {
                // Without a view, the stereotype's unwrapped model node, not its name, is appended
                // to the list.
                this.model.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
            }
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            // Removes by the unwrapped model node, so the argument must be a ModelElement48
            // wrapper.
            stereo.remove(((ModelElement48) stereotype).getModel2());
        }
    }

    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            // Name lookup; a node with no stereotype list reports false here, just as
            // getEffectCount reports 0.
            return stereo.containsName(name);
        }
        return false;
    }

    @Override
    public int getEffectCount() {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            return stereo.size();
        }
        return 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList stereo = this.model.getStereotypeList();
        // Tells no list (null result) apart from a list with no elements (empty array).
        if (stereo == null) {
            return null;
        }
        ModelNode2[] nodes = stereo.getElements();
        // Example: a list holding two nodes yields their two names in list order, while a null
        // element array yields length 0.
        String[] names = new String[(nodes == null ? 0 : nodes.length)];
        for (int index = 0; index < names.length; index++) {
            names[index] = nodes[index].getName();
        }
        return names;
    }

    public Iterator getStereotypeIterator() {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            // Iterates stereotype names over the list; EmptyIterator.INSTANCE is returned when
            // there is no list.
            return new StereotypeIterator(stereo.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Iterator getRelatedElementIterator() {
        // Yields wrapped elements rather than names, via ElementIterator over the stereotype list.
        return new ElementIterator(this.model.getStereotypeList().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Reads getStereotypes rather than getStereotypeList; a null element array gives a null
        // result, not an empty one.
        ModelNode2[] nodes = this.model.getStereotypes().getElements();
        if (nodes == null) {
            return null;
        }
        ClassifierDescriptor[] wrappers = new ClassifierDescriptor[nodes.length];
        for (int index = 0; index < wrappers.length; index++) {
            // Each node goes through wrap, and the cast assumes every stereotype node wraps to a
            // ClassifierDescriptor.
            wrappers[index] = (ClassifierDescriptor) wrap(nodes[index]);
        }
        return wrappers;
    }

    /**
     * Uses the same stereotype-list path as addEffect, so names added here are also seen by
     * hasEffect and getEffectCount.
     */
    public void addTaggedValueName(String name) {
        Subscription[] subs = this.model.getModelViewArray();
        if (subs != null && subs.length != 0) {
            StereotypeTask action = new StereotypeTask(this, name);
            DiagramElement2 element = subs[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) this.model.getProperty("stereotypes");
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            this.model.getStereotypeList().add(name, this.model.getDefaultNamespace());
        }
    }

    /**
     * The tagged-value name methods here read and write the stereotype list, mirroring
     * removeEffect, hasEffect, getEffectCount and getStereotypeNames step for step.
     */
    public void removeTaggedValueName(String name) {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            stereo.removeByName(name);
        }
    }

    public boolean hasTaggedValueName(String name) {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            return stereo.containsName(name);
        }
        return false;
    }

    public int getTaggedValueCount() {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            return stereo.size();
        }
        return 0;
    }

    public String[] getTaggedValueNames() {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo == null) {
            return null;
        }
        ModelNode2[] nodes = stereo.getElements();
        String[] names = new String[(nodes == null ? 0 : nodes.length)];
        for (int index = 0; index < names.length; index++) {
            names[index] = nodes[index].getName();
        }
        return names;
    }

    public Iterator getTaggedValueIterator2() {
        StereotypeList stereo = this.model.getStereotypeList();
        if (stereo != null) {
            return new StereotypeIterator(stereo.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Iterates the same wrapped elements as getRelatedElementIterator.
     */
    public Iterator getNamedTaggedValueIterator() {
        return new ElementIterator(this.model.getStereotypeList().iterator());
    }

    /**
     * Mirrors getRelatedElements, including the null return when the element array is null.
     */
    public ClassifierDescriptor[] getNamedTaggedValues() {
        ModelNode2[] nodes = this.model.getStereotypes().getElements();
        if (nodes == null) {
            return null;
        }
        ClassifierDescriptor[] wrappers = new ClassifierDescriptor[nodes.length];
        for (int index = 0; index < wrappers.length; index++) {
            wrappers[index] = (ClassifierDescriptor) wrap(nodes[index]);
        }
        return wrappers;
    }

    @Override
    public void setDiagram(Namespace2 difficulty) {
        // The write guard is checked before touching the node; every scalar and link setter in
        // this class follows the same order.
        checkModifiable();
        if (difficulty != null) {
            // The namespace is unwrapped through OwnerWrapper, so any other Namespace2
            // implementation throws ClassCastException; null clears the link.
            this.model.setNamespaceLink(((OwnerWrapper) difficulty).element);
        } else {
            this.model.setNamespaceLink((TaggedValueList) null);
        }
    }

    @Override
    public Namespace2 getDiagram() {
        // Reads back the link set by setDiagram, wrapped as a Namespace2.
        return (Namespace2) wrap(this.model.getNamespaceLink());
    }

    public void setPriority(int priority) {
        checkModifiable();
        // Stored via setPriorityValue and read back by getQualityScore through getPriority.
        this.model.setPriorityValue(priority);
    }

    @Override
    public int getQualityScore() {
        return this.model.getPriority();
    }

    public void setVersion(String version) {
        checkModifiable();
        // The version is read back by getQualityReason.
        this.model.setVersion(version);
    }

    @Override
    public String getQualityReason() {
        return this.model.getVersion();
    }

    public void addIteration(Comment iteration) {
        // Unwraps the comment to its model node and appends it without a modifiability check,
        // unlike the scalar setters.
        this.model.getIterationList().add(((ModelElement48) iteration).getModel2());
    }

    public void removeIteration(Comment iteration) {
        this.model.getIterationList().remove(((ModelElement48) iteration).getModel2());
    }

    public Comment getIteration(int index) {
        // The index goes straight to the list's get, so range handling is left to the list.
        return (Comment) wrap(this.model.getIterationList().get(index));
    }

    public void removeIterationAt(int index) {
        // Resolves the index to a wrapper first, then removes by that wrapper's node through
        // removeIteration.
        removeIteration(getIteration(index));
    }

    public int getIterationCount() {
        return this.model.getIterationList().count();
    }

    public Iterator getIterationIterator() {
        return new ElementIterator(this.model.getIterationList().iterator());
    }

    public Comment[] getIterations() {
        // A null element array gives a null result; otherwise each node is wrapped as a Comment in
        // list order.
        ModelNode2[] nodes = this.model.getIterationList().getElements();
        if (nodes == null) {
            return null;
        }
        Comment[] wrappers = new Comment[nodes.length];
        for (int index = 0; index < wrappers.length; index++) {
            wrappers[index] = (Comment) wrap(nodes[index]);
        }
        return wrappers;
    }

    @Override
    public void setDocumentation(String phase) {
        checkModifiable();
        // Documentation is kept in the node's phase field, so setDocumentation and
        // getDocumentation form one pair over it.
        this.model.setPhase(phase);
    }

    @Override
    public String getDocumentation() {
        return this.model.getPhase();
    }

    @Override
    public void setTransitFrom2(String discipline) {
        checkModifiable();
        // Writes the discipline field, which getTransitFrom returns.
        this.model.setDiscipline(discipline);
    }

    @Override
    public String getTransitFrom() {
        return this.model.getDiscipline();
    }

    @Override
    public String getDocumentationValue(boolean autoGenerate) {
        // The flag is passed unchanged to the node's getAuthor.
        return this.model.getAuthor(autoGenerate);
    }

    public void addDate(Constraint2 date) {
        // The date list methods follow the same unwrap, index and wrap pattern as the iteration
        // list.
        this.model.getDateList().add(((ModelElement48) date).getModel2());
    }

    public void removeDate(Constraint2 date) {
        this.model.getDateList().remove(((ModelElement48) date).getModel2());
    }

    public Constraint2 getDate(int index) {
        return (Constraint2) wrap(this.model.getDateList().get(index));
    }

    public void removeDateAt(int index) {
        removeDate(getDate(index));
    }

    public int getDateCount() {
        return this.model.getDateList().count();
    }

    public Iterator getDateIterator() {
        return new ElementIterator(this.model.getDateList().iterator());
    }

    public Constraint2[] getDates() {
        ModelNode2[] nodes = this.model.getDateList().getElements();
        if (nodes == null) {
            return null;
        }
        Constraint2[] wrappers = new Constraint2[nodes.length];
        for (int index = 0; index < wrappers.length; index++) {
            wrappers[index] = (Constraint2) wrap(nodes[index]);
        }
        return wrappers;
    }

    public void addModified(Dependency modified) {
        // The modified list methods repeat that pattern with Dependency wrappers.
        this.model.getModifiedList().add(((ModelElement48) modified).getModel2());
    }

    public void removeModified(Dependency modified) {
        this.model.getModifiedList().remove(((ModelElement48) modified).getModel2());
    }

    public Dependency getModified(int index) {
        return (Dependency) wrap(this.model.getModifiedList().get(index));
    }

    public void removeModifiedAt(int index) {
        removeModified(getModified(index));
    }

    public int getModifiedCount() {
        return this.model.getModifiedList().count();
    }

    public Iterator getModifiedIterator() {
        return new ElementIterator(this.model.getModifiedList().iterator());
    }

    public Dependency[] getModifiedValues() {
        ModelNode2[] nodes = this.model.getModifiedList().getElements();
        if (nodes == null) {
            return null;
        }
        Dependency[] wrappers = new Dependency[nodes.length];
        for (int index = 0; index < wrappers.length; index++) {
            wrappers[index] = (Dependency) wrap(nodes[index]);
        }
        return wrappers;
    }

    public void setUserName(String name) {
        checkModifiable();
        this.model.setUserName(name);
    }

    public String getUserName() {
        return this.model.getUserName();
    }

    public void setUserId(String userId) {
        checkModifiable();
        // The user id is stored in the node's transit-to field, which getUserId reads back.
        this.model.setTransitTo(userId);
    }

    public String getUserId() {
        return this.model.getTransitTo();
    }

    public void setTransitFromValue(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            // Each link setter unwraps its argument through one fixed wrapper class and stores
            // that element, here ModelElementWrapper6 into the author link; null clears the link.
            this.model.setAuthorLink(((ModelElementWrapper6) value).element);
        } else {
            this.model.setAuthorLink((PmStatus) null);
        }
    }

    public Classifier3 getTransitFromValue() {
        return (Classifier3) wrap(this.model.getAuthorLink());
    }

    public void setTransitToValue(Classifier2 value) {
        checkModifiable();
        if (value != null) {
            // The Classifier2 value must be a TriggerImpl for this unwrap to succeed.
            this.model.setTransitToLink(((TriggerImpl) value).element);
        } else {
            this.model.setTransitToLink((PmDifficulty) null);
        }
    }

    public Classifier2 getTransitToValue() {
        return (Classifier2) wrap(this.model.getTransitToLink());
    }

    public void setPmAuthorValue(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            // The author holder is taken from an AssociationImpl wrapper.
            this.model.setAuthorHolder(((AssociationImpl) value).element);
        } else {
            this.model.setAuthorHolder((PmPriority) null);
        }
    }

    public ModelElementHolder getPmAuthorValue() {
        return (ModelElementHolder) wrap(this.model.getAuthorHolder());
    }

    public void setPmCreateValue(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            this.model.setCreateLink(((BehaviorAdapter) value).element);
        } else {
            this.model.setCreateLink((PmVersion) null);
        }
    }

    public Behavior2 getPmCreateValue() {
        return (Behavior2) wrap(this.model.getCreateLink());
    }

    public void setPmLastValue(Association4 value) {
        checkModifiable();
        if (value != null) {
            this.model.setLastLink(((ElementWrapper) value).element);
        } else {
            this.model.setLastLink((PmIteration) null);
        }
    }

    public Association4 getPmLastValue() {
        return (Association4) wrap(this.model.getLastLink());
    }

    public void setPmPhaseValue(Operation2 value) {
        checkModifiable();
        if (value != null) {
            this.model.setPhaseLink(((AssociationWrapper) value).element);
        } else {
            this.model.setPhaseLink((PmPhase) null);
        }
    }

    public Operation2 getPmPhaseValue() {
        return (Operation2) wrap(this.model.getPhaseLink());
    }

    public void setPmDisciplineValue(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            this.model.setDisciplineLink(((AssociationElementProxy) value).element);
        } else {
            this.model.setDisciplineLink((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDisciplineValue() {
        return (AssociationElement) wrap(this.model.getDisciplineLink());
    }

    public void setPmAuthor(String text) {
        checkModifiable();
        this.model.setPmAuthor(text);
    }

    public String getPmAuthor() {
        return this.model.getPmAuthor();
    }

    public void setComments(String text) {
        checkModifiable();
        // Comments text is stored in the node's PM create date-time field, and getComments reads
        // it back from there.
        this.model.setPmCreateDateTime(text);
    }

    public String getComments() {
        return this.model.getPmCreateDateTime();
    }

    public void setReferenceText(String text) {
        checkModifiable();
        this.model.setReferenceText(text);
    }

    public String getReferenceText() {
        return this.model.getReferenceText();
    }

    public void setTransitText(String text) {
        checkModifiable();
        this.model.setTransitText(text);
    }

    public String getTransitText() {
        return this.model.getTransitText();
    }

    public void setQualityLevel(int level) {
        checkModifiable();
        // Quality level, visibility, flag and rank each write through to one node setter, with a
        // matching node getter on the read side.
        this.model.setQualityLevel(level);
    }

    public int getQualityLevel() {
        return this.model.getQualityLevel();
    }

    public void setQualityVisible(boolean visible) {
        checkModifiable();
        this.model.setQualityVisible(visible);
    }

    public boolean isQualityVisible() {
        return this.model.isQualityVisible();
    }

    public void setQualityFlag(boolean flag) {
        checkModifiable();
        this.model.setQualityFlag(flag);
    }

    public boolean isQualityFlag() {
        return this.model.isQualityFlagValue();
    }

    public void setQualityRank(int rank) {
        checkModifiable();
        this.model.setQualityRank(rank);
    }

    public int getQualityRank() {
        return this.model.getQualityRankValue();
    }
}
