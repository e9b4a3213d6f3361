/*
 * Exposes a DbIndexDomainElement node through the DbIndex wrapper API, where every call forwards
 * to the target node. Reads turn nodes into wrappers with create. Writes unwrap their arguments
 * with getModel2 or with the element field of a concrete wrapper class. The set* methods and the
 * DBColumnOrderDomain mutators call checkModifiable first; the plain add and remove methods for
 * collections and stereotypes do not. Collections come in parallel forms: a count, indexed access,
 * an iterator wrapped in ElementIterator, and an array filled element by element. Adding a
 * stereotype edits the stereotype list directly when the target has no subscriptions, and
 * otherwise runs a StereotypeTask through StereotypeService against the first subscription's view.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper16 extends ModelElement48 implements DbIndex {

    /**
     * The constructor casts its ModelNode2 argument to this type, so a node of any other kind
     * fails there with ClassCastException.
     */
    protected final DbIndexDomainElement target;

    public ModelElementWrapper16(ModelNode2 target) {
        this.target = (DbIndexDomainElement) target;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.target;
    }

    public void addDomainColumn(DomainColumn column) {
        checkModifiable();
        // The argument must be a ModelElement48 so its node can be extracted, and the cast throws
        // for any other wrapper.
        target.addColumnOrder(((ModelElement48) column).getModel2());
    }

    public void removeDomainColumn(DomainColumn column) {
        checkModifiable();
        target.removeColumnOrder(((ModelElement48) column).getModel2());
    }

    public DomainColumn getDomainColumn(int index) {
        // The index counts among the target's DBColumnOrderDomain children, and create wraps the
        // child found at that position.
        return (DomainColumn) create(target.getChild("DBColumnOrderDomain", index));
    }

    public void removeDomainColumnAt(int index) {
        checkModifiable();
        // Resolves the wrapper at the index and then removes by node, so checkModifiable runs here
        // and again inside removeDomainColumn.
        removeDomainColumn(getDomainColumn(index));
    }

    public void setDomainColumns(DomainColumn[] items) {
        checkModifiable();
        MemberList list = new MemberList();
        // A null array counts as empty, so setDomainColumns(null) passes an empty MemberList.
        // Three items give a list of their three nodes in the same order.
        int n = (items == null)? 0: items.length;
        for (int i=0; i<n; i++) {
            list.add(((ModelElement48) items[i]).getModel2());
        }
        target.setColumnOrders(list);
    }

    public int getDomainColumnCount() {
        return target.childCount("DBColumnOrderDomain");
    }

    public Iterator domainColumnIterator() {
        Iterator it = target.childIterator("DBColumnOrderDomain");
        // ElementIterator wraps the raw child iterator so that callers receive wrappers instead of
        // nodes.
        return new ElementIterator(it);
    }

    public DomainColumn[] getDomainColumns() {
        ModelNode2[] list = target.getChildren("DBColumnOrderDomain");
        // A null child array comes back as null rather than an empty array. Otherwise the result
        // holds one wrapper per child, in child order.
        if (list == null) {
            return null;
        }
        int n = list.length;
        DomainColumn[] r = new DomainColumn[n];
        for (int i=0; i<n; i++) {
            r[i] = (DomainColumn) create(list[i]);
        }
        return r;
    }

    public DomainColumn getDefaultDomainColumn() {
        checkModifiable();
        // Despite the get prefix, this creates a new DBColumnOrderDomain child on the target,
        // which is why it checks modifiability first.
        return (DomainColumn) create(target.createChild("DBColumnOrderDomain"));
    }

    public DomainColumn getDomainColumnByName(String name) {
        // Looks the child up by name among the DBColumnOrderDomain children and wraps whatever
        // findChild returns.
        return (DomainColumn) create(target.findChild("DBColumnOrderDomain", name));
    }

    @Override
    public int getCommentCount2() {
        // This count and the matching array and iterator come from the target's from-attributes.
        // The Comment-typed methods further down use getComments, a separate source.
        return target.fromAttributeCount();
    }

    @Override
    public Attribute3[] getComments3() {
        ChildItem[] list = target.getFromAttributes();
        if (list == null) {
            return null;
        }
        int n = list.length;
        Attribute3[] r = new Attribute3[n];
        for (int i=0; i<n; i++) {
            r[i] = (Attribute3) create(list[i]);
        }
        return r;
    }

    @Override
    public Iterator getCommentIterator3() {
        Iterator it = target.fromAttributeIterator();
        return new ElementIterator(it);
    }

    public int toAttributeCount() {
        // Mirrors the from-attribute methods above, but reads the target's to-attributes.
        return target.toAttributeCount();
    }

    public Attribute3[] getToAttributes() {
        ChildItem[] list = target.getToAttributes();
        if (list == null) {
            return null;
        }
        int n = list.length;
        Attribute3[] r = new Attribute3[n];
        for (int i=0; i<n; i++) {
            r[i] = (Attribute3) create(list[i]);
        }
        return r;
    }

    public Iterator toAttributeIterator() {
        Iterator it = target.toAttributeIterator();
        return new ElementIterator(it);
    }

    @Override
    public int getLinkCount() {
        // Links map to the target's from-associations and relations to its to-associations. Both
        // arrays wrap ConnectorEnd entries as Association2.
        return target.fromAssociationCount();
    }

    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] list = target.getFromAssociations();
        if (list == null) {
            return null;
        }
        int n = list.length;
        Association2[] r = new Association2[n];
        for (int i=0; i<n; i++) {
            r[i] = (Association2) create(list[i]);
        }
        return r;
    }

    @Override
    public Iterator getLinkIterator() {
        Iterator it = target.fromAssociationIterator();
        return new ElementIterator(it);
    }

    @Override
    public int getRelationCount() {
        return target.toAssociationCount();
    }

    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] list = target.getToAssociations();
        if (list == null) {
            return null;
        }
        int n = list.length;
        Association2[] r = new Association2[n];
        for (int i=0; i<n; i++) {
            r[i] = (Association2) create(list[i]);
        }
        return r;
    }

    @Override
    public Iterator getRelationIterator() {
        Iterator it = target.toAssociationIterator();
        return new ElementIterator(it);
    }

    @Override
    public void addEffect(String name) {
        // The path depends only on whether the target has any subscriptions. With none, null or
        // empty, the name is added straight to the stereotype list with the target's value holder
        // as owner.
        Subscription[] subs = target.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = target.getStereotypes();
            ChangeTracker owner = target.getValueHolder();
            list.addByName(name, owner);
        }
        else {
            // with subscriptions present, the change is handed to the stereotype service
            StereotypeTask task = new StereotypeTask(this, name);
            // Only subs[0] is consulted, so further subscriptions do not change which view the
            // task runs against.
            DiagramElement2 se = subs[0].getView();
            ChangeTracker t =
                    getModel2().getRepository();
            // The stereotypes property holder is cast to ProxyValueHolder for the service, and the
            // node's repository serves as the change tracker.
            ProxyValueHolder holder = (ProxyValueHolder) target.getPropertyHolder("stereotypes");
            StereotypeService.getInstance().execute(task, se, holder, t);
        }
    }

    @Override
    public void removeEffect(String name) {
        // Removal never goes through the service, even when subscriptions exist, and a missing
        // list makes it a no-op.
        StereotypeList list = target.getStereotypes();
        if (list != null)
            list.removeByName(name);
    }

    @Override
    public void addRelatedElement(ClassifierDescriptor s) {
        // Two checks run before any change: null is rejected, and the target's model type must
        // equal the caption of s. Example: a target of model type X accepts only a descriptor
        // whose caption is X.
        if (s == null)
            throw new IllegalArgumentException("Stereotype cannot be null.");
        if (!target.getModelType().equals(s.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        }
        Subscription[] subs = target.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = target.getStereotypes();
            // Stored by node, so s must be a ModelElement48.
            list.add(((ModelElement48) s).getModel2());
        }
        else {
            // The task is built from the descriptor itself rather than from a name.
            StereotypeTask task = new StereotypeTask(this, s);
            DiagramElement2 se = subs[0].getView();
            ChangeTracker t =
                    getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) target.getPropertyHolder("stereotypes");
            StereotypeService.getInstance().execute(task, se, holder, t);
        }
    }

    @Override
    public void removeRelatedElement(ClassifierDescriptor s) {
        StereotypeList list = target.getStereotypes();
        if (list != null)
            list.remove(((ModelElement48) s).getModel2());
    }

    public boolean hasStereotype(String name) {
        // Answers false when the target has no stereotype list, so callers need no null check.
        StereotypeList list = target.getStereotypes();
        return (list != null)? list.containsName(name): false;
    }

    public int stereotypeCount() {
        StereotypeList list = target.getStereotypes();
        // A missing list counts as zero stereotypes.
        return (list != null)? list.size(): 0;
    }

    public String[] getStereotypeNames() {
        StereotypeList list = target.getStereotypes();
        if (list != null) {
            // Names are read from the stereotype nodes in list order. A null toArray result gives
            // an empty array, while a missing list gives null.
            ModelNode2[] items = list.toArray();
            int n = (items == null)? 0: items.length;
            String[] a = new String[n];
            for (int i=0; i<n; i++) {
                a[i] = items[i].getName();
            }
            return a;
        }
        return null;
    }

    public Iterator stereotypeIterator() {
        StereotypeList list = target.getStereotypes();
        if (list != null) {
            Iterator it = list.iterator();
            return new StereotypeIterator(it);
        }
        // With no list this returns the shared empty iterator rather than null.
        return EmptyIterator.INSTANCE;
    }

    public Iterator stereotypeModelIterator() {
        // Unlike stereotypeIterator, this requires the target to have a stereotype list, and the
        // same holds for toStereotypeArray.
        StereotypeList list = target.getStereotypes();
        Iterator it = list.iterator();
        return new ElementIterator(it);
    }

    public ClassifierDescriptor[] toStereotypeArray() {
        StereotypeList list = target.getStereotypes();
        ModelNode2[] a = list.toArray();
        if (a == null) {
            return null;
        }
        int n = a.length;
        ClassifierDescriptor[] r = new ClassifierDescriptor[n];
        for (int i=0; i<n; i++) {
            // Each stereotype node is wrapped as a ClassifierDescriptor, in list order.
            r[i] = (ClassifierDescriptor) create(a[i]);
        }
        return r;
    }

    /**
     * This adds a stereotype by name through the same two paths as addRelatedElement(String), but the
     * service task is an AddStereotypeNameTask.
     */
    public void addTaggedValueByName(String name) {
        // Follows the same steps as addEffect, direct list edit without subscriptions and a
        // StereotypeTask built from the name otherwise.
        Subscription[] subs = target.getSubscriptions();
        if (subs == null || subs.length == 0) {
            StereotypeList list = target.getStereotypes();
            ChangeTracker owner = target.getValueHolder();
            list.addByName(name, owner);
        }
        else {
            StereotypeTask task = new StereotypeTask(this, name);
            DiagramElement2 se = subs[0].getView();
            ChangeTracker t =
                    getModel2().getRepository();
            ProxyValueHolder holder = (ProxyValueHolder) target.getPropertyHolder("stereotypes");
            StereotypeService.getInstance().execute(task, se, holder, t);
        }
    }

    public void removeTaggedValueByName(String name) {
        // This method and the ones after it, down to getStereotypeArray, repeat the stereotype
        // queries above under other names with the same null handling.
        StereotypeList list = target.getStereotypes();
        if (list != null)
            list.removeByName(name);
    }

    public boolean hasTaggedValueName(String name) {
        StereotypeList list = target.getStereotypes();
        return (list != null)? list.containsName(name): false;
    }

    public int getStereotypeCount() {
        StereotypeList list = target.getStereotypes();
        return (list != null)? list.size(): 0;
    }

    public String[] getStereotypeNamesList() {
        StereotypeList list = target.getStereotypes();
        if (list != null) {
            ModelNode2[] items = list.toArray();
            int n = (items == null)? 0: items.length;
            String[] a = new String[n];
            for (int i=0; i<n; i++) {
                a[i] = items[i].getName();
            }
            return a;
        }
        return null;
    }

    public Iterator getStereotypeIterator() {
        StereotypeList list = target.getStereotypes();
        if (list != null) {
            Iterator it = list.iterator();
            return new StereotypeIterator(it);
        }
        return EmptyIterator.INSTANCE;
    }

    public Iterator getStereotypeValues() {
        StereotypeList list = target.getStereotypes();
        Iterator it = list.iterator();
        return new ElementIterator(it);
    }

    public ClassifierDescriptor[] getStereotypeArray() {
        StereotypeList list = target.getStereotypes();
        ModelNode2[] a = list.toArray();
        if (a == null) {
            return null;
        }
        int n = a.length;
        ClassifierDescriptor[] r = new ClassifierDescriptor[n];
        for (int i=0; i<n; i++) {
            r[i] = (ClassifierDescriptor) create(a[i]);
        }
        return r;
    }

    public void setOwner(Namespace2 owner) {
        // A non-null owner must be an OwnerWrapper, whose element is passed on. The cast on null
        // selects the TaggedValueList overload of setOwner.
        checkModifiable();
        if (owner != null) {
            target.setOwner(((OwnerWrapper) owner).element);
        }
        else {
            target.setOwner((TaggedValueList) null);
        }
    }

    public Namespace2 getOwner() {
        // The owner node is wrapped by create and cast to Namespace2.
        return (Namespace2) create(target.getOwner());
    }

    public void setQualityScore(int v) {
        // Scalar values pass to the target unchanged, and the wrapper adds only the modifiability
        // check.
        checkModifiable();
        target.setQualityScore(v);
    }

    @Override
    public int getQualityScore() {
        return target.getQualityScore();
    }

    public void setQualityReason(String v) {
        checkModifiable();
        target.setQualityReason(v);
    }

    @Override
    public String getQualityReason() {
        return target.getQualityReason();
    }

    public void addComment(Comment value) {
        // Comment edits skip checkModifiable and act directly on the list returned by getComments.
        target.getComments().add(((ModelElement48) value).getModel2());
    }

    public void removeComment(Comment value) {
        target.getComments().remove(((ModelElement48) value).getModel2());
    }

    public Comment getCommentAt(int index) {
        return (Comment) create(target.getComments().get(index));
    }

    public void removeCommentAt(int index) {
        // Round-trips through create and getModel2, so an index out of range fails in get before
        // anything is removed.
        removeComment(getCommentAt(index));
    }

    public int getCommentCount() {
        return target.getComments().size();
    }

    public Iterator commentIterator() {
        return new ElementIterator(target.getComments().iterator());
    }

    public Comment[] getComments() {
        ModelNode2[] children = target.getComments().getElements();
        if (children == null) {
            return null;
        }
        int n = children.length;
        Comment[] r = new Comment[n];
        for (int i=0; i<n; i++) {
            r[i] = (Comment) create(children[i]);
        }
        return r;
    }

    @Override
    public void setDocumentation(String v) {
        checkModifiable();
        // setDocumentation and getDocumentationValue() work on one target property and the Text
        // pair on another. getDocumentationValue(boolean) delegates to getEffectiveDocumentation.
        target.setDocumentation(v);
    }

    public String getDocumentationValue() {
        return target.getDocumentation();
    }

    public void setDocumentationText(String v) {
        checkModifiable();
        target.setDocumentationText(v);
    }

    public String getDocumentationText() {
        return target.getDocumentationText();
    }

    @Override
    public String getDocumentationValue(boolean b) {
        return target.getEffectiveDocumentation(b);
    }

    public void addVoice(Constraint2 value) {
        // Voices are Constraint2 wrappers stored by node in the list from getVoices, with the same
        // unchecked editing as comments.
        target.getVoices().add(((ModelElement48) value).getModel2());
    }

    public void removeVoice(Constraint2 value) {
        target.getVoices().remove(((ModelElement48) value).getModel2());
    }

    public Constraint2 getVoiceAt(int index) {
        return (Constraint2) create(target.getVoices().get(index));
    }

    public void removeVoiceAt(int index) {
        removeVoice(getVoiceAt(index));
    }

    public int getVoiceCount() {
        return target.getVoices().size();
    }

    public Iterator voiceIterator() {
        return new ElementIterator(target.getVoices().iterator());
    }

    public Constraint2[] getVoices() {
        ModelNode2[] children = target.getVoices().getElements();
        if (children == null) {
            return null;
        }
        int n = children.length;
        Constraint2[] r = new Constraint2[n];
        for (int i=0; i<n; i++) {
            r[i] = (Constraint2) create(children[i]);
        }
        return r;
    }

    public void addReference(Dependency value) {
        // References are Dependency wrappers over the getReferences list, following the same
        // pattern.
        target.getReferences().add(((ModelElement48) value).getModel2());
    }

    public void removeReference(Dependency value) {
        target.getReferences().remove(((ModelElement48) value).getModel2());
    }

    public Dependency getReferenceAt(int index) {
        return (Dependency) create(target.getReferences().get(index));
    }

    public void removeReferenceAt(int index) {
        removeReference(getReferenceAt(index));
    }

    public int getReferenceCount() {
        return target.getReferences().size();
    }

    public Iterator referenceIterator() {
        return new ElementIterator(target.getReferences().iterator());
    }

    public Dependency[] getReferences() {
        ModelNode2[] children = target.getReferences().getElements();
        if (children == null) {
            return null;
        }
        int n = children.length;
        Dependency[] r = new Dependency[n];
        for (int i=0; i<n; i++) {
            r[i] = (Dependency) create(children[i]);
        }
        return r;
    }

    public void setTransitFrom(String v) {
        // Transit values are plain strings forwarded to the target.
        checkModifiable();
        target.setTransitFrom(v);
    }

    public String getTransitFrom() {
        return target.getTransitFrom();
    }

    public void setTransitTo(String v) {
        checkModifiable();
        target.setTransitTo(v);
    }

    public String getTransitTo() {
        return target.getTransitTo();
    }

    public void setPmStatus(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            // Each pm* setter unwraps through its own concrete wrapper class, here
            // ModelElementWrapper6, so the argument must be that class. A typed null clears the
            // link by selecting the matching overload.
            target.setPmStatus(((ModelElementWrapper6) value).element);
        }
        else {
            target.setPmStatus((PmStatus) null);
        }
    }

    public Classifier3 getPmStatus() {
        // Getters wrap the referenced node with create and cast it to the interface type used by
        // the matching setter.
        return (Classifier3) create(target.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 value) {
        checkModifiable();
        if (value != null) {
            // Difficulty unwraps through TriggerImpl, unlike status.
            target.setPmDifficulty(((TriggerImpl) value).element);
        }
        else {
            target.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getPmDifficulty() {
        return (Classifier2) create(target.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            // Priority unwraps through AssociationImpl.
            target.setPmPriority(((AssociationImpl) value).element);
        }
        else {
            target.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getPmPriority() {
        return (ModelElementHolder) create(target.getPmPriority());
    }

    public void setPmVersion(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            // Version unwraps through BehaviorAdapter.
            target.setPmVersion(((BehaviorAdapter) value).element);
        }
        else {
            target.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getPmVersion() {
        return (Behavior2) create(target.getPmVersion());
    }

    public void setPmIteration(Association4 value) {
        checkModifiable();
        if (value != null) {
            // Iteration unwraps through ElementWrapper.
            target.setPmIteration(((ElementWrapper) value).element);
        }
        else {
            target.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getPmIteration() {
        return (Association4) create(target.getPmIteration());
    }

    public void setPmPhase(Operation2 value) {
        checkModifiable();
        if (value != null) {
            // Phase unwraps through AssociationWrapper.
            target.setPmPhase(((AssociationWrapper) value).element);
        }
        else {
            target.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getPmPhase() {
        return (Operation2) create(target.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement value) {
        checkModifiable();
        if (value != null) {
            // Discipline unwraps through AssociationElementProxy.
            target.setPmDiscipline(((AssociationElementProxy) value).element);
        }
        else {
            target.setPmDiscipline((PmDiscipline) null);
        }
    }

    public AssociationElement getPmDiscipline() {
        return (AssociationElement) create(target.getPmDiscipline());
    }

    public void setPmAuthor(String v) {
        // Author and the two timestamp fields are strings forwarded as given, with no parsing
        // here.
        checkModifiable();
        target.setPmAuthor(v);
    }

    public String getPmAuthor() {
        return target.getPmAuthor();
    }

    public void setPmCreateDateTime(String v) {
        checkModifiable();
        target.setPmCreateDateTime(v);
    }

    public String getPmCreateDateTime() {
        return target.getPmCreateDateTime();
    }

    public void setPmLastModified(String v) {
        checkModifiable();
        target.setPmLastModified(v);
    }

    public String getPmLastModified() {
        return target.getPmLastModified();
    }

    public void setUserId(String v) {
        checkModifiable();
        target.setUserId(v);
    }

    public String getUserId() {
        return target.getUserId();
    }

    public void setUserIdLastNumericValue(int v) {
        // The numeric counterpart of the user ID is stored separately and not derived from it
        // here.
        checkModifiable();
        target.setUserIdLastNumericValue(v);
    }

    public int getUserIdLastNumericValue() {
        return target.getUserIdLastNumericValue();
    }

    public void addAttribute(DbColumn value) {
        // Attributes are exposed as DbColumn wrappers over the getAttributes list, without
        // checkModifiable.
        target.getAttributes().add(((ModelElement48) value).getModel2());
    }

    public void removeAttribute(DbColumn value) {
        target.getAttributes().remove(((ModelElement48) value).getModel2());
    }

    public DbColumn getAttributeAt(int index) {
        return (DbColumn) create(target.getAttributes().get(index));
    }

    public void removeAttributeAt(int index) {
        removeAttribute(getAttributeAt(index));
    }

    public int getAttributeCount() {
        return target.getAttributes().size();
    }

    public Iterator attributeIterator() {
        return new ElementIterator(target.getAttributes().iterator());
    }

    public DbColumn[] getAttributes() {
        ModelNode2[] children = target.getAttributes().getElements();
        if (children == null) {
            return null;
        }
        int n = children.length;
        DbColumn[] r = new DbColumn[n];
        for (int i=0; i<n; i++) {
            r[i] = (DbColumn) create(children[i]);
        }
        return r;
    }

    public void setFlag(boolean v) {
        checkModifiable();
        // Boolean flag forwarded to the target.
        target.setFlag(v);
    }

    public boolean isFlag() {
        return target.isFlag();
    }

    public void setTextValue(String v) {
        checkModifiable();
        target.setTextValue(v);
    }

    public String getTextValue() {
        return target.getTextValue();
    }

    public void addColumn(DomainColumn value) {
        // These methods reach the column orders through the list from getColumnOrders and skip
        // checkModifiable. The DomainColumn methods near the top use addColumnOrder,
        // removeColumnOrder and the DBColumnOrderDomain children instead.
        target.getColumnOrders().add(((ModelElement48) value).getModel2());
    }

    public void removeColumn(DomainColumn value) {
        target.getColumnOrders().remove(((ModelElement48) value).getModel2());
    }

    public DomainColumn getColumnAt(int index) {
        return (DomainColumn) create(target.getColumnOrders().get(index));
    }

    public void removeColumnAt(int index) {
        removeColumn(getColumnAt(index));
    }

    public int getColumnCount() {
        return target.getColumnOrders().size();
    }

    public Iterator columnIterator() {
        return new ElementIterator(target.getColumnOrders().iterator());
    }

    public DomainColumn[] getColumns() {
        // Same null-in, null-out array conversion as the other collections.
        ModelNode2[] children = target.getColumnOrders().getElements();
        if (children == null) {
            return null;
        }
        int n = children.length;
        DomainColumn[] r = new DomainColumn[n];
        for (int i=0; i<n; i++) {
            r[i] = (DomainColumn) create(children[i]);
        }
        return r;
    }

    public void setSecondaryText(String v) {
        // Secondary text and the int value are forwarded unchanged after the modifiability check.
        checkModifiable();
        target.setSecondaryText(v);
    }

    public String getSecondaryText() {
        return target.getSecondaryText();
    }

    public void setIntValue(int v) {
        checkModifiable();
        target.setIntValue(v);
    }

    public int getIntValue() {
        return target.getIntValue();
    }

}
