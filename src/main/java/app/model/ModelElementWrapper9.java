/*
 * Adapts a ModelInstance to the ModelElementView API while holding only that node: every call
 * reads or writes the wrapped repository node and turns returned nodes into view objects through
 * the inherited create. Children of types "Artifact", "InstanceSpecification" and
 * "ComponentInstance" are addressed by type string, while comments, voices and references are
 * separate lists on the node. Scalar setters and the typed child collections call checkModifiable
 * first; stereotype changes and the owned comment, property and operation lists do not. Stereotype
 * additions go straight to the stereotype list when the node has no model views, otherwise through
 * StereotypeService as an undoable-style task tied to the repository's ChangeTracker.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper9 extends ModelElement48 implements ModelElementView {

    /**
     * The wrapped node; the constructor's cast makes any ModelNode2 that is not a ModelInstance
     * fail with ClassCastException at construction.
     */
    protected final ModelInstance repository;

    public ModelElementWrapper9(ModelNode2 model) {
        super();
        this.repository = (ModelInstance)model;
    }

    /**
     * Returns the constructor's node typed as ModelNode2; other wrappers' getModel2 results are
     * what the add and remove methods here pass to the repository.
     */
    @Override
    public ModelNode2 getModel2() {
        return this.repository;
    }

    /**
     * The argument must be a ModelElement48, or the cast throws; its node is added with no type
     * string, unlike the getters, which filter by "Artifact".
     */
    public void addArtifact(ArtifactElement artifact) {
        checkModifiable();

        this.repository.addChild(((ModelElement48)artifact).getModel2());
    }

    public void removeArtifact(ArtifactElement artifact) {
        checkModifiable();

        this.repository.removeChild(((ModelElement48)artifact).getModel2());
    }

    /**
     * The index counts only children of type "Artifact", as the repository's getChild resolves it;
     * the node found is passed through create and cast to ArtifactElement.
     */
    public ArtifactElement getArtifact(int index) {
        return (ArtifactElement)create(this.repository.getChild("Artifact", index));
    }

    /**
     * Resolves the index to a wrapper and then removes through removeArtifact, which unwraps it
     * back to the node, so checkModifiable runs twice.
     */
    public void removeArtifactAt(int index) {
        checkModifiable();

        removeArtifact(getArtifact(index));
    }

    /**
     * Collects the unwrapped nodes into an ElementList3 and hands it to setChildren with no type
     * string. A null array counts as length zero, so setArtifacts(null) passes an empty list.
     */
    public void setArtifacts(ArtifactElement[] artifacts) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (artifacts == null ? 0 : artifacts.length);
        for (int i = 0; i < length; i++)
            list.add(((ModelElement48)artifacts[i]).getModel2());
        this.repository.setChildren(list);
    }

    public int countArtifacts() {
        return this.repository.countChildren("Artifact");
    }

    /**
     * Wraps the repository's iterator over "Artifact" children in an ElementIterator, as the other
     * iterate methods do with their own sources.
     */
    public Iterator iterateArtifacts() {
        return new ElementIterator(this.repository.childIteratorOfType("Artifact"));
    }

    /**
     * A null array from the repository is returned as null; otherwise the result has the same
     * length, each node converted through create, so zero children give a zero-length array.
     */
    public ArtifactElement[] getArtifacts() {
        ModelNode2[] array = this.repository.getChildArrayOfType("Artifact");
        if (array == null)
            return null;
        int length = array.length;
        ArtifactElement[] artifacts = new ArtifactElement[length];
        for (int i = 0; i < length; i++)
            artifacts[i] = (ArtifactElement)create(array[i]);
        return artifacts;
    }

    /**
     * Unlike the other getters, this read calls checkModifiable first, so it fails wherever that
     * check fails.
     */
    public ArtifactElement getFirstArtifact() {
        checkModifiable();

        return (ArtifactElement)create(this.repository.getFirstChild("Artifact"));
    }

    public ArtifactElement findArtifact(String name) {
        return (ArtifactElement)create(this.repository.findChild("Artifact", name));
    }

    /**
     * The instance specification members repeat the artifact pattern with the type string
     * "InstanceSpecification"; only the type filter and casts differ, including the
     * checkModifiable in getFirstInstanceSpecification.
     */
    public void addInstanceSpecification(InstanceSpecification instanceSpecification) {
        checkModifiable();

        this.repository.addChild(((ModelElement48)instanceSpecification).getModel2());
    }

    public void removeInstanceSpecification(InstanceSpecification instanceSpecification) {
        checkModifiable();

        this.repository.removeChild(((ModelElement48)instanceSpecification).getModel2());
    }

    public InstanceSpecification getInstanceSpecification(int index) {
        return (InstanceSpecification)create(this.repository.getChild("InstanceSpecification", index));
    }

    public void removeInstanceSpecificationAt(int index) {
        checkModifiable();

        removeInstanceSpecification(getInstanceSpecification(index));
    }

    /**
     * Null counts as zero length here too; setChildren receives the list without any type string.
     */
    public void setInstanceSpecifications(InstanceSpecification[] instanceSpecifications) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (instanceSpecifications == null ? 0 : instanceSpecifications.length);
        for (int i = 0; i < length; i++)
            list.add(((ModelElement48)instanceSpecifications[i]).getModel2());
        this.repository.setChildren(list);
    }

    public int countInstanceSpecifications() {
        return this.repository.countChildren("InstanceSpecification");
    }

    public Iterator iterateInstanceSpecifications() {
        return new ElementIterator(this.repository.childIteratorOfType("InstanceSpecification"));
    }

    public InstanceSpecification[] getInstanceSpecifications() {
        ModelNode2[] array = this.repository.getChildArrayOfType("InstanceSpecification");
        if (array == null)
            return null;
        int length = array.length;
        InstanceSpecification[] instanceSpecifications = new InstanceSpecification[length];
        for (int i = 0; i < length; i++)
            instanceSpecifications[i] = (InstanceSpecification)create(array[i]);
        return instanceSpecifications;
    }

    public InstanceSpecification getFirstInstanceSpecification() {
        checkModifiable();

        return (InstanceSpecification)create(this.repository.getFirstChild("InstanceSpecification"));
    }

    public InstanceSpecification findInstanceSpecification(String name) {
        return (InstanceSpecification)create(this.repository.findChild("InstanceSpecification", name));
    }

    /**
     * The component instance members repeat the same pattern once more with the type string
     * "ComponentInstance".
     */
    public void addComponentInstance(ComponentInstance componentInstance) {
        checkModifiable();

        this.repository.addChild(((ModelElement48)componentInstance).getModel2());
    }

    public void removeComponentInstance(ComponentInstance componentInstance) {
        checkModifiable();

        this.repository.removeChild(((ModelElement48)componentInstance).getModel2());
    }

    public ComponentInstance getComponentInstance(int index) {
        return (ComponentInstance)create(this.repository.getChild("ComponentInstance", index));
    }

    public void removeComponentInstanceAt(int index) {
        checkModifiable();

        removeComponentInstance(getComponentInstance(index));
    }

    /**
     * setComponentInstances(null) hands setChildren an empty ElementList3, as the other two typed
     * setters do.
     */
    public void setComponentInstances(ComponentInstance[] componentInstances) {
        checkModifiable();

        ElementList3 list = new ElementList3();
        int length = (componentInstances == null ? 0 : componentInstances.length);
        for (int i = 0; i < length; i++)
            list.add(((ModelElement48)componentInstances[i]).getModel2());
        this.repository.setChildren(list);
    }

    public int countComponentInstances() {
        return this.repository.countChildren("ComponentInstance");
    }

    public Iterator iterateComponentInstances() {
        return new ElementIterator(this.repository.childIteratorOfType("ComponentInstance"));
    }

    public ComponentInstance[] getComponentInstances() {
        ModelNode2[] array = this.repository.getChildArrayOfType("ComponentInstance");
        if (array == null)
            return null;
        int length = array.length;
        ComponentInstance[] componentInstances = new ComponentInstance[length];
        for (int i = 0; i < length; i++)
            componentInstances[i] = (ComponentInstance)create(array[i]);
        return componentInstances;
    }

    public ComponentInstance getFirstComponentInstance() {
        checkModifiable();

        return (ComponentInstance)create(this.repository.getFirstChild("ComponentInstance"));
    }

    public ComponentInstance findComponentInstance(String name) {
        return (ComponentInstance)create(this.repository.findChild("ComponentInstance", name));
    }

    /**
     * Comment count and its array and iterator read the node's from-relationships, while the voice
     * members below read its to-relationships; both kinds are converted to Attribute3.
     */
    @Override
    public int getCommentCount2() {
        return this.repository.getFromRelationshipCount();
    }

    /**
     * A null relationship array passes through as null; otherwise each ChildItem goes through
     * create and is cast to Attribute3.
     */
    @Override
    public Attribute3[] getComments3() {
        ChildItem[] array = this.repository.getFromRelationships();
        if (array == null)
            return null;
        int length = array.length;
        Attribute3[] attributes = new Attribute3[length];
        for (int i = 0; i < length; i++)
            attributes[i] = (Attribute3)create(array[i]);
        return attributes;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.repository.iterateFromRelationships());
    }

    @Override
    public int getVoiceCount() {
        return this.repository.getToRelationshipCount();
    }

    @Override
    public Attribute3[] getVoices() {
        ChildItem[] array = this.repository.getToRelationships();
        if (array == null)
            return null;
        int length = array.length;
        Attribute3[] attributes = new Attribute3[length];
        for (int i = 0; i < length; i++)
            attributes[i] = (Attribute3)create(array[i]);
        return attributes;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(this.repository.iterateToRelationships());
    }

    /**
     * Links come from relationship ends on the from side and relations from the to side, each
     * converted to Association2 through create.
     */
    @Override
    public int getLinkCount() {
        return this.repository.getFromRelationshipEndCount();
    }

    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] array = this.repository.getFromRelationshipEnds();
        if (array == null)
            return null;
        int length = array.length;
        Association2[] associations = new Association2[length];
        for (int i = 0; i < length; i++)
            associations[i] = (Association2)create(array[i]);
        return associations;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(this.repository.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() {
        return this.repository.getToRelationshipEndCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] array = this.repository.getToRelationshipEnds();
        if (array == null)
            return null;
        int length = array.length;
        Association2[] associations = new Association2[length];
        for (int i = 0; i < length; i++)
            associations[i] = (Association2)create(array[i]);
        return associations;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(this.repository.iterateToRelationshipEnds());
    }

    /**
     * With a null or empty model-view array the name is added directly with the node's stereotype
     * context. Otherwise the change runs as a StereotypeTask through StereotypeService, using the
     * first view's diagram element, the "stereotypes" property and the repository's ChangeTracker;
     * only subscriptions[0] is consulted even when several views exist.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = this.repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0)
            this.repository.getStereotypes().add(name, this.repository.getStereotypeContext());
        else {
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            // The cast requires the "stereotypes" property to be a ProxyValueHolder; any other
            // value throws ClassCastException.
            ProxyValueHolder holder = (ProxyValueHolder)this.repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    /**
     * Removes by name with no checkModifiable and no StereotypeService call; a null stereotype
     * list makes this a no-op.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            stereotypes.remove(name);
    }

    /**
     * A node without a stereotype list reports false for every name.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return stereotypes.contains(name);
        else
            return false;
    }

    /**
     * A node without a stereotype list counts zero.
     */
    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return stereotypes.size();
        else
            return 0;
    }

    /**
     * Returns null when the node has no stereotype list, but a zero-length array when the list's
     * toArray gives null or nothing; each entry is the stereotype node's getName.
     */
    public String[] getStereotypeNames() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] array = stereotypes.toArray();
            int length = (array == null ? 0 : array.length);
            String[] names = new String[length];
            for (int i = 0; i < length; i++)
                names[i] = array[i].getName();
            return names;
        }
        return null;
    }

    /**
     * Falls back to the shared EmptyIterator.INSTANCE when there is no list; otherwise
     * StereotypeIterator wraps the list's own iterator.
     */
    public Iterator iterateStereotypes() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Calls iterator on getStereotypes() directly, so unlike the name-based members it requires a
     * non-null stereotype list; entries go through ElementIterator rather than StereotypeIterator.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        return new ElementIterator(this.repository.getStereotypes().iterator());
    }

    /**
     * Also requires a non-null stereotype list; a null toArray result is returned as null,
     * otherwise each node is converted through create to ClassifierDescriptor.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        ModelNode2[] array = this.repository.getStereotypes().toArray();
        if (array == null)
            return null;
        int length = array.length;
        ClassifierDescriptor[] elements = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            elements[i] = (ClassifierDescriptor)create(array[i]);
        return elements;
    }

    /**
     * Takes the same two paths as addEffect with the same arguments.
     */
    public void applyDefinedStereotype(String name) {
        Subscription[] subscriptions = this.repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0)
            this.repository.getStereotypes().add(name, this.repository.getStereotypeContext());
        else {
            StereotypeTask command = new StereotypeTask(this, name);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    /**
     * Same behaviour as removeEffect: removal by name, skipped when the list is null.
     */
    public void unapplyStereotype(String name) {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            stereotypes.remove(name);
    }

    /**
     * Same result as hasEffect: false when there is no list.
     */
    public boolean hasStereotypeName(String name) {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return stereotypes.contains(name);
        else
            return false;
    }

    /**
     * Rejects a null stereotype, then requires the node's model type to equal the stereotype's
     * caption by String.equals, so type "Class" with caption "class" throws
     * IllegalArgumentException. Without views the stereotype's unwrapped node is added with no
     * context argument; with views the StereotypeTask is built from the descriptor instead of a
     * name.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if (stereotype == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!this.repository.getModelType().equals(stereotype.getCaption()))
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        Subscription[] subscriptions = this.repository.getModelViewArray();
        if (subscriptions == null || subscriptions.length == 0)
            this.repository.getStereotypes().add(((ModelElement48)stereotype).getModel2());
        else {
            StereotypeTask command = new StereotypeTask(this, stereotype);
            DiagramElement2 element = subscriptions[0].getView();
            ChangeTracker tracker = getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder)this.repository.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, holder, tracker);
        }
    }

    /**
     * The unwrap sits inside the null check, so a null argument throws NullPointerException only
     * when the stereotype list exists.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            stereotypes.remove(((ModelElement48)stereotype).getModel2());
    }

    /**
     * Same count as getEffectCount.
     */
    public int countStereotypeNames() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return stereotypes.size();
        else
            return 0;
    }

    /**
     * Same result as getStereotypeNames: null without a list, zero length for an empty one.
     */
    public String[] getStereotypeNameArray() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null) {
            ModelNode2[] array = stereotypes.toArray();
            int length = (array == null ? 0 : array.length);
            String[] names = new String[length];
            for (int i = 0; i < length; i++)
                names[i] = array[i].getName();
            return names;
        }
        return null;
    }

    public Iterator iterateStereotypeNames() {
        StereotypeList stereotypes = this.repository.getStereotypes();
        if (stereotypes != null)
            return new StereotypeIterator(stereotypes.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Like getRelatedElementIterator, this needs a non-null stereotype list.
     */
    public Iterator iterateStereotypeElements() {
        return new ElementIterator(this.repository.getStereotypes().iterator());
    }

    /**
     * Same conversion as getRelatedElements, with the same non-null list requirement.
     */
    public ClassifierDescriptor[] getStereotypeElements() {
        ModelNode2[] array = this.repository.getStereotypes().toArray();
        if (array == null)
            return null;
        int length = array.length;
        ClassifierDescriptor[] elements = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++)
            elements[i] = (ClassifierDescriptor)create(array[i]);
        return elements;
    }

    /**
     * Stores the diagram as the node's tagged values; a non-null diagram must be an OwnerWrapper,
     * whose element field is passed on, and null clears the value.
     */
    @Override
    public void setDiagram(Namespace2 diagram) {
        checkModifiable();

        if (diagram != null)
            this.repository.setTaggedValues(((OwnerWrapper)diagram).element);
        else
            this.repository.setTaggedValues((TaggedValueList)null);
    }

    /**
     * Reads the tagged values back and converts them through create.
     */
    @Override
    public Namespace2 getDiagram() {
        return (Namespace2)create(this.repository.getTaggedValues());
    }

    /**
     * Writes the quality score that getQualityScore returns.
     */
    public void setSortOrder(int value) {
        checkModifiable();

        this.repository.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return this.repository.getQualityScore();
    }

    /**
     * Writes the quality reason that getQualityReason returns.
     */
    public void setLabel(String label) {
        checkModifiable();

        this.repository.setQualityReason(label);
    }

    @Override
    public String getQualityReason() {
        return this.repository.getQualityReason();
    }

    /**
     * Writes the transitFrom value that getKeyword reads back.
     */
    public void setKeyword(String keyword) {
        checkModifiable();

        this.repository.setTransitFrom(keyword);
    }

    /**
     * Writes the transitTo value that getDescription reads back.
     */
    public void setDescription(String description) {
        checkModifiable();

        this.repository.setTransitTo(description);
    }

    /**
     * The level is stored as the userIdLastNumericValue, which getVisibilityLevel returns.
     */
    public void setVisibilityLevel(int level) {
        checkModifiable();

        this.repository.setUserIdLastNumericValue(level);
    }

    public int getVisibilityLevel() {
        return this.repository.getUserIdLastNumericValue();
    }

    /**
     * Works on the plain documentation value; setTransitFrom2 and getTransitFrom use the node's
     * other documentation value.
     */
    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();

        this.repository.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.repository.getDocumentationPlain();
    }

    /**
     * Writes the value that getTransitFrom and getDocumentationValue read.
     */
    @Override
    public void setTransitFrom2(String voices) {
        checkModifiable();

        this.repository.setDocumentation(voices);
    }

    @Override
    public String getTransitFrom() {
        return this.repository.getDocumentation();
    }

    /**
     * The localize flag is passed unchanged to the repository's getDocumentation overload.
     */
    @Override
    public String getDocumentationValue(boolean localize) {
        return this.repository.getDocumentation(localize);
    }

    /**
     * The alias is stored as the userId and read back by getAlias.
     */
    public void setAlias(String alias) {
        checkModifiable();

        this.repository.setUserId(alias);
    }

    public String getAlias() {
        return this.repository.getUserId();
    }

    /**
     * Stored as pmAuthor; getNamespaceName reads it back.
     */
    public void setNamespaceName(String namespaceName) {
        checkModifiable();

        this.repository.setPmAuthor(namespaceName);
    }

    public String getNamespaceName() {
        return this.repository.getPmAuthor();
    }

    /**
     * Stored as pmCreateDateTime; getOwnerName reads it back.
     */
    public void setOwnerName(String ownerName) {
        checkModifiable();

        this.repository.setPmCreateDateTime(ownerName);
    }

    public String getOwnerName() {
        return this.repository.getPmCreateDateTime();
    }

    /**
     * Stored as pmLastModified; getQualifier reads it back.
     */
    public void setQualifier(String qualifier) {
        checkModifiable();

        this.repository.setPmLastModified(qualifier);
    }

    public String getQualifier() {
        return this.repository.getPmLastModified();
    }

    /**
     * Works directly on the node's comments list with no checkModifiable; the argument must be a
     * ModelElement48 and is unwrapped to its node.
     */
    public void addOwnedComment(Comment comment) {
        this.repository.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removeOwnedComment(Comment comment) {
        this.repository.getComments().remove(((ModelElement48)comment).getModel2());
    }

    /**
     * The index goes straight to the comments list, so its bounds rules apply; the node is
     * converted through create.
     */
    public Comment getOwnedComment(int index) {
        return (Comment)create(this.repository.getComments().get(index));
    }

    /**
     * Looks up the wrapper by index and removes its node through removeOwnedComment.
     */
    public void removeOwnedCommentAt(int index) {
        removeOwnedComment(getOwnedComment(index));
    }

    public int countOwnedComments() {
        return this.repository.getComments().size();
    }

    public Iterator iterateOwnedComments() {
        return new ElementIterator(this.repository.getComments().iterator());
    }

    /**
     * A null getElements result is returned as null; otherwise each node becomes a Comment through
     * create.
     */
    public Comment[] getOwnedComments() {
        ModelNode2[] array = this.repository.getComments().getElements();
        if (array == null)
            return null;
        int length = array.length;
        Comment[] comments = new Comment[length];
        for (int i = 0; i < length; i++)
            comments[i] = (Comment)create(array[i]);
        return comments;
    }

    /**
     * Owned properties live in the node's voices list and are converted to Constraint2; like the
     * comments list, these members skip checkModifiable.
     */
    public void addOwnedProperty(Constraint2 property) {
        this.repository.getVoices().add(((ModelElement48)property).getModel2());
    }

    public void removeOwnedProperty(Constraint2 property) {
        this.repository.getVoices().remove(((ModelElement48)property).getModel2());
    }

    public Constraint2 getOwnedProperty(int index) {
        return (Constraint2)create(this.repository.getVoices().get(index));
    }

    public void removeOwnedPropertyAt(int index) {
        removeOwnedProperty(getOwnedProperty(index));
    }

    public int countOwnedProperties() {
        return this.repository.getVoices().size();
    }

    public Iterator iterateOwnedProperties() {
        return new ElementIterator(this.repository.getVoices().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Constraint2 per node.
     */
    public Constraint2[] getOwnedProperties() {
        ModelNode2[] array = this.repository.getVoices().getElements();
        if (array == null)
            return null;
        int length = array.length;
        Constraint2[] properties = new Constraint2[length];
        for (int i = 0; i < length; i++)
            properties[i] = (Constraint2)create(array[i]);
        return properties;
    }

    /**
     * Owned operations live in the node's references list and are converted to Dependency, again
     * without checkModifiable.
     */
    public void addOwnedOperation(Dependency operation) {
        this.repository.getReferences().add(((ModelElement48)operation).getModel2());
    }

    public void removeOwnedOperation(Dependency operation) {
        this.repository.getReferences().remove(((ModelElement48)operation).getModel2());
    }

    public Dependency getOwnedOperation(int index) {
        return (Dependency)create(this.repository.getReferences().get(index));
    }

    public void removeOwnedOperationAt(int index) {
        removeOwnedOperation(getOwnedOperation(index));
    }

    public int countOwnedOperations() {
        return this.repository.getReferences().size();
    }

    public Iterator iterateOwnedOperations() {
        return new ElementIterator(this.repository.getReferences().iterator());
    }

    /**
     * Null from getElements gives null; otherwise one Dependency per node.
     */
    public Dependency[] getOwnedOperations() {
        ModelNode2[] array = this.repository.getReferences().getElements();
        if (array == null)
            return null;
        int length = array.length;
        Dependency[] operations = new Dependency[length];
        for (int i = 0; i < length; i++)
            operations[i] = (Dependency)create(array[i]);
        return operations;
    }

    public String getKeyword() {
        return this.repository.getTransitFrom();
    }

    public String getDescription() {
        return this.repository.getTransitTo();
    }

    /**
     * Reads pmStatus and converts it through create.
     */
    public Classifier3 getConstraint() {
        return (Classifier3)create(this.repository.getPmStatus());
    }

    /**
     * A non-null argument must be a ModelElementWrapper6, whose element becomes pmStatus; null
     * clears it. The pm setters below follow the same shape with their own wrapper class:
     * TriggerImpl for pmDifficulty, ClassifierReferenceImpl for pmPriority, BehaviorAdapter for
     * pmVersion, ElementWrapper for pmIteration, AssociationWrapper for pmPhase and
     * AssociationElementProxy for pmDiscipline.
     */
    public void setConstraint(Classifier3 constraint) {
        checkModifiable();

        if (constraint != null)
            this.repository.setPmStatus(((ModelElementWrapper6)constraint).element);
        else
            this.repository.setPmStatus((PmStatus)null);
    }

    public void setDependency(Classifier2 dependency) {
        checkModifiable();

        if (dependency != null)
            this.repository.setPmDifficulty(((TriggerImpl)dependency).element);
        else
            this.repository.setPmDifficulty((PmDifficulty)null);
    }

    /**
     * Reads pmDifficulty through create.
     */
    public Classifier2 getDependency() {
        return (Classifier2)create(this.repository.getPmDifficulty());
    }

    public void setRealization(ModelElementHolder realization) {
        checkModifiable();

        if (realization != null)
            this.repository.setPmPriority(((ClassifierReferenceImpl)realization).element);
        else
            this.repository.setPmPriority((PmPriority)null);
    }

    /**
     * Reads pmPriority through create.
     */
    public ModelElementHolder getRealization() {
        return (ModelElementHolder)create(this.repository.getPmPriority());
    }

    public void setUsage(Behavior2 usage) {
        checkModifiable();

        if (usage != null)
            this.repository.setPmVersion(((BehaviorAdapter)usage).element);
        else
            this.repository.setPmVersion((PmVersion)null);
    }

    /**
     * Reads pmVersion through create.
     */
    public Behavior2 getUsage() {
        return (Behavior2)create(this.repository.getPmVersion());
    }

    public void setAbstraction(Association4 abstraction) {
        checkModifiable();

        if (abstraction != null)
            this.repository.setPmIteration(((ElementWrapper)abstraction).element);
        else
            this.repository.setPmIteration((PmIteration)null);
    }

    /**
     * Reads pmIteration through create.
     */
    public Association4 getAbstraction() {
        return (Association4)create(this.repository.getPmIteration());
    }

    public void setSubstitution(Operation2 substitution) {
        checkModifiable();

        if (substitution != null)
            this.repository.setPmPhase(((AssociationWrapper)substitution).element);
        else
            this.repository.setPmPhase((PmPhase)null);
    }

    /**
     * Reads pmPhase through create.
     */
    public Operation2 getSubstitution() {
        return (Operation2)create(this.repository.getPmPhase());
    }

    public void setPermission(AssociationElement element) {
        checkModifiable();

        if (element != null)
            this.repository.setPmDiscipline(((AssociationElementProxy)element).element);
        else
            this.repository.setPmDiscipline((PmDiscipline)null);
    }

    /**
     * Reads pmDiscipline through create.
     */
    public AssociationElement getPermission() {
        return (AssociationElement)create(this.repository.getPmDiscipline());
    }

    public void setTemplateBinding(Node pattern) {
        checkModifiable();

        // Stored as the repository node; the argument must wrap a ModelElement37, and null clears
        // the node.
        if (pattern != null)
            this.repository.setNode((ModelElement37) ((ModelElement48)pattern).getModel2());
        else
            this.repository.setNode((ModelElement37)null);
    }

    /**
     * Reads the node set by setTemplateBinding and converts it through create.
     */
    public Node getTemplateBinding() {
        return (Node)create(this.repository.getNode());
    }

}
