package app.model;

import java.util.Iterator;

// Interface access:
//   all: ElementFacade
//
// Acts as an adapter between ElementFacade and the underlying base
// of some subtype of TimestampedElement.
//
// Implements a number of additional methods specific to TimestampedElement
// elements.
//
public class ElementAdapter7 extends ModelElement48 implements ModelObject {
    /**
     * Narrowed once in the constructor, so every method can use TimestampedElement members without
     * casting again.
     */
    protected final TimestampedElement base;

    /// Wraps the given base element.
    public ElementAdapter7(ModelNode2 base) {
        // Throws ClassCastException when the node is not a TimestampedElement, so a wrong subtype
        // fails here rather than at first use.
        this.base = (TimestampedElement) base;
    }

    /// The underlying base for this element.
    @Override
    public ModelNode2 getModel2() {
        return base;
    }

    /// Adds a stereotype named <code>caption</code> to this element, through
    /// the change tracker when the element has change records.
    @Override
    public void addEffect(String caption) {
        ChangeTracker tracker;
        ProxyValueHolder vh;
        StereotypeTask command;
        DiagramElement2 element;
        // With change records, the add is wrapped in a CaptionCommand and run through
        // StereotypeService so the session's change tracker records it. With a null or empty
        // array, the caption goes straight into the stereotype list in the element's namespace and
        // nothing is tracked.
        Subscription[] subscriptions = base.getChangeRecords();
        if (subscriptions != null && subscriptions.length != 0) {
            command = new StereotypeTask(this, caption);
            // Only the first change record is used. Its element must be a DiagramElement2, and
            // that element's diagram, project and session supply the tracker.
            element = subscriptions[0].getView();
            tracker = getModel2().getRepository();
            // The command works on the value holder stored under the key "stereotypes", which must
            // be a ProxyValueHolder.
            vh = (ProxyValueHolder) base.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, vh, tracker);
        }
        else {
            base.getStereotypes().add(caption, base.getNamespace());
        }
    }

    /// Removes the stereotype named <code>caption</code> from this element.
    @Override
    public void removeEffect(String caption) {
        // Removes by name and does nothing when the element has no stereotype list. Unlike
        // setCaption, removal never goes through the change tracker.
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            list.removeByName(caption);
        }
    }

    /// Adds <code>qualifier</code> as a stereotype of this element.
    @Override
    public void addRelatedElement(ClassifierDescriptor qualifier) {
        // Null is rejected first, so the type check below never calls getCaption on null.
        if (qualifier == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }
        // The qualifier's caption must equal this element's base type. Both checks run before any
        // change, so a rejected qualifier leaves the stereotypes untouched.
        if (!base.getBaseType().equals(qualifier.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        ChangeTracker tracker;
        ProxyValueHolder vh;
        StereotypeTask command;
        DiagramElement2 element;
        Subscription[] subscriptions = base.getChangeRecords();
        // Same routing as setCaption, but the QualifierCommand carries the qualifier itself.
        if (subscriptions != null && subscriptions.length != 0) {
            command = new StereotypeTask(this, qualifier);
            element = subscriptions[0].getView();
            tracker = getModel2().getRepository();
            vh = (ProxyValueHolder) base.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, vh, tracker);
        }
        else {
            // Without change records the wrapped model node is added, not a name, so the qualifier
            // must be a ModelElement48.
            base.getStereotypes().add(((ModelElement48) qualifier).getModel2());
        }
    }

    /// Removes <code>qualifier</code> as a stereotype of this element.
    @Override
    public void removeRelatedElement(ClassifierDescriptor qualifier) {
        // Does nothing when there is no stereotype list. Otherwise the qualifier must be a
        // ModelElement48, and a null qualifier fails on getModel2.
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            list.remove(((ModelElement48) qualifier).getModel2());
        }
    }

    /// Returns whether this element has a stereotype named <code>caption</code>.
    @Override
    public boolean hasEffect(String caption) {
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            return list.contains(caption);
        }
        return false;
    }

    /// The number of stereotype of this element.
    @Override
    public int getEffectCount() {
        // A missing stereotype list counts as zero stereotypes.
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /// The names of the stereotypes of this element, or null if it has no
    /// stereotype list.
    public String[] getStereotypeNames() {
        // Returns null only when there is no stereotype list. A list whose toArray gives null
        // yields an empty array. For nodes named A and B the result is {"A", "B"}, in array order.
        ModelNode2[] nodes;
        StereotypeList list;
        String[] rtn;
        int length;
        list = base.getStereotypes();
        if (list != null) {
            nodes = list.toArray();
            length = nodes == null ? 0 : nodes.length;
            rtn = new String[length];
            for (int i = 0; i < length; i++) {
                rtn[i] = nodes[i].getName();
            }
            return rtn;
        }
        return null;
    }

    /// Iterates the stereotypes of this element.
    public Iterator stereotypeIterator() {
        // With no stereotype list this returns the shared EmptyIterator instead of null, so
        // callers can always iterate.
        Iterator iterator;
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            iterator = list.iterator();
            return new StereotypeIterator(iterator);
        }
        return EmptyIterator.INSTANCE;
    }

    /// Iterates the stereotypes of this element as model elements.
    @Override
    public Iterator getRelatedElementIterator() {
        // Unlike stereotypeIterator, this requires a stereotype list and wraps the raw iterator in
        // an ElementIterator rather than a StereotypeIterator.
        Iterator iterator;
        iterator = base.getStereotypes().iterator();
        return new ElementIterator(iterator);
    }

    /// The stereotypes of this element as an array.
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Returns null, not an empty array, when toArray gives null. Each node is wrapped by
        // create and must wrap as a ClassifierDescriptor.
        ClassifierDescriptor[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = base.getStereotypes().toArray();
        if (nodes == null) {
            return null;
        }
        length = nodes.length;
        rtn = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            rtn[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return rtn;
    }

    /// Adds a stereotype whose name is given by <code>name</code>.
    public void addTag(String name) {
        // Same routing as setCaption with a TagCommand: tracked through StereotypeService when
        // change records exist, otherwise added directly in the element's namespace.
        ChangeTracker tracker;
        ProxyValueHolder vh;
        StereotypeTask command;
        DiagramElement2 element;
        Subscription[] subscriptions = base.getChangeRecords();
        if (subscriptions != null && subscriptions.length != 0) {
            command = new StereotypeTask(this, name);
            element = subscriptions[0].getView();
            tracker = getModel2().getRepository();
            vh = (ProxyValueHolder) base.getProperty("stereotypes");
            StereotypeService.getInstance().execute(command, element, vh, tracker);
        }
        else {
            base.getStereotypes().add(name, base.getNamespace());
        }
    }

    /// Removes the stereotype whose name is given by <code>name</code>.
    public void removeTag(String name) {
        // Like setSubject, removes by name without the change tracker and ignores a missing list.
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            list.removeByName(name);
        }
    }

    /// Return whether the stereotype with the name given by <code>name</code>
    /// exists on this element.
    public boolean hasTag(String name) {
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            return list.contains(name);
        }
        return false;
    }

    /// Return the number of stereotypes on this element.
    public int getTagCount() {
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /// Return the array of stereotype names of this element.
    public String[] getTagNames() {
        // Same result rule as getStereotypeNames: null only for a missing list, an empty array
        // when toArray gives null.
        ModelNode2[] nodes;
        StereotypeList list;
        String[] rtn;
        int length;
        list = base.getStereotypes();
        if (list != null) {
            nodes = list.toArray();
            length = nodes == null ? 0 : nodes.length;
            rtn = new String[length];
            for (int i = 0; i < length; i++) {
                rtn[i] = nodes[i].getName();
            }
            return rtn;
        }
        return null;
    }

    /// Iterates the stereotypes of this element.
    public Iterator tagIterator() {
        Iterator iterator;
        StereotypeList list;
        list = base.getStereotypes();
        if (list != null) {
            iterator = list.iterator();
            return new StereotypeIterator(iterator);
        }
        return EmptyIterator.INSTANCE;
    }

    /// Iterates through the stereotypes of this element as model elements.
    public Iterator allTagIterator() {
        // Requires a stereotype list, like iterateQualifierNames.
        return new ElementIterator(base.getStereotypes().iterator());
    }

    /// The stereotypes of this element as an array.
    public ClassifierDescriptor[] getTags() {
        ClassifierDescriptor[] rtn;
        ModelNode2[] nodes;
        int length;
        // Null from toArray is passed on as null.
        nodes = base.getStereotypes().toArray();
        if (nodes == null) {
            return null;
        }
        length = nodes.length;
        rtn = new ClassifierDescriptor[length];
        for (int i = 0; i < length; i++) {
            rtn[i] = (ClassifierDescriptor) create(nodes[i]);
        }
        return rtn;
    }

    /// Set the package that contains this element.
    ///
    /// param pckg The package to set.
    @Override
    public void setDiagram(Namespace2 pckg) {
        // Every scalar setter in this class calls checkModifiable before touching the base, so a
        // refused change leaves the element as it was.
        checkModifiable();
        if (pckg != null) {
            // A non-null package must be a NamespaceImpl2. Its element becomes the owner.
            OwnerWrapper ns = (OwnerWrapper) pckg;
            base.setTaggedValues(ns.element);
        }
        else {
            // The cast gives null the static type OwnerWrapper, so the call resolves to the setter
            // taking that type.
            base.setTaggedValues((TaggedValueList) null);
        }
    }

    /// Returns the package that contains this element.
    ///
    /// returns The package that contains this element.
    @Override
    public Namespace2 getDiagram() {
        // The base package is wrapped through create before it is returned.
        return (Namespace2) create(base.getPackage());
    }

    /// Set the kind of this element.
    ///
    /// param kind An integer representing the kind of this element.
    public void setKind(int kind) {
        checkModifiable();
        base.setKind(kind);
    }

    /// Return the revision of this element.
    @Override
    public int getQualityScore() {
        return base.getRevision();
    }

    /// Set the name of this element.
    ///
    /// param name The name of this element.
    public void setName(String name) {
        checkModifiable();
        base.setQualityReason(name);
    }

    /// Returns the summary String for this element.
    @Override
    public String getQualityReason() {
        return base.getSummary();
    }

    /// Adds a comment to this element to the document collection.
    ///
    /// param comment The comment to add to this element.
    public void addAssociation(Comment comment) {
        // Collection edits here skip checkModifiable, unlike the scalar setters. The comment must
        // be a ModelElement48 so that its model node can be stored.
        base.getAssociationList().add(((ModelElement48) comment).getModel2());
    }

    /// Removes a comment to this element from the document collection, if it
    /// exists.
    ///
    /// param comment The comment to remove from this element.
    public void removeAssociation(Comment comment) {
        base.getAssociationList().remove(((ModelElement48) comment).getModel2());
    }

    /// Retrieves the comment at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public Comment getAssociation(int index) {
        // The index goes straight to the association list, and range errors come from that list.
        return (Comment) create(base.getAssociationList().get(index));
    }

    /// Removes the comment at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public void removeAssociationAt(int index) {
        // Looks up the element at the index and removes it through removeAssociation, so removal
        // by index and removal by element share one path.
        removeAssociation(getAssociation(index));
    }

    /// Returns the number of associations for this element.
    ///
    /// returns The number of comments in the collection.
    public int getAssociationCount() {
        return base.getAssociationList().size();
    }

    /// Iterates the associations of this element.
    ///
    /// returns An iterator for all the comments for an iteration.
    public Iterator associationIterator() {
        Iterator iterator;
        iterator = base.getAssociationList().iterator();
        return new ElementIterator(iterator);
    }

    ///Return the associations of this element as an array.
    public Comment[] getAssociations() {
        Comment[] rtn;
        ModelNode2[] nodes;
        int length;
        // Null from toArray is returned as null rather than as an empty array.
        nodes = base.getAssociationList().getElements();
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

    /// Sets the text for the heading on a page.
    ///
    /// param header The text used for the heading on a page.
    @Override
    public void setDocumentation(String header) {
        checkModifiable();
        base.setHeading(header);
    }

    /// The paragraph placed at the top of a page.
    ///
    /// returns The paragraph placed at the top of a page.
    @Override
    public String getDocumentation() {
        return base.getHeading();
    }

    /// Sets the text for the footer on a page.
    ///
    /// param footer The text used for the footer on a page.
    @Override
    public void setTransitFrom2(String footer) {
        checkModifiable();
        base.setFooter(footer);
    }

    /// The text placed at the bottom of a page.
    ///
    /// returns The paragraph placed at the bottom of a page.
    @Override
    public String getTransitFrom() {
        return base.getFooter();
    }

    /// Returns this element as a formated String for the user.
    ///
    /// returns A String representing this element.
    @Override
    public String getDocumentationValue(boolean withStereo) {
        return base.formatName(withStereo);
    }

    /// Adds a constraint to this element.
    ///
    /// param constraint The constraint to add to this element.
    public void addConstraint(Constraint2 constraint) {
        // Same rules as associations: no checkModifiable, and the argument must be a
        // ModelElement48.
        base.getConstraintList().add(((ModelElement48) constraint).getModel2());
    }

    /// Removes the constraint to this element from the document collection, if
    /// it exists.
    ///
    /// param constraint The constraint to remove from this element.
    public void removeConstraint(Constraint2 constraint) {
        base.getConstraintList().remove(((ModelElement48) constraint).getModel2());
    }

    /// Retrieves the constraint at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the constraint
    ///     belongs.
    public Constraint2 getConstraint(int index) {
        return (Constraint2) create(base.getConstraintList().get(index));
    }

    /// Removes the constraint at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public void removeConstraintAt(int index) {
        // Resolves the index first, then removes by element.
        removeConstraint(getConstraint(index));
    }

    /// Returns the number of constraints for this element.
    ///
    /// returns The number of constraints in the collection.
    public int getConstraintCount() {
        return base.getConstraintList().size();
    }

    /// Iterates through the constraints belonging to this element.
    public Iterator constraintIterator() {
        Iterator iterator;
        iterator = base.getConstraintList().iterator();
        return new ElementIterator(iterator);
    }

    /// The constraints of this element as an array.
    public Constraint2[] getConstraints() {
        Constraint2[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = base.getConstraintList().getElements();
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

    /// Adds a dependancy to this element to the document collection.
    ///
    /// param dependency The dependancy to add to this element.
    public void addDependency(Dependency dependency) {
        // Same rules as associations: no checkModifiable, and the argument must be a
        // ModelElement48.
        base.getDependencyList().add(((ModelElement48) dependency).getModel2());
    }

    /// Removes the depedency to this element from the document collection, if it
    /// exists.
    ///
    /// param dependency The dependency to remove from this element.
    public void removeDependency(Dependency dependency) {
        base.getDependencyList().remove(((ModelElement48) dependency).getModel2());
    }

    /// Retrieves the dependency at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the docuement belongs.
    public Dependency getDependency(int index) {
        return (Dependency) create(base.getDependencyList().get(index));
    }

    /// Removes the dependency at the specified index in the collection.
    ///
    /// param index Number to identify the order of where the dependency
    ///     belongs.
    public void removeDependencyAt(int index) {
        removeDependency(getDependency(index));
    }

    /// Returns the number of dependencies for this element.
    ///
    /// returns The number of dependencies in the collection.
    public int getDependencyCount() {
        return base.getDependencyList().size();
    }

    /// Iterates through the dependencies belonging to this element.
    public Iterator dependencyIterator() {
        Iterator iterator;
        iterator = base.getDependencyList().iterator();
        return new ElementIterator(iterator);
    }

    /// The dependencies of this element as an array.
    public Dependency[] getDependencies() {
        Dependency[] rtn;
        ModelNode2[] nodes;
        int length;
        nodes = base.getDependencyList().getElements();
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

    /// Sets the description of this element.
    ///
    /// param description The description string to set.
    public void setDescription(String description) {
        checkModifiable();
        base.setTransitFrom(description);
    }

    /// Returns the description of this element as a String.
    ///
    /// returns The description of this element.
    public String getDescription() {
        return base.getTransitFrom();
    }

    /// Sets the note of this element.
    ///
    /// param note The note string to set.
    public void setNote(String note) {
        checkModifiable();
        base.setNote(note);
    }

    /// Returns the note of this element as a String.
    ///
    /// returns The note of this element.
    public String getNote() {
        return base.getNote();
    }

    /// Sets the PmStatus associated with this element.
    ///
    /// param status - The reference to a classifier object representing the
    ///     PmStatus
    public void setPmStatus(Classifier3 status) {
        // A non-null status must be a ModelElementWrapper6, and its element is stored. Null clears
        // the status; the cast selects the setter taking a PmStatus.
        checkModifiable();
        if (status != null) {
            ModelElementWrapper6 mew = (ModelElementWrapper6) status;
            base.setPmStatus(mew.element);
        }
        else {
            base.setPmStatus((PmStatus) null);
        }
    }

    /// Retrieves the PmStatus associated with this element.
    ///
    /// returns A reference to the PmStatus
    public Classifier3 getPmStatus() {
        // create wraps whatever the base holds, and the cast requires it to wrap as a Classifier3.
        return (Classifier3) create(base.getPmStatus());
    }

    /// Sets the PmDifficulty associated with this element.
    ///
    /// param difficulty - The reference to a classifier object representing the
    ///     PmDifficulty
    public void setPmDifficulty(Classifier2 difficulty) {
        // Same pattern: a non-null difficulty must be a TriggerImpl, and null clears it.
        checkModifiable();
        if (difficulty != null) {
            TriggerImpl impl = (TriggerImpl) difficulty;
            base.setPmDifficulty(impl.element);
        }
        else {
            base.setPmDifficulty((PmDifficulty) null);
        }
    }

    /// Retrieves the PmDifficulty associated with this element.
    ///
    /// returns A reference to the PmDifficulty
    public Classifier2 getPmDifficulty() {
        return (Classifier2) create(base.getPmDifficulty());
    }

    /// Sets the PmPriority associated with this element.
    ///
    /// param priority - The reference to a classifier object representing the
    ///     PmPriority
    public void setPmPriority(ModelElementHolder priority) {
        // A non-null priority must be an AssociationImpl, and null clears it.
        checkModifiable();
        if (priority != null) {
            AssociationImpl impl = (AssociationImpl) priority;
            base.setPmPriority(impl.element);
        }
        else {
            base.setPmPriority((PmPriority) null);
        }
    }

    /// Retrieves the PmPriority associated with this element.
    ///
    /// returns A reference to the PmPriority
    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) create(base.getPmPriority());
    }

    /// Sets the PmVersion associated with this element.
    ///
    /// param version - The reference to a classifier object representing the
    ///     PmVersion
    public void setPmVersion(Behavior2 version) {
        // A non-null version must be a BehaviorAdapter, and null clears it.
        checkModifiable();
        if (version != null) {
            BehaviorAdapter impl = (BehaviorAdapter) version;
            base.setPmVersion(impl.element);
        }
        else {
            base.setPmVersion((PmVersion) null);
        }
    }

    /// Retrieves the PmVersion associated with this element.
    ///
    /// returns A reference to the PmVersion
    public Behavior2 getPmVersion() {
        return (Behavior2) create(base.getPmVersion());
    }

    /// Sets the PmIteration associated with this element.
    ///
    /// param iteration - The reference to a classifier object representing the
    ///     PmIteration
    public void setPmIteration(Association4 iteration) {
        // A non-null iteration must be an ElementWrapper, and null clears it.
        checkModifiable();
        if (iteration != null) {
            ElementWrapper ew = (ElementWrapper) iteration;
            base.setPmIteration(ew.element);
        }
        else {
            base.setPmIteration((PmIteration) null);
        }
    }

    /// Retrieves the PmIteration associated with this element.
    ///
    /// returns A reference to the PmIteration
    public Association4 getPmIteration() {
        return (Association4) create(base.getPmIteration());
    }

    /// Sets the PmPhase associated with this element.
    ///
    /// param phase - The reference to a classifier object representing the
    ///     PmPhase
    public void setPmPhase(Operation2 phase) {
        // A non-null phase must be an AssociationWrapper, and null clears it.
        checkModifiable();
        if (phase != null) {
            AssociationWrapper aw = (AssociationWrapper) phase;
            base.setPmPhase(aw.element);
        }
        else {
            base.setPmPhase((PmPhase) null);
        }
    }

    /// Retrieves the PmPhase associated with this element.
    ///
    /// returns A reference to the PmPhase
    public Operation2 getPmPhase() {
        return (Operation2) create(base.getPmPhase());
    }

    /// Sets the PmDiscipline associated with this element.
    ///
    /// param discipline - The reference to a classifier object representing the
    ///     PmDiscipline
    public void setPmDiscipline(AssociationElement discipline) {
        // A non-null discipline must be an AssociationElementProxy, and null clears it.
        checkModifiable();
        if (discipline != null) {
            AssociationElementProxy aep = (AssociationElementProxy) discipline;
            base.setPmDiscipline(aep.element);
        }
        else {
            base.setPmDiscipline((PmDiscipline) null);
        }
    }

    /// Retrieves the PmDiscipline associated with this element.
    ///
    /// returns A reference to the PmDiscipline
    public AssociationElement getPmDiscipline() {
        return (AssociationElement) create(base.getPmDiscipline());
    }

    /// Sets the UUID of this element.
    ///
    /// param uuid The UUID text to set.
    public void setUuid(String uuid) {
        checkModifiable();
        base.setUuid(uuid);
    }

    /// Retrieve the UUID associated with this element.
    ///
    /// returns The text used for the UUID.
    public String getUuid() {
        return base.getUuid();
    }

    /// Set the URL associated with this element.
    ///
    /// param url The URL to set.
    public void setUrl(String url) {
        checkModifiable();
        base.setUrl(url);
    }

    /// Returns the URL associated with this element.
    ///
    /// returns The URL of this element.
    public String getUrl() {
        return base.getUrl();
    }

    /// Set the version number of this element.
    ///
    /// param version The version string to set.
    public void setVersion(String version) {
        checkModifiable();
        base.setVersion(version);
    }

    /// Returns the version String for this element.
    ///
    /// returns The version of this element.
    public String getVersion() {
        return base.getVersion();
    }

    /// The location string of this element.
    ///
    /// param location The location string.
    public void setLocation(String location) {
        checkModifiable();
        base.setLocation(location);
    }

    /// Returns the location String for this element.
    ///
    /// returns The location of this element.
    public String getLocation() {
        return base.getLocation();
    }

    /// The priority value of this element.
    ///
    /// param priority The priority value to set.
    public void setPriority(int priority) {
        checkModifiable();
        base.setPriority(priority);
    }

    /// The priority value of this element.
    ///
    /// returns The priority value of this element
    public int getPriority() {
        return base.getPriority();
    }

    /// The hint string of this element.
    ///
    /// param hint The hint string to set
    public void setHint(String hint) {
        checkModifiable();
        base.setHint(hint);
    }

    /// Returns the hint string of this element.
    ///
    /// returns The hint string of this element.
    public String getHint() {
        return base.getHint();
    }

    /// The new name displayed to the user as a label for the element.
    ///
    /// param displayName The new name to display.
    public void setDisplayName(String displayName) {
        checkModifiable();
        base.setDisplayName(displayName);
    }

    /// Returns the display name label of this element.
    ///
    /// returns The the display name label of this element.
    public String getDisplayName() {
        return base.getDisplayName();
    }

    /// The sequence number of this element.
    ///
    /// param sequence The new sequence number.
    public void setSequence(int sequence) {
        checkModifiable();
        base.setSequence(sequence);
    }

    /// Returns the sequence number of this element.
    ///
    /// returns The sequence number of this element.
    public int getSequence() {
        return base.getSequence();
    }
}
