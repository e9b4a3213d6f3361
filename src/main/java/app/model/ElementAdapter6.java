package app.model;

import java.util.Iterator;

/**
 * Adapts an ElementProperties4 node to ElementView. Reads and writes go straight to the wrapped
 * node. Model objects handed out are wrapped through create(), and objects passed in are unwrapped
 * with getModel2().
 */
public class ElementAdapter6 extends ModelElement48 implements StereotypedElement4  {


    protected final ModelElementProperties4 element;

    public ElementAdapter6(ModelNode2 element) {
        // The cast runs here, so a node of any other type fails with ClassCastException at
        // construction rather than on first use.
        this.element = (ModelElementProperties4) element;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * Returns the stored annotation count.
     */
    @Override
    public int getCommentCount2() {
        return element.getFromRelationshipCount();
    }

    /**
     * Returns the stored annotations.
     */
    @Override
    public Attribute3[] getComments3() {
        // A null array from the node is returned as null, not as an empty array, so callers must
        // handle both. The result keeps the node's order and length.
        ChildItem[] elements = element.getFromRelationships();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        Attribute3[] result = new Attribute3[count];
        for (int i = 0; i < count; i++) {
            // Each element is wrapped through create() and cast. A wrapper that is not an
            // Attribute3 fails here with ClassCastException.
            result[i] = (Attribute3) create(elements[i]);
        }
        return result;
    }

    /**
     * Returns an iterator over the stored annotations.
     */
    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(element.iterateFromRelationships());
    }

    /**
     * Returns the stored comment element count.
     */
    @Override
    public int getVoiceCount() {
        return element.getToRelationshipCount();
    }

    /**
     * Returns the stored supplier edge endpoints.
     */
    @Override
    public Attribute3[] getVoices() {
        // Same null handling as getComments3: a null array from the node gives null.
        ChildItem[] elements = element.getToRelationships();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        Attribute3[] result = new Attribute3[count];
        for (int i = 0; i < count; i++) {
            result[i] = (Attribute3) create(elements[i]);
        }
        return result;
    }

