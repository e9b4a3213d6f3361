/*
 * Wraps a DbTableNode in the ModelElement48 API for a database table. Columns, indexes, check
 * constraints and unique constraints are children of the node, each kind picked by its own domain
 * key, and each kind has the same add, remove, get, count, iterate, find and create methods.
 * Stereotypes, the attribute, operation, association and link lists, and the scalar and reference
 * properties are forwarded to the node's own getters and setters. Reads wrap returned nodes with
 * the inherited create, and writes unwrap arguments by casting them to ModelElement48 or to a
 * specific wrapper and taking its node. The child-kind edits and the property setters call
 * checkModifiable before they touch the node.
 */
package app.model;

import java.util.Iterator;

/**
 * Adds no state of its own beyond the wrapped node, so every method here is a direct read or write
 * on that node.
 */
public class DbTableAdapter extends ModelElement48 implements DBTableDomainElement {
    /**
     * The node that getModel2 returns; the add and remove methods use the same getModel2 call on
     * their arguments to reach the nodes they link to this table.
     */
    protected final DbTableNode element;

    public DbTableAdapter(ModelNode2 node) {
        super();
        // The cast throws ClassCastException for any other ModelNode2 subtype, so an adapter can
        // only be built over a table node; a null node passes the cast and fails later, when a
        // method dereferences it.
        this.element = (DbTableNode) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    public void addColumn(DbColumn column) {
        // The modifiable check runs before the argument is touched, so it comes first even when
        // the column argument is invalid.
        this.checkModifiable();
        // The cast requires a ModelElement48 subclass, and a null column throws
        // NullPointerException at getModel2 before the node is called.
        this.element.addChild(((ModelElement48) column).getModel2());
    }

    public void removeColumn(DbColumn column) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) column).getModel2());
    }

    public DbColumn getColumn(int index) {
        // Uses the DBColumnDomain key, the same key that columnCount, columnIterator, getColumns
        // and findColumn use.
        return (DbColumn) create(this.element.getChild("DBColumnDomain", index));
    }


    public void removeColumnAt(int index) {
        this.checkModifiable();
        // Resolves the index to a wrapper and then removes it by node, so removeColumn runs a
        // second modifiable check on the same call.
        this.removeColumn(this.getColumn(index));
    }

    public void addColumns(DbColumn[] columns) {
        this.checkModifiable();
        // Nodes are collected before addChildren runs, so a null or non-ModelElement48 entry
        // throws while the list is being built and the table receives none of the batch.
        ElementList3 list = new ElementList3();
        // A null array counts as zero columns, and addChildren is still called with the empty
        // list.
        int count = columns == null ? 0 : columns.length;

        int i;
        for (i = 0; i < count; ++i) {
            list.add(((ModelElement48) columns[i]).getModel2());
        }

        this.element.addChildren(list);
    }

    public int columnCount() {
        return this.element.getChildCount("DBColumnDomain");
    }

    public Iterator columnIterator() {
        // Walks the node's column children lazily through an ElementIterator instead of building
        // an array the way getColumns does.
        return new ElementIterator(this.element.getChildIterator("DBColumnDomain"));
    }


    public DbColumn[] getColumns() {
        ModelNode2[] nodes = this.element.getChildren("DBColumnDomain");
        // A null from the node is returned as null, not as an empty array, so callers must handle
        // both null and zero length.
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        // Same length and order as the node array; for example, three column nodes give a
        // three-element array where result[2] wraps nodes[2].
        DbColumn[] result = new DbColumn[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (DbColumn) create(nodes[i]);
        }

        return result;
    }

    public DbColumn getFirstColumn() {
        // Asks the node to create a new DBColumnDomain child and returns its wrapper rather than
        // reading an existing column, which is why it is gated by checkModifiable.
        this.checkModifiable();
        return (DbColumn) create(this.element.createChild("DBColumnDomain"));
    }


    public DbColumn findColumn(String name) {
        // Searches only the DBColumnDomain children, so an index or constraint that has the same
        // name is not found here.
        return (DbColumn) create(this.element.findChild("DBColumnDomain", name));
    }


    public void addIndex(DbIndex index) {
        this.checkModifiable();
        // Unwraps the index the same way addColumn unwraps a column: a null argument throws
        // NullPointerException and a foreign type throws ClassCastException.
        this.element.addChild(((ModelElement48) index).getModel2());
    }

    public void removeIndex(DbIndex index) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) index).getModel2());
    }

    public DbIndex getIndex(int index) {
        // The DBIndexDomain key is shared with indexCount, indexIterator, getIndexes and
        // findIndex.
        return (DbIndex) create(this.element.getChild("DBIndexDomain", index));
    }


    public void removeIndexAt(int index) {
        this.checkModifiable();
        // As in removeColumnAt, the modifiable check runs once here and once more inside
        // removeIndex.
        this.removeIndex(this.getIndex(index));
    }

    public void addIndexes(DbIndex[] indexes) {
        this.checkModifiable();
        // The batch is built before the node changes, and a null array gives an empty batch, as in
        // addColumns.
        ElementList3 list = new ElementList3();
        int count = indexes == null ? 0 : indexes.length;

        int i;
        for (i = 0; i < count; ++i) {
            list.add(((ModelElement48) indexes[i]).getModel2());
        }

        this.element.addChildren(list);
    }

    public int indexCount() {
        return this.element.getChildCount("DBIndexDomain");
    }

    public Iterator indexIterator() {
        return new ElementIterator(this.element.getChildIterator("DBIndexDomain"));
    }


    public DbIndex[] getIndexes() {
        ModelNode2[] nodes = this.element.getChildren("DBIndexDomain");
        // A null from the node is passed through unchanged.
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        DbIndex[] result = new DbIndex[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (DbIndex) create(nodes[i]);
        }

        return result;
    }


    public DbIndex getFirstIndex() {
        // Creates a new DBIndexDomain child on the node instead of reading an existing one.
        this.checkModifiable();
        return (DbIndex) create(this.element.createChild("DBIndexDomain"));
    }

    public DbIndex findIndex(String name) {
        return (DbIndex) create(this.element.findChild("DBIndexDomain", name));
    }


    public void addCheckConstraint(DbCheckConstraint constraint) {
        this.checkModifiable();
        // A null constraint throws at getModel2 after the modifiable check has passed.
        this.element.addChild(((ModelElement48) constraint).getModel2());
    }

    public void removeCheckConstraint(DbCheckConstraint constraint) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) constraint).getModel2());
    }

    public DbCheckConstraint getCheckConstraint(int index) {
        // Check constraints use the DBCheckConstraintDomain key throughout this group.
        return (DbCheckConstraint) create(this.element.getChild("DBCheckConstraintDomain", index));
    }


    public void removeCheckConstraintAt(int index) {
        this.checkModifiable();
        // The index is resolved to a wrapper first, so removeCheckConstraint checks modifiability
        // a second time.
        this.removeCheckConstraint(this.getCheckConstraint(index));
    }

    public void addCheckConstraints(DbCheckConstraint[] constraints) {
        this.checkModifiable();
        // Nodes are gathered before addChildren, so a bad entry leaves the table unchanged.
        ElementList3 list = new ElementList3();
        int count = constraints == null ? 0 : constraints.length;

        int i;
        for (i = 0; i < count; ++i) {
            list.add(((ModelElement48) constraints[i]).getModel2());
        }

        this.element.addChildren(list);
    }

    public int checkConstraintCount() {
        return this.element.getChildCount("DBCheckConstraintDomain");
    }

    public Iterator checkConstraintIterator() {
        return new ElementIterator(this.element.getChildIterator("DBCheckConstraintDomain"));
    }


    public DbCheckConstraint[] getCheckConstraints() {
        ModelNode2[] nodes = this.element.getChildren("DBCheckConstraintDomain");
        // A null from the node comes back as null.
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        DbCheckConstraint[] result = new DbCheckConstraint[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (DbCheckConstraint) create(nodes[i]);
        }

        return result;
    }


    public DbCheckConstraint getFirstCheckConstraint() {
        this.checkModifiable();
        // Each call creates a new DBCheckConstraintDomain child on the node.
        return (DbCheckConstraint) create(this.element.createChild("DBCheckConstraintDomain"));
    }


    public DbCheckConstraint findCheckConstraint(String name) {
        return (DbCheckConstraint) create(this.element.findChild("DBCheckConstraintDomain", name));
    }


    public void addUniqueConstraint(ColumnedElement constraint) {
        this.checkModifiable();
        // Unique constraints are typed as ColumnedElement but are still unwrapped through
        // ModelElement48.
        this.element.addChild(((ModelElement48) constraint).getModel2());
    }

    public void removeUniqueConstraint(ColumnedElement constraint) {
        this.checkModifiable();
        this.element.removeChild(((ModelElement48) constraint).getModel2());
    }

    public ColumnedElement getUniqueConstraint(int index) {
        // Unique constraints live under the DBUniqueConstraintDomain key, which every method in
        // this group uses.
        return (ColumnedElement) create(this.element.getChild("DBUniqueConstraintDomain", index));
    }


    public void removeUniqueConstraintAt(int index) {
        this.checkModifiable();
        // Resolves the index first, then removes by node with a second modifiable check.
        this.removeUniqueConstraint(this.getUniqueConstraint(index));
    }

    public void addUniqueConstraints(ColumnedElement[] constraints) {
        this.checkModifiable();
        // Same batching as the other groups: a null array gives one addChildren call with an empty
        // list.
        ElementList3 list = new ElementList3();
        int count = constraints == null ? 0 : constraints.length;

        int i;
        for (i = 0; i < count; ++i) {
            list.add(((ModelElement48) constraints[i]).getModel2());
        }

        this.element.addChildren(list);
    }

    public int uniqueConstraintCount() {
        return this.element.getChildCount("DBUniqueConstraintDomain");
    }

    public Iterator uniqueConstraintIterator() {
        return new ElementIterator(this.element.getChildIterator("DBUniqueConstraintDomain"));
    }


    public ColumnedElement[] getUniqueConstraints() {
        ModelNode2[] nodes = this.element.getChildren("DBUniqueConstraintDomain");
        // A null from the node is returned as null.
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        ColumnedElement[] result = new ColumnedElement[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (ColumnedElement) create(nodes[i]);
        }

        return result;
    }


    public ColumnedElement getFirstUniqueConstraint() {
        this.checkModifiable();
        // Creates a new DBUniqueConstraintDomain child and wraps it.
        return (ColumnedElement) create(this.element.createChild("DBUniqueConstraintDomain"));
    }


    public ColumnedElement findUniqueConstraint(String name) {
        return (ColumnedElement) create(this.element.findChild("DBUniqueConstraintDomain", name));
    }


    @Override
    public int getCommentCount2() {
        // Takes the count straight from the node's comment count.
        return this.element.getCommentCount();
    }

    @Override
    public Attribute3[] getComments3() {
        // The array is built from the node's from-relationships, while getCommentCount2 and
        // getCommentIterator3 read the node's comment count and comment iterator.
        ChildItem[] items = this.element.getFromRelationships();
        if (items == null) {
            return null;
        }

        int length = items.length;
        Attribute3[] result = new Attribute3[length];
        int i;
        for (i = 0; i < length; ++i) {
            // Each wrapper is cast to Attribute3, so create must return that type for every item
            // or a ClassCastException is thrown.
            result[i] = (Attribute3) create(items[i]);
        }

        return result;
    }


    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.element.getCommentIterator());
    }

    public int relationCount() {
        return this.element.getRelationCount();
    }

    @Override
    public Attribute3[] getVoices() {
        // Reads the node's relations, the same source that relationCount and relationIterator use
        // and that the voice overrides at the end delegate to.
        ChildItem[] items = this.element.getRelations();
        if (items == null) {
            return null;
        }

        int length = items.length;
        Attribute3[] result = new Attribute3[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (Attribute3) create(items[i]);
        }

        return result;
    }


    public Iterator relationIterator() {
        return new ElementIterator(this.element.getRelationIterator());
    }

    public int connectorCount() {
        return this.element.getConnectorCount();
    }

    public Association2[] getConnectors() {
        // Each connector end is wrapped and cast to Association2; getLinks at the end returns this
        // array.
        ConnectorEnd[] ends = this.element.getConnectors();
        if (ends == null) {
            return null;
        }

        int length = ends.length;
        Association2[] result = new Association2[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (Association2) create(ends[i]);
        }

        return result;
    }


    public Iterator connectorIterator() {
        return new ElementIterator(this.element.getConnectorIterator());
    }

    public int compartmentCount() {
        return this.element.getCompartmentCount();
    }

    public Association2[] getCompartments() {
        // Compartments also come back as connector ends; getRelations at the end returns this
        // array.
        ConnectorEnd[] ends = this.element.getCompartments();
        if (ends == null) {
            return null;
        }

        int length = ends.length;
        Association2[] result = new Association2[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (Association2) create(ends[i]);
        }

        return result;
    }


    public Iterator compartmentIterator() {
        return new ElementIterator(this.element.getCompartmentIterator());
    }

    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = this.element.getSubscriptions();
        if (subscriptions != null && subscriptions.length != 0) {
            // shown elements apply the change through the stereotype service
            StereotypeTask task = new StereotypeTask(this, name);
            // Only the first subscription's view is used; that view's diagram, then its container,
            // then its project supply the change tracker handed to the service.
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
            // The holder for the stereotypes property must be a ProxyValueHolder, or the cast
            // throws.
            ProxyValueHolder holder = (ProxyValueHolder) this.element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
        } else {
            // With a null or empty subscription array, the name is added straight to the
            // stereotype list and resolved in the node's stereotype context.
            this.element.getStereotypes().addByName(name, this.element.getStereotypeContext());
        }
    }


    @Override
    public void removeEffect(String name) {
        // Removal always works on the list directly, even when the node has subscriptions, and
        // does nothing when the node has no list.
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            stereotypes.removeByName(name);
        }
    }


    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        // Both checks run before any change, so a rejected descriptor leaves the stereotypes
        // untouched.
        if (stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        }

        // The caption is compared to the node's model type with equals; a descriptor whose caption
        // differs is rejected with IllegalArgumentException.
        if (!this.element.getModelType().equals(stereotype.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }

        {
            Subscription[] subscriptions = this.element.getSubscriptions();
            if (subscriptions != null && subscriptions.length != 0) {
                // Same two paths as addEffect, except that the task carries the descriptor and the
                // direct branch adds the descriptor's node instead of a name.
                StereotypeTask task = new StereotypeTask(this, stereotype);
                DiagramElement2 diagramElement = subscriptions[0].getView();
                ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
                ProxyValueHolder holder = (ProxyValueHolder) this.element.getValueHolder("stereotypes");
                StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
            } else {
                this.element.getStereotypes().add(((ModelElement48) stereotype).getModel2());
            }
        }
    }


    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // The unwrap happens only when a list exists, so a null descriptor throws
            // NullPointerException only in that case.
            stereotypes.remove(((ModelElement48) stereotype).getModel2());
        }
    }


    @Override
    public boolean hasEffect(String name) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Matches by name; a node with no stereotype list reports false.
            return stereotypes.contains(name);
        }
        return false;
    }


    @Override
    public int getEffectCount() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Reports 0 when the node has no stereotype list.
            return stereotypes.size();
        }
        return 0;
    }


    public String[] getTagNames() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // Returns null when there is no list, but an empty array when the list's toArray gives
        // null; for example, a list with two stereotypes gives their two names in list order.
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            int i;
            for (i = 0; i < count; ++i) {
                names[i] = nodes[i].getName();
            }

            return names;
        }
        return null;
    }

    public Iterator tagIterator() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Items pass through StereotypeIterator here, while getRelatedElementIterator wraps
            // the same list in an ElementIterator.
            return new StereotypeIterator(stereotypes.iterator());
        }
        // The shared empty iterator stands in when the node has no stereotype list.
        return EmptyIterator.INSTANCE;
    }


    @Override
    public Iterator getRelatedElementIterator() {
        // Reads the stereotype list without a null branch, unlike tagIterator.
        return new ElementIterator(this.element.getStereotypes().iterator());
    }

    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        // Each stereotype node is wrapped and cast to ClassifierDescriptor; a null from toArray
        // gives null.
        ModelNode2[] nodes = this.element.getStereotypes().toArray();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }

        return result;
    }


    public void addTag(String name) {
        Subscription[] subscriptions = this.element.getSubscriptions();
        // Follows the same path as addEffect: the stereotype service when the node has
        // subscriptions, otherwise addByName in the stereotype context.
        if (subscriptions != null && subscriptions.length != 0) {
            StereotypeTask task = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();
            ChangeTracker tracker = diagramElement.getDiagram().getContainer().getProject().getChangeTracker();
            ProxyValueHolder holder = (ProxyValueHolder) this.element.getValueHolder("stereotypes");
            StereotypeService.getInstance().execute(task, diagramElement, holder, tracker);
        } else {
            this.element.getStereotypes().addByName(name, this.element.getStereotypeContext());
        }
    }


    public void removeTag(String name) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Removes by name from the list directly and does nothing when no list exists.
            stereotypes.removeByName(name);
        }
    }


    public boolean hasTagNamed(String name) {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Gives the same result as hasEffect for the same name.
            return stereotypes.contains(name);
        }
        return false;
    }


    public int tagValueCount() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Counts stereotypes, the same number that getEffectCount returns.
            return stereotypes.size();
        }
        return 0;
    }


    public String[] getTagValueNames() {
        StereotypeList stereotypes = this.element.getStereotypes();
        // Builds the same name array as getTagNames, including null for no list and an empty array
        // for a null toArray.
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            String[] names = new String[count];
            int i;
            for (i = 0; i < count; ++i) {
                names[i] = nodes[i].getName();
            }

            return names;
        }
        return null;
    }

    public Iterator tagValueIterator() {
        StereotypeList stereotypes = this.element.getStereotypes();
        if (stereotypes != null) {
            // Same as tagIterator, with an empty iterator when the node has no list.
            return new StereotypeIterator(stereotypes.iterator());
        }
        return EmptyIterator.INSTANCE;
    }


    public Iterator ownedStereotypeIterator() {
        // Same iterator as getRelatedElementIterator.
        return new ElementIterator(this.element.getStereotypes().iterator());
    }

    public ClassifierDescriptor[] getOwnedStereotypes() {
        // Same array as getRelatedElements.
        ModelNode2[] nodes = this.element.getStereotypes().toArray();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        ClassifierDescriptor[] result = new ClassifierDescriptor[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
        }

        return result;
    }


    @Override
    public void setDiagram(Namespace2 diagram) {
        this.checkModifiable();
        if (diagram != null) {
            // A non-null diagram must be an OwnerWrapper; its node is passed on to the table node.
            this.element.setDiagram(((OwnerWrapper) diagram).element);
        } else {
            // The cast gives null a static type, so the call binds to the setDiagram overload that
            // takes a TaggedValueList.
            this.element.setDiagram(((TaggedValueList) null));
        }

    }

    @Override
    public Namespace2 getDiagram() {
        // Wraps whatever the node returns for its diagram and casts the result to Namespace2.
        return (Namespace2) create(this.element.getDiagram());
    }


    public void setKind(int kind) {
        this.checkModifiable();
        this.element.setKind(kind);
    }


    @Override
    public int getQualityScore() {
        return this.element.getQualityScore();
    }


    public void setName(String name) {
        this.checkModifiable();
        // The name argument is stored as the node's quality reason, which is the value
        // getQualityReason returns.
        this.element.setQualityReason(name);
    }


    @Override
    public String getQualityReason() {
        return this.element.getQualityReason();
    }

    public void addAttribute(Comment attribute) {
        // Attribute list edits go straight to the node's list, and no modifiable check is made in
        // this group.
        this.element.getAttributeList().add(((ModelElement48) attribute).getModel2());
    }

    public void removeAttribute(Comment attribute) {
        this.element.getAttributeList().remove(((ModelElement48) attribute).getModel2());
    }

    public Comment getAttribute(int index) {
        return (Comment) create(this.element.getAttributeList().get(index));
    }


    public void removeAttributeAt(int index) {
        // Resolves the index to a wrapper, then removes that wrapper's node from the list.
        this.removeAttribute(this.getAttribute(index));
    }

    public int attributeCount() {
        return this.element.getAttributeList().size();
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.element.getAttributeList().iterator());
    }

    public Comment[] getAttributes() {
        // A null from getElements comes back as null; otherwise wrappers keep the list order.
        ModelNode2[] nodes = this.element.getAttributeList().getElements();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        Comment[] result = new Comment[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (Comment) create(nodes[i]);
        }

        return result;
    }


    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.element.setDocumentation(documentation);
    }


    @Override
    public String getDocumentation() {
        return this.element.getDocumentation();
    }


    @Override
    public void setTransitFrom2(String value) {
        this.checkModifiable();
        // Stores the value through the node's plain-documentation setter, which getTransitFrom
        // reads back.
        this.element.setDocumentationPlain(value);
    }


    @Override
    public String getTransitFrom() {
        return this.element.getDocumentationPlain();
    }


    public String getDisplayName(boolean flag) {
        // The flag is passed through unchanged; its meaning is defined by the node.
        return this.element.getDisplayName(flag);
    }

    public void addOperation(ElementModel operation) {
        // Operation list edits use the node's list directly, with no modifiable check.
        this.element.getOperationList().add(((ModelElement48) operation).getModel2());
    }

    public void removeOperation(ElementModel operation) {
        this.element.getOperationList().remove(((ModelElement48) operation).getModel2());
    }


    public ElementModel getOperation(int index) {
        return (ElementModel) create(this.element.getOperationList().get(index));
    }


    public void removeOperationAt(int index) {
        // Resolves the index to an operation wrapper, then removes that wrapper's node.
        this.removeOperation(this.getOperation(index));
    }

    public int operationCount() {
        return this.element.getOperationList().size();
    }

    public Iterator operationIterator() {
        return new ElementIterator(this.element.getOperationList().iterator());
    }

    public ElementModel[] getOperations() {
        ModelNode2[] nodes = this.element.getOperationList().getElements();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        ElementModel[] result = new ElementModel[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (ElementModel) create(nodes[i]);
        }

        return result;
    }


    public void addAssociation(Dependency association) {
        // Association list edits use the node's list directly, with no modifiable check.
        this.element.getAssociationList().add(((ModelElement48) association).getModel2());
    }

    public void removeAssociation(Dependency association) {
        this.element.getAssociationList().remove(((ModelElement48) association).getModel2());
    }

    public Dependency getAssociation(int index) {
        return (Dependency) create(this.element.getAssociationList().get(index));
    }


    public void removeAssociationAt(int index) {
        this.removeAssociation(this.getAssociation(index));
    }

    public int associationCount() {
        return this.element.getAssociationList().size();
    }

    public Iterator associationIterator() {
        return new ElementIterator(this.element.getAssociationList().iterator());
    }

    public Dependency[] getAssociations() {
        // A null from getElements gives null; otherwise each node is wrapped as a Dependency.
        ModelNode2[] nodes = this.element.getAssociationList().getElements();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        Dependency[] result = new Dependency[length];
        int i;
        for (i = 0; i < length; ++i) {
            result[i] = (Dependency) create(nodes[i]);
        }

        return result;
    }


    public void setTypeName(String typeName) {
        this.checkModifiable();
        // The type name is stored through setTransitFrom on the node, and getTypeName reads it
        // back through getTransitFrom.
        this.element.setTransitFrom(typeName);
    }


    public String getTypeName() {
        return this.element.getTransitFrom();
    }


    public void setOwnerName(String ownerName) {
        this.checkModifiable();
        this.element.setOwnerName(ownerName);
    }


    public String getOwnerName() {
        return this.element.getOwnerName();
    }


    public void setParent(Classifier3 parent) {
        this.checkModifiable();
        if (parent != null) {
            // Each reference setter unwraps through one specific wrapper class, so an argument of
            // any other implementation throws ClassCastException.
            this.element.setParent(((ModelElementWrapper6) parent).element);
        } else {
            // The typed null selects the setParent overload that takes a PmStatus.
            this.element.setParent(((PmStatus) null));
        }

    }

    public Classifier3 getParent() {
        // The parent is read back through the node's getPmStatus, the counterpart of setParent.
        return (Classifier3) create(this.element.getPmStatus());
    }


    public void setBase(Classifier2 base) {
        this.checkModifiable();
        if (base != null) {
            // A non-null base must be a TriggerImpl, whose node is passed on.
            this.element.setBase(((TriggerImpl) base).element);
        } else {
            this.element.setBase(((PmDifficulty) null));
        }

    }

    public Classifier2 getBase() {
        return (Classifier2) create(this.element.getBase());
    }


    public void setType(ModelElementHolder type) {
        this.checkModifiable();
        if (type != null) {
            // A non-null type must be an AssociationImpl; a null type takes the PmPriority
            // overload.
            this.element.setType(((AssociationImpl) type).element);
        } else {
            this.element.setType(((PmPriority) null));
        }

    }

    public ModelElementHolder getType() {
        return (ModelElementHolder) create(this.element.getType());
    }


    public void setMultiplicity(Behavior2 multiplicity) {
        this.checkModifiable();
        if (multiplicity != null) {
            // A non-null multiplicity must be a BehaviorAdapter; a null one takes the PmVersion
            // overload.
            this.element.setMultiplicity(((BehaviorAdapter) multiplicity).element);
        } else {
            this.element.setMultiplicity(((PmVersion) null));
        }

    }

    public Behavior2 getMultiplicity() {
        return (Behavior2) create(this.element.getMultiplicity());
    }


    public void setDefault(Association4 defaultValue) {
        this.checkModifiable();
        if (defaultValue != null) {
            // A non-null default must be an ElementWrapper; a null one takes the PmIteration
            // overload.
            this.element.setDefault(((ElementWrapper) defaultValue).element);
        } else {
            this.element.setDefault(((PmIteration) null));
        }

    }

    public Association4 getDefault() {
        return (Association4) create(this.element.getDefault());
    }


    public void setSource(Operation2 source) {
        this.checkModifiable();
        if (source != null) {
            // A non-null source must be an AssociationWrapper; a null one takes the PmPhase
            // overload.
            this.element.setSource(((AssociationWrapper) source).element);
        } else {
            this.element.setSource(((PmPhase) null));
        }

    }

    public Operation2 getSource() {
        return (Operation2) create(this.element.getSource());
    }


    public void setTarget(AssociationElement target) {
        this.checkModifiable();
        if (target != null) {
            // A non-null target must be an AssociationElementProxy; a null one takes the
            // PmDiscipline overload.
            this.element.setTarget(((AssociationElementProxy) target).element);
        } else {
            this.element.setTarget(((PmDiscipline) null));
        }

    }

    public AssociationElement getTarget() {
        return (AssociationElement) create(this.element.getTarget());
    }


    public void setLabel(String label) {
        this.checkModifiable();
        // The label is stored as the node's PmAuthor value, which getLabel returns.
        this.element.setPmAuthor(label);
    }


    public String getLabel() {
        return this.element.getPmAuthor();
    }


    public void setNote(String note) {
        this.checkModifiable();
        this.element.setNote(note);
    }


    public String getNote() {
        return this.element.getNote();
    }


    public void setDocumentation19(String description) {
        this.checkModifiable();
        // The string is stored as the node's PmLastModified value, and getDocumentation13 reads it
        // back.
        this.element.setPmLastModified(description);
    }


    public String getDocumentation13() {
        return this.element.getPmLastModified();
    }


    public void setFormat(String format) {
        this.checkModifiable();
        this.element.setFormat(format);
    }


    public String getFormat() {
        return this.element.getFormat();
    }


    public void setPriority(int priority) {
        this.checkModifiable();
        // Any int is passed on, and no range is enforced here.
        this.element.setPriority(priority);
    }


    public int getPriority() {
        return this.element.getPriority();
    }


    public void setCaption(String caption) {
        this.checkModifiable();
        this.element.setCaption(caption);
    }


    public String getCaption() {
        return this.element.getCaption();
    }


    public void setHint(String hint) {
        this.checkModifiable();
        this.element.setHint(hint);
    }


    public String getHint() {
        return this.element.getHint();
    }


    public void setSummary(String summary) {
        this.checkModifiable();
        this.element.setSummary(summary);
    }


    public String getSummary() {
        return this.element.getSummary();
    }


    public void setBody(String body) {
        this.checkModifiable();
        this.element.setBody(body);
    }


    public String getBody() {
        return this.element.getBody();
    }


    public void setFooter(String footer) {
        this.checkModifiable();
        this.element.setFooter(footer);
    }


    public String getFooter() {
        return this.element.getFooter();
    }


    public void addLink(ModelObject link) {
        // Link list edits go straight to the node's list, with no modifiable check.
        this.element.getLinkList().add(((ModelElement48) link).getModel2());
    }

    public void removeLink(ModelObject link) {
        this.element.getLinkList().remove(((ModelElement48) link).getModel2());
    }

    public ModelObject getLink(int index) {
        // No cast is needed here because create's result is already a ModelObject.
        return create(this.element.getLinkList().get(index));
    }

    public void removeLinkAt(int index) {
        // Resolves the index to a wrapper, then removes that wrapper's node from the link list.
        this.removeLink(this.getLink(index));
    }

    public int linkCount() {
        return this.element.getLinkList().size();
    }

    public Iterator linkIterator() {
        return new ElementIterator(this.element.getLinkList().iterator());
    }

    public ModelObject[] getLinkObjects() {
        ModelNode2[] nodes = this.element.getLinkList().getElements();
        if (nodes == null) {
            return null;
        }

        int length = nodes.length;
        ModelObject[] result = new ModelObject[length];
        int i;
        for (i = 0; i < length; ++i) {
            // Wrappers are stored uncast, in the same order as the list's elements.
            result[i] = create(nodes[i]);
        }

        return result;
    }


    public void setSequence(int sequence) {
        this.checkModifiable();
        this.element.setSequence(sequence);
    }


    public int getSequence() {
        return this.element.getSequence();
    }


    public void setPrimaryColumn(DbColumn column) {
        this.checkModifiable();
        if (column != null) {
            // The column must be a DbColumnAdapter, whose node becomes the primary column.
            this.element.setPrimaryColumn(((DbColumnAdapter) column).element);
        } else {
            // The typed null selects the setPrimaryColumn overload that takes a DBColumnElement.
            this.element.setPrimaryColumn(((DBColumnElement) null));
        }

    }

    public DbColumn getPrimaryColumn() {
        return (DbColumn) create(this.element.getPrimaryColumn());
    }


    public void setForeignColumn(DbColumn column) {
        this.checkModifiable();
        if (column != null) {
            // The column must be a DbColumnAdapter; a null column takes the typed-null
            // DBColumnElement branch.
            this.element.setForeignColumn(((DbColumnAdapter) column).element);
        } else {
            this.element.setForeignColumn(((DBColumnElement) null));
        }

    }

    public DbColumn getForeignColumn() {
        return (DbColumn) create(this.element.getForeignColumn());
    }

    // The base's names for the relation, link and connector groups, read from this table's
    // relations, connectors and compartments.
    @Override
    public int getVoiceCount() { return relationCount(); }

    @Override
    public Iterator getVoiceIterator() { return relationIterator(); }

    /**
     * The base's link group is backed by this table's connectors.
     */
    @Override
    public int getLinkCount() { return connectorCount(); }

    @Override
    public Association2[] getLinks() { return getConnectors(); }

    @Override
    public Iterator getLinkIterator() { return connectorIterator(); }

    /**
     * The base's relation group is backed by compartments, while relationCount backs the voice
     * group.
     */
    @Override
    public int getRelationCount() { return compartmentCount(); }

    @Override
    public Association2[] getRelations() { return getCompartments(); }

    @Override
    public Iterator getRelationIterator() { return compartmentIterator(); }
}