    /**
     * Returns an iterator over the stored supplier ends.
     */
    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(element.iterateToRelationships());
    }

    /**
     * Returns the kind.
     */
    @Override
    public int getLinkCount() {
        return element.getFromRelationshipEndCount();
    }

    /**
     * Returns the stored operations.
     */
    @Override
    public Association2[] getLinks() {
        // Operations and attributes arrive as AbstractModelElement and are wrapped as
        // Association2. The comment and supplier arrays use ClassifierElement and Attribute3
        // instead.
        ConnectorEnd[] elements = element.getFromRelationshipEnds();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        Association2[] result = new Association2[count];
        for (int i = 0; i < count; i++) {
            result[i] = (Association2) create(elements[i]);
        }
        return result;
    }

    /**
     * Returns an iterator over the stored operations.
     */
    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(element.iterateFromRelationshipEnds());
    }

    /**
     * Returns the stored attribute feature count.
     */
    @Override
    public int getRelationCount() {
        return element.getToRelationshipEndCount();
    }

    /**
     * Return the stored attributes.
     */
    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] elements = element.getToRelationshipEnds();
        if (elements == null) {
            return null;
        }
        int count = elements.length;
        Association2[] result = new Association2[count];
        for (int i = 0; i < count; i++) {
            result[i] = (Association2) create(elements[i]);
        }
        return result;
    }

    /**
     * Returns an iterator over the stored attributes.
     */
    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(element.iterateToRelationshipEnds());
    }

    /**
     * Adds the stereotype with the specified name, through the stereotype
     * service when the element has change records.
     */
    @Override
    public void setCaption(String caption) {
        // When the node has change records, the addition goes through StereotypeService with the
        // first record's diagram and its change tracker. Only records[0] is consulted. Without
        // records, the name goes directly into the stereotype list along with the owner model.
        Subscription[] records = element.getModelViewArray();
        if (records != null && records.length != 0) {
            StereotypeTask action = new StereotypeTask(this, caption);
            // Inside this branch the local "element" shadows the field, so the field is reached as
            // this.element on the lines below. Keep the two apart when editing.
            DiagramElement2 element = records[0].getView();
            DiagramElement4 diagram = element.getDiagram();
            ChangeTracker tracker = getModel2().getRepository();
            // The holder passed to the service is the node's stereotypes property, looked up by
            // STEREOTYPES_KEY.
            PropertyDescriptor holder = this.element.getProperty(StereotypedElement4.STEREOTYPES_KEY);
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            // Here "element" is the field again, because the local exists only in the if branch.
            element.getStereotypes().add(caption, element.getOwnerModel());
        }
    }

    /**
     * Removes the stereotype with the specified name.
     */
    @Override
    public void setSubject(String stereotypeName) {
        // A node without a stereotype list makes removal a no-op.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.remove(stereotypeName);
        }
    }

    /**
     * Adds the {@link ClassifierDescriptor} to the owning diagram element
     * as a stereotype.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor client) {
        // Both checks run before anything is changed, so a rejected descriptor leaves the element
        // as it was. The node's base type name must equal the descriptor's caption exactly,
        // compared case-sensitively with String.equals.
        if (client == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        if (!element.getModelType().equals(client.getCaption())) {
            throw new IllegalArgumentException("This model type does not match " +
                    "with the base type of the stereotype.");
        }
        Subscription[] records = element.getModelViewArray();
        if (records != null && records.length != 0) {
            StereotypeTask action = new StereotypeTask(this, client);
            DiagramElement2 element = records[0].getView();
            DiagramElement4 diagram = element.getDiagram();
            ChangeTracker tracker = getModel2().getRepository();
            PropertyDescriptor holder = this.element.getProperty(StereotypedElement4.STEREOTYPES_KEY);
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            // Stores the unwrapped model node, so the descriptor must be a ModelElement48 or the
            // cast fails.
            element.getStereotypes().add(((ModelElement48) client).getModel2());
        }
    }

    /**
     * Removes the stereotype model from the owning diagram element.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor client) {
        // A missing list makes this a no-op. Removal matches the unwrapped model node, which is
        // the value addQualifier stores in its direct branch.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.remove(((ModelElement48) client).getModel2());
        }
    }

    /**
     * Returns true if the owning diagram element has a stereotype with the
     * specified name.
     */
    @Override
    public boolean hasQualifier(String name) {
        // A missing stereotype list reads as "not present".
        StereotypeList list = element.getStereotypes();
        return list != null && list.contains(name);
    }

    /**
     * Returns the stored stereotype count.
     */
    @Override
    public int getQualifierCount() {
        // A missing stereotype list counts as zero.
        StereotypeList list = element.getStereotypes();
        return (list != null) ? list.count() : 0;
    }

    /**
     * Returns a string array incorporating the names of the stored stereotypes.
     */
    public String[] getTaggedValueNames() {
        // The two empty cases differ. No stereotype list gives null, while a list with no models
        // gives an empty array.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            ModelNode2[] models = list.getStereotypeModels();
            int count = (models == null) ? 0 : models.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                names[i] = models[i].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Returns an iterator over the stereotypes of this element, or an empty
     * iterator if there are none.
     */
    public Iterator getTaggedValueIterator() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        // The shared EmptyIterator instance is returned rather than null, so callers can iterate
        // without a check.
        return EmptyIterator.INSTANCE;
    }

    /**
     * Returns an iterator over the stored stereotypes.
     */
    @Override
    public Iterator iterateQualifierNames() {
        // Requires the node to have a stereotype list. getTaggedValueIterator is the variant that
        // tolerates a missing one.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    /**
     * Returns the stored stereotypes.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Requires a stereotype list. A list with no models gives null rather than an empty array.
        ModelNode2[] models = element.getStereotypes().getStereotypeModels();
        if (models == null) {
            return null;
        }
        int count = models.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(models[i]);
        }
        return stereotypes;
    }

    /**
     * Adds the stereotype with the specified name to the owning diagram element.
     */
    public void addTaggedValueName(String stereotypeName) {
        // Same routing as setCaption, but through ActionListenerWithString2.
        Subscription[] records = element.getModelViewArray();
        if (records != null && records.length != 0) {
            StereotypeTask action = new StereotypeTask(this, stereotypeName);
            DiagramElement2 element = records[0].getView();
            DiagramElement4 diagram = element.getDiagram();
            ChangeTracker tracker = getModel2().getRepository();
            PropertyDescriptor holder = this.element.getProperty(StereotypedElement4.STEREOTYPES_KEY);
            StereotypeService.getInstance().execute(action, element, holder, tracker);
        } else {
            element.getStereotypes().add(stereotypeName, element.getOwnerModel());
        }
    }

    /**
     * Removes the stereotype with the specified name from the owning diagram element.
     */
    public void removeTaggedValue(String stereotypeName) {
        // Same behaviour as setSubject: no list means no change.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            list.remove(stereotypeName);
        }
    }

    /**
     * Returns true if a stereotype with the specified name is stored
     * in this diagram element proxy.
     */
    public boolean containsStereotype(String stereotypeName) {
        StereotypeList list = element.getStereotypes();
        return list != null && list.contains(stereotypeName);
    }

    /**
     * Returns the stored stereotype count.
     */
    public int getStereotypeCount() {
        StereotypeList list = element.getStereotypes();
        return (list != null) ? list.count() : 0;
    }

    /**
     * Returns a string array incorporating the names of the stored stereotypes.
     */
    public String[] getStereotypeNames() {
        // Same null and empty rules as getTaggedValueNames.
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            ModelNode2[] models = list.getStereotypeModels();
            int count = (models == null) ? 0 : models.length;
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                names[i] = models[i].getName();
            }
            return names;
        }
        return null;
    }

    /**
     * Returns an iterator over the stereotypes of this element, or an empty
     * iterator if there are none.
     */
    public Iterator getTaggedValues() {
        StereotypeList list = element.getStereotypes();
        if (list != null) {
            return new StereotypeIterator(list.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Returns an iterator over the stored stereotypes.
     */
    public Iterator getTaggedValueIteratorAll() {
        // Like iterateQualifierNames, this requires the node to have a stereotype list.
        return new ElementIterator(element.getStereotypes().iterator());
    }

    /**
     * Returns the stored stereotypes.
     */
    public ClassifierDescriptor[] getTaggedValueArray() {
        ModelNode2[] models = element.getStereotypes().getStereotypeModels();
        if (models == null) {
            return null;
        }
        int count = models.length;
        ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[count];
        for (int i = 0; i < count; i++) {
            stereotypes[i] = (ClassifierDescriptor) create(models[i]);
        }
        return stereotypes;
    }

    /**
     * Sets the package link to the specified namespace element.
     */
    @Override
    public void setPackage(Namespace2 namespace) {
        // Every setter in this class that writes a node property calls checkModifiable before the
        // write. Keep that order in new setters.
        checkModifiable();
        if (namespace != null) {
            // Null clears the link. Any other namespace must be an OwnerWrapper, and its wrapped
            // element is what gets stored.
            element.setTaggedValues(((OwnerWrapper) namespace).element);
        } else {
            element.setTaggedValues((TaggedValueList) null);
        }
    }

    /**
     * Returns the package link.
     */
    @Override
    public Namespace2 getPackage() {
        return (Namespace2) create(element.getTaggedValues());
    }

    /**
     * Sets the quality score.
     */
    public void setVisibility(int qualityScore) {
        checkModifiable();
        element.setQualityScore(qualityScore);
    }

    /**
     * Returns the quality score.
     */
    @Override
    public int getRevision() {
        return element.getQualityScore();
    }

    /**
     * Sets the quality reason.
     */
    public void setDocumentation40(String qualityReason) {
        checkModifiable();
        element.setQualityReason(qualityReason);
    }

    /**
     * Returns the quality reason.
     */
    @Override
    public String getSummary() {
        return element.getQualityReason();
    }

    /**
     * Adds the specified annotation to the model element.
     */
    public void addFeature(Comment comment) {
        // The comment is unwrapped to its model node, so it must be a ModelElement48.
        element.getComments().add(((ModelElement48) comment).getModel2());
    }

    /**
     * Removes the specified annotation from the model element.
     */
    public void removeFeature(Comment comment) {
        element.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * Returns the Comment at the specified index.
     */
    public Comment getFeatureAt(int index) {
        // The index goes straight to the comment list, so the valid range and the error for a bad
        // index are that list's.
        return (Comment) create(element.getComments().get(index));
    }

    /**
     * Removes the annotation at the specified index.
     */
    public void removeFeatureAt(int index) {
        // Looks the comment up by index, then removes it as an object through removeFeature rather
        // than by position.
        removeFeature(getFeatureAt(index));
    }

    /**
     * Returns the annotation count.
     */
    public int getFeatureCount() {
        return element.getComments().size();
    }

    /**
     * Returns an iterator over the stored annotations.
     */
    public Iterator getFeatureIterator() {
        return new ElementIterator(element.getComments().iterator());
    }

    /**
     * Returns a Comment element array for the stored annotations.
     */
    public Comment[] getFeatures() {
        ModelNode2[] models = element.getComments().getElements();
        if (models == null) {
            return null;
        }
        int count = models.length;
        Comment[] comments = new Comment[count];
        for (int i = 0; i < count; i++) {
            comments[i] = (Comment) create(models[i]);
        }
        return comments;
    }

    /**
     * Sets the plain documentation.
     */
    @Override
    public void setHeading(String plainDocumentation) {
        checkModifiable();
        element.setPlainDocumentation(plainDocumentation);
    }

    /**
     * Returns the plain documentation.
     */
    @Override
    public String getHeading() {
        return element.getPlainDocumentation();
    }

    /**
     * Sets the documentation.
     */
    @Override
    public void setFooter(String documentation) {
        checkModifiable();
        element.setDocumentation(documentation);
    }

    /**
     * Returns the documentation.
     */
    @Override
    public String getFooter() {
        return element.getDocumentation();
    }

    /**
     * Returns the documentation resolved with the specified flag.
     */
    @Override
    public String getDocumentationValue(boolean plural) {
        // The flag is passed through unchanged to resolveDocumentation.
        return element.getDocumentationOrDefault(plural);
    }

    /**
     * Stores the specified parameter in the model element.
     */
    public void addParameter(Constraint2 parameter) {
        // Parameters are kept in the node's related-elements list and are unwrapped the same way
        // as comments.
        element.getVoices().add(((ModelElement48) parameter).getModel2());
    }

    /**
     * Removes the specified parameter from the model element.
     */
    public void removeParameter(Constraint2 parameter) {
        element.getVoices().remove(((ModelElement48) parameter).getModel2());
    }

    /**
     * Returns the parameter at the specified index.
     */
    public Constraint2 getParameterAt(int index) {
        return (Constraint2) create(element.getVoices().get(index));
    }

    /**
     * Removes the parameter at the specified index.
     */
    public void removeParameterAt(int index) {
        // Resolves by index first, so an out-of-range index fails in getParameterAt before
        // anything is removed.
        removeParameter(getParameterAt(index));
    }

    /**
     * Returns the parameter count.
     */
    public int getParameterCount() {
        return element.getVoices().size();
    }

    /**
     * Returns an iterator over the stored parameters.
     */
    public Iterator getParameterIterator() {
        return new ElementIterator(element.getVoices().iterator());
    }

    /**
     * Returns a parameter array.
     */
    public Constraint2[] getParameters() {
        ModelNode2[] models = element.getVoices().getElements();
        if (models == null) {
            return null;
        }
        int count = models.length;
        Constraint2[] parameters = new Constraint2[count];
        for (int i = 0; i < count; i++) {
            parameters[i] = (Constraint2) create(models[i]);
        }
        return parameters;
    }

    /**
     * Stores the specified port in the model element.
     */
    public void addPort(Dependency item) {
        element.getReferences().add(((ModelElement48) item).getModel2());
    }

    /**
     * Removes the specified port from the model element.
     */
    public void removePort(Dependency item) {
        element.getReferences().remove(((ModelElement48) item).getModel2());
    }

    /**
     * Returns the port at the specified index.
     */
    public Dependency getPortAt(int index) {
        return (Dependency) create(element.getReferences().get(index));
    }

    /**
     * Removes the port at the specified index.
     */
    public void removePortAt(int index) {
        // Resolves by index first, so an out-of-range index fails in getPortAt before anything is
        // removed.
        removePort(getPortAt(index));
    }

    /**
     * Returns the port count.
     */
    public int getPortCount() {
        return element.getReferences().size();
    }

    /**
     * Returns an iterator over the stored ports.
     */
    public Iterator getPortIterator() {
        return new ElementIterator(element.getReferences().iterator());
    }

    /**
     * Returns the stored ports.
     */
    public Dependency[] getPorts() {
        ModelNode2[] models = element.getReferences().getElements();
        if (models == null) {
            return null;
        }
        int count = models.length;
        Dependency[] keys = new Dependency[count];
        for (int i = 0; i < count; i++) {
            keys[i] = (Dependency) create(models[i]);
        }
        return keys;
    }

    /**
     * Sets the transit-from value.
     */
    public void setLabel(String transitFrom) {
        checkModifiable();
        element.setTransitFrom(transitFrom);
    }

    /**
     * Returns the transit-from value.
     */
    public String getLabel() {
        return element.getTransitFrom();
    }

    /**
     * Sets the transit-to value.
     */
    public void setAuthor(String transitTo) {
        checkModifiable();
        element.setTransitTo(transitTo);
    }

    /**
     * Returns the transit-to value.
     */
    public String getAuthor() {
        return element.getTransitTo();
    }

    /**
     * Sets the status link to the specified PMStatus object.
     */
    public void setDataType(Classifier3 status) {
        checkModifiable();
        if (status != null) {
            // Null clears the link. Otherwise the value must be a StatusLinkImpl, and its element
            // is stored.
            element.setPmStatus(((ModelElementWrapper6) status).element);
        } else {
            element.setPmStatus((PmStatus) null);
        }
    }

    /**
     * Returns the status link.
     */
    public Classifier3 getDataType() {
        return (Classifier3) create(element.getPmStatus());
    }

    /**
     * Sets the difficulty link to the specified PMDifficulty object.
     */
    public void setDefaultValue(Classifier2 difficulty) {
        checkModifiable();
        if (difficulty != null) {
            element.setPmDifficulty(((TriggerImpl) difficulty).element);
        } else {
            element.setPmDifficulty((PmDifficulty) null);
        }
    }

    /**
     * Returns the difficulty link.
     */
    public Classifier2 getDefaultValue() {
        // The getter reads getPmDifficultyLink() while the setter writes setPmDifficulty(). Keep
        // the pairing in mind when changing either.
        return (Classifier2) create(element.getPmDifficulty());
    }

    /**
     * Sets the priority link to the specified PMPriority object.
     */
    public void setMultiplicity(ModelElementHolder priority) {
        checkModifiable();
        if (priority != null) {
            element.setPmPriority(((AssociationImpl) priority).element);
        } else {
            element.setPmPriority((PmPriority) null);
        }
    }

    /**
     * Returns the priority link.
     */
    public ModelElementHolder getMultiplicity() {
        return (ModelElementHolder) create(element.getPmPriority());
    }

    /**
     * Sets the version link to the specified PMVersion object.
     */
    public void setOwner(Behavior2 version) {
        checkModifiable();
        if (version != null) {
            element.setPmVersion(((BehaviorAdapter) version).element);
        } else {
            element.setPmVersion((PmVersion) null);
        }
    }

    /**
     * Returns the version link.
     */
    public Behavior2 getOwner() {
        return (Behavior2) create(element.getPmVersion());
    }

    /**
     * Sets the iteration link to the specified PMIteration object.
     */
    public void setType(Association4 iteration) {
        checkModifiable();
        if (iteration != null) {
            element.setPmIteration(((ElementWrapper) iteration).element);
        } else {
            element.setPmIteration((PmIteration) null);
        }
    }

    /**
     * Returns the iteration link.
     */
    public Association4 getType() {
        return (Association4) create(element.getPmIteration());
    }

    /**
     * Sets the phase link to the specified PMPhase object.
     */
    public void setInitialValue(Operation2 phase) {
        checkModifiable();
        if (phase != null) {
            element.setPmPhase(((AssociationWrapper) phase).element);
        } else {
            element.setPmPhase((PmPhase) null);
        }
    }

    /**
     * Returns the phase link.
     */
    public Operation2 getInitialValue() {
        // Unlike the other link getters, this one reads getPmPhase() directly rather than a *Link
        // accessor.
        return (Operation2) create(element.getPmPhase());
    }

    /**
     * Sets the discipline link to the specified PMDiscipline object.
     */
    public void setClassifier(AssociationElement classifier) {
        checkModifiable();
        if (classifier != null) {
            element.setPmDiscipline(((AssociationElementProxy) classifier).element);
        } else {
            element.setPmDiscipline((PmDiscipline) null);
        }
    }

    /**
     * Returns the discipline link.
     */
    public AssociationElement getClassifier() {
        return (AssociationElement) create(element.getPmDiscipline());
    }

    /**
     * Sets the project management author.
     */
    public void setStatusName(String author) {
        checkModifiable();
        element.setPmAuthor(author);
    }

    /**
     * Returns the project management author.
     */
    public String getStatusName() {
        return element.getPmAuthor();
    }

    /**
     * Sets the creation date and time.
     */
    public void setPhase(String date) {
        checkModifiable();
        element.setPmCreateDateTime(date);
    }

    /**
     * Returns the creation date and time.
     */
    public String getPhase() {
        return element.getPmCreateDateTime();
    }

    /**
     * Sets the last modification date.
     */
    public void setPriority(String id) {
        checkModifiable();
        element.setPmLastModified(id);
    }

    /**
     * Returns the last modification date.
     */
    public String getPriority() {
        return element.getPmLastModified();
    }

    /**
     * Sets the user ID.
     */
    public void setDifficulty(String ordinalSuffix) {
        checkModifiable();
        element.setUserId(ordinalSuffix);
    }

    /**
     * Returns the user ID.
     */
    public String getDifficulty() {
        return element.getUserId();
    }

    /**
     * Sets the last numeric value of the user ID.
     */
    public void setIteration(int userIdLastNumericValue) {
        checkModifiable();
        // Stored as given. Nothing here derives it from the user ID string or checks it against
        // that string.
        element.setUserIdLastNumericValue(userIdLastNumericValue);
    }

    /**
     * Returns the last numeric value of the user ID.
     */
    public int getIteration() {
        return element.getUserIdLastNumericValue();
    }

}
