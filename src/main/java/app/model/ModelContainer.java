/*
 * Wraps one ContainerModelNode and exposes typed views of its children and properties without
 * keeping any state of its own beyond that node. Child nodes are read by type key ("Class",
 * "DBTable", "Package", "NOTE", "DiagramOverview"), and each key gets the same set of methods:
 * add, remove, indexed get and remove, replace-all, count, iterator, array, last and lookup by
 * name. Writes unwrap a wrapper to its node through getModel2, and reads pass raw nodes through
 * create and cast the result back. The comment, voice and reference lists and a group of scalar
 * and reference properties are forwarded to node accessors whose names often differ from the
 * method names here.
 */
package app.model;

import java.util.Iterator;

/**
 * <p>Represents model objects container.</p>
 *
 */
public class ModelContainer extends ModelElement48 {

    /**
     * <p>A <code>ContainerModelNode</code> providing underlying data object.</p>
     */
    protected final ContainerModelNode modelNode;


    /**
     * <p>Creates new model objects container instance using provided model node.</p>
     *
     * @param model a <code>ModelEntity</code> providing underlying model node.
     */
    public ModelContainer(ModelNode2 model) {
        // The cast throws ClassCastException unless the node is a ContainerModelNode, so every
        // method below can rely on the container API; the field is final and set only here.
        this.modelNode = (ContainerModelNode) model;
    }


    /**
     * <p>Provides the underlying entity object.</p>
     *
     * @return a <code>ModelEntity</code> providing underlying model object.
     */
    @Override
    public ModelNode2 getModel2() {
        // getModel2 and getModel return the same node, so callers may use either interchangeably.
        return this.modelNode;
    }

    /**
     * <p>Provides the underlying model node; the same as <code>getModel2</code>.</p>
     *
     * @return a <code>ModelNode2</code> providing underlying model object.
     */
    public ModelNode2 getModel() {
        return this.modelNode;
    }

    /**
     * The argument must be a ModelElement48 subclass or the cast fails; only its node is stored,
     * and no "Class" key is passed, so the key the read methods filter on comes from the node
     * itself.
     */
    public void addClass(ClassElement aClass) {
        checkModifiable();
        this.modelNode.addNode(((ModelElement48) aClass).getModel2());
    }

    public void removeClass(ClassElement aClass) {
        checkModifiable();
        this.modelNode.removeNode(((ModelElement48) aClass).getModel2());
    }

    /**
     * The index counts only nodes under the "Class" key, so ndx 0 is the first class even when
     * tables or packages were added before it.
     */
    public ClassElement getClassAt(int ndx) {
        return (ClassElement) create(this.modelNode.getNodeAt("Class", ndx));
    }

    /**
     * Resolves the wrapper first and then removes through removeClass, which unwraps it again;
     * checkModifiable therefore runs twice on this path.
     */
    public void removeClassAt(int ndx) {
        checkModifiable();
        removeClass(getClassAt(ndx));
    }

    /**
     * A null array gives cnt 0, so setNodes receives an empty list; with two classes the list
     * holds their two nodes in array order, and no type key accompanies the list.
     */
    public void setClasses(ClassElement[] classes) {
        checkModifiable();
        ElementList3 l = new ElementList3();
        int cnt = classes == null ? 0 : classes.length;
        for (int i = 0; i < cnt; i++) {
            l.add(((ModelElement48) classes[i]).getModel2());
        }
        this.modelNode.setNodes(l);
    }

    public int getClassCount() {
        return this.modelNode.getNodeCount("Class");
    }

    /**
     * The iterator walks the node iterator for the "Class" key through ElementIterator rather than
     * over a precomputed array.
     */
    public Iterator classIterator() {
        return new ElementIterator(this.modelNode.nodeIterator("Class"));
    }

    /**
     * Returns null, not an empty array, when the node reports no array; otherwise one wrapper per
     * node in the same order, so 3 nodes give a length-3 array.
     */
    public ClassElement[] getClasses() {
        ModelNode2[] nodes = this.modelNode.getNodes("Class");
        if (nodes == null) return null;

        int cnt = nodes.length;
        ClassElement[] s = new ClassElement[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (ClassElement) create(nodes[i]);
        }
        return s;
    }

    /**
     * Unlike the other reads, this one calls checkModifiable before fetching the last "Class"
     * node.
     */
    public ClassElement getLastClass() {
        checkModifiable();
        return (ClassElement) create(this.modelNode.getLastNode("Class"));
    }

    /**
     * The result is whatever create yields for the node found under the "Class" key with that
     * name.
     */
    public ClassElement getClassByName(String aClass) {
        return (ClassElement) create(this.modelNode.getNodeByName("Class", aClass));
    }

    /**
     * Tables follow the same pattern as classes; the argument must be a ModelElement48 whose node
     * is added to the shared node list.
     */
    public void addTable(TableElement table) {
        checkModifiable();
        this.modelNode.addNode(((ModelElement48) table).getModel2());
    }

    public void removeTable(TableElement table) {
        checkModifiable();
        this.modelNode.removeNode(((ModelElement48) table).getModel2());
    }

    /**
     * The index is relative to "DBTable" nodes only, not to all children.
     */
    public TableElement getTableAt(int ndx) {
        return (TableElement) create(this.modelNode.getNodeAt("DBTable", ndx));
    }

    public void removeTableAt(int ndx) {
        checkModifiable();
        removeTable(getTableAt(ndx));
    }

    /**
     * A null array yields an empty list passed to setNodes, as in setClasses.
     */
    public void setTables(TableElement[] tables) {
        checkModifiable();
        ElementList3 l = new ElementList3();
        int cnt = tables == null ? 0 : tables.length;
        for (int i = 0; i < cnt; i++) {
            l.add(((ModelElement48) tables[i]).getModel2());
        }
        this.modelNode.setNodes(l);
    }

    public int getTableCount() {
        return this.modelNode.getNodeCount("DBTable");
    }

    public Iterator tableIterator() {
        return new ElementIterator(this.modelNode.nodeIterator("DBTable"));
    }

    /**
     * Null from getNodes is passed through as null; otherwise each "DBTable" node is wrapped in
     * order.
     */
    public TableElement[] getTables() {
        ModelNode2[] nodes = this.modelNode.getNodes("DBTable");
        if (nodes == null) return null;

        int cnt = nodes.length;
        TableElement[] s = new TableElement[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (TableElement) create(nodes[i]);
        }
        return s;
    }

    /**
     * Calls checkModifiable even though it only reads the last "DBTable" node.
     */
    public TableElement getLastTable() {
        checkModifiable();
        return (TableElement) create(this.modelNode.getLastNode("DBTable"));
    }

    public TableElement getTableByName(String table) {
        return (TableElement) create(this.modelNode.getNodeByName("DBTable", table));
    }

    /**
     * Packages use the same add path; only the cast to ModelElement48 and its node matter here.
     */
    public void addPackage(PackageElement package_) {
        checkModifiable();
        this.modelNode.addNode(((ModelElement48) package_).getModel2());
    }

    public void removePackage(PackageElement package_) {
        checkModifiable();
        this.modelNode.removeNode(((ModelElement48) package_).getModel2());
    }

    public PackageElement getPackageAt(int ndx) {
        return (PackageElement) create(this.modelNode.getNodeAt("Package", ndx));
    }

    public void removePackageAt(int ndx) {
        checkModifiable();
        removePackage(getPackageAt(ndx));
    }

    /**
     * Each package's node is collected in array order; null input clears to an empty list.
     */
    public void setPackages(PackageElement[] packages) {
        checkModifiable();
        ElementList3 l = new ElementList3();
        int cnt = packages == null ? 0 : packages.length;
        for (int i = 0; i < cnt; i++) {
            l.add(((ModelElement48) packages[i]).getModel2());
        }
        this.modelNode.setNodes(l);
    }

    public int getPackageCount() {
        return this.modelNode.getNodeCount("Package");
    }

    public Iterator packageIterator() {
        return new ElementIterator(this.modelNode.nodeIterator("Package"));
    }

    /**
     * Returns null when the node has no "Package" array, else one wrapper per node.
     */
    public PackageElement[] getPackages() {
        ModelNode2[] nodes = this.modelNode.getNodes("Package");
        if (nodes == null) return null;

        int cnt = nodes.length;
        PackageElement[] s = new PackageElement[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (PackageElement) create(nodes[i]);
        }
        return s;
    }

    /**
     * The modifiable check runs before reading the last "Package" node.
     */
    public PackageElement getLastPackage() {
        checkModifiable();
        return (PackageElement) create(this.modelNode.getLastNode("Package"));
    }

    public PackageElement getPackageByName(String package_) {
        return (PackageElement) create(this.modelNode.getNodeByName("Package", package_));
    }

    /**
     * Notes are stored like the other children and read back under the "NOTE" key.
     */
    public void addNote(Note note) {
        checkModifiable();
        this.modelNode.addNode(((ModelElement48) note).getModel2());
    }

    public void removeNote(Note note) {
        checkModifiable();
        this.modelNode.removeNode(((ModelElement48) note).getModel2());
    }

    /**
     * The index counts only "NOTE" nodes.
     */
    public Note getNoteAt(int ndx) {
        return (Note) create(this.modelNode.getNodeAt("NOTE", ndx));
    }

    public void removeNoteAt(int ndx) {
        checkModifiable();
        removeNote(getNoteAt(ndx));
    }

    /**
     * A null array produces an empty list for setNodes.
     */
    public void setNotes(Note[] notes) {
        checkModifiable();
        ElementList3 l = new ElementList3();
        int cnt = notes == null ? 0 : notes.length;
        for (int i = 0; i < cnt; i++) {
            l.add(((ModelElement48) notes[i]).getModel2());
        }
        this.modelNode.setNodes(l);
    }

    public int getNoteCount() {
        return this.modelNode.getNodeCount("NOTE");
    }

    public Iterator noteIterator() {
        return new ElementIterator(this.modelNode.nodeIterator("NOTE"));
    }

    /**
     * Null from getNodes for "NOTE" is returned as null.
     */
    public Note[] getNotes() {
        ModelNode2[] nodes = this.modelNode.getNodes("NOTE");
        if (nodes == null) return null;

        int cnt = nodes.length;
        Note[] s = new Note[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (Note) create(nodes[i]);
        }
        return s;
    }

    /**
     * checkModifiable runs before reading the last "NOTE" node.
     */
    public Note getLastNote() {
        checkModifiable();
        return (Note) create(this.modelNode.getLastNode("NOTE"));
    }

    public Note getNoteByName(String note) {
        return (Note) create(this.modelNode.getNodeByName("NOTE", note));
    }

    /**
     * Overviews share the same add and remove path and are read back under the "DiagramOverview"
     * key.
     */
    public void addDiagramOverview(DiagramOverview overview ) {
        checkModifiable();
        this.modelNode.addNode(((ModelElement48) overview).getModel2());
    }

    public void removeDiagramOverview(DiagramOverview overview ) {
        checkModifiable();
        this.modelNode.removeNode(((ModelElement48) overview).getModel2());
    }

    public DiagramOverview getDiagramOverviewAt(int ndx) {
        return (DiagramOverview) create(this.modelNode.getNodeAt("DiagramOverview", ndx));
    }

    public void removeDiagramOverviewAt(int ndx) {
        checkModifiable();
        removeDiagramOverview(getDiagramOverviewAt(ndx));
    }

    /**
     * As with the other setters, the list holds only the given overviews' nodes, and null input
     * gives an empty list.
     */
    public void setDiagramOverviews(DiagramOverview[] overviews) {
        checkModifiable();
        ElementList3 l = new ElementList3();
        int cnt = overviews == null ? 0 : overviews.length;
        for (int i = 0; i < cnt; i++) {
            l.add(((ModelElement48) overviews[i]).getModel2());
        }
        this.modelNode.setNodes(l);
    }

    public int getDiagramOverviewCount() {
        return this.modelNode.getNodeCount("DiagramOverview");
    }

    public Iterator diagramOverviewIterator() {
        return new ElementIterator(this.modelNode.nodeIterator("DiagramOverview"));
    }

    /**
     * Null from getNodes is passed through; otherwise each "DiagramOverview" node is wrapped in
     * order.
     */
    public DiagramOverview[] getDiagramOverviews() {
        ModelNode2[] nodes = this.modelNode.getNodes("DiagramOverview");
        if (nodes == null) return null;

        int cnt = nodes.length;
        DiagramOverview[] s = new DiagramOverview[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (DiagramOverview) create(nodes[i]);
        }
        return s;
    }

    /**
     * The modifiable check precedes the read of the last "DiagramOverview" node.
     */
    public DiagramOverview getLastDiagramOverview() {
        checkModifiable();
        return (DiagramOverview) create(this.modelNode.getLastNode("DiagramOverview"));
    }

    public DiagramOverview getDiagramOverviewByName(String overview ) {
        return (DiagramOverview) create(this.modelNode.getNodeByName("DiagramOverview", overview ));
    }

    /**
     * The value is stored as the node's quality score, which getQualityScore returns.
     */
    public void setNumber(int value) {
        checkModifiable();
        this.modelNode.setQualityScore(value);
    }

    @Override
    public int getQualityScore() {
        return this.modelNode.getQualityScore();
    }

    /**
     * The string is stored as the node's quality reason, which getQualityReason returns.
     */
    public void setName(String name) {
        checkModifiable();
        this.modelNode.setQualityReason(name);
    }

    @Override
    public String getQualityReason() {
        return this.modelNode.getQualityReason();
    }

    /**
     * These attribute methods act on the node's comments list, and none of them calls
     * checkModifiable, unlike the node-list methods above.
     */
    public void addAttribute(Comment comment) {
        this.modelNode.getComments().add(((ModelElement48) comment).getModel2());
    }

    public void removeAttribute(Comment comment) {
        this.modelNode.getComments().remove(((ModelElement48) comment).getModel2());
    }

    /**
     * The index goes straight into the comments list, and create wraps the element before the cast
     * to Comment.
     */
    public Comment getAttributeAt(int ndx) {
        return (Comment) create(this.modelNode.getComments().get(ndx));
    }

    /**
     * Looks up the wrapper by index, then removes it from the comments list by its node.
     */
    public void removeAttributeAt(int ndx) {
        removeAttribute(getAttributeAt(ndx));
    }

    public int getAttributeCount() {
        return this.modelNode.getComments().size();
    }

    public Iterator attributeIterator() {
        return new ElementIterator(this.modelNode.getComments().iterator());
    }

    /**
     * Returns null when the comments list has no element array; otherwise each entry is wrapped in
     * order.
     */
    public Comment[] getAttributes() {
        ModelNode2[] nodes = this.modelNode.getComments().getElements();
        if (nodes == null) return null;

        int cnt = nodes.length;
        Comment[] s = new Comment[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (Comment) create(nodes[i]);
        }
        return s;
    }

    /**
     * Writes the plain documentation, which getDocumentation reads back, rather than the value
     * stored by setTransitFrom2.
     */
    @Override
    public void setDocumentation(String documentation) {
        checkModifiable();
        this.modelNode.setDocumentationPlain(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.modelNode.getDocumentationPlain();
    }

    /**
     * Stores the text through setDocumentation on the node; getTransitFrom then returns the node's
     * resolved form of that documentation.
     */
    @Override
    public void setTransitFrom2(String transitFrom) {
        checkModifiable();
        this.modelNode.setDocumentation(transitFrom);
    }

    @Override
    public String getTransitFrom() {
        return this.modelNode.getResolvedDocumentation();
    }

    /**
     * Resolution is delegated to the node, with processVars passed through unchanged.
     */
    @Override
    public String getDocumentationValue(boolean processVars) {
        return this.modelNode.resolveDocumentation(processVars);
    }

    /**
     * Operations are kept in the node's voices list, with no modifiable check.
     */
    public void addOperation(Constraint2 operation) {
        this.modelNode.getVoices().add(((ModelElement48) operation).getModel2());
    }

    public void removeOperation(Constraint2 operation) {
        this.modelNode.getVoices().remove(((ModelElement48) operation).getModel2());
    }

    /**
     * The index goes into the voices list, and each entry is wrapped as Constraint2.
     */
    public Constraint2 getOperationAt(int ndx) {
        return (Constraint2) create(this.modelNode.getVoices().get(ndx));
    }

    public void removeOperationAt(int ndx) {
        removeOperation(getOperationAt(ndx));
    }

    public int getOperationCount() {
        return this.modelNode.getVoices().size();
    }

    public Iterator operationIterator() {
        return new ElementIterator(this.modelNode.getVoices().iterator());
    }

    /**
     * Null from getElements is returned as null; otherwise each voice node is wrapped in order.
     */
    public Constraint2[] getOperations() {
        ModelNode2[] nodes = this.modelNode.getVoices().getElements();
        if (nodes == null) return null;

        int cnt = nodes.length;
        Constraint2[] s = new Constraint2[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (Constraint2) create(nodes[i]);
        }
        return s;
    }

    /**
     * Properties are kept in the node's references list, with no modifiable check.
     */
    public void addProperty(Dependency property) {
        this.modelNode.getReferences().add(((ModelElement48) property).getModel2());
    }

    public void removeProperty(Dependency property) {
        this.modelNode.getReferences().remove(((ModelElement48) property).getModel2());
    }

    /**
     * The index goes into the references list, and the wrapped entry is cast to Dependency.
     */
    public Dependency getPropertyAt(int ndx) {
        return (Dependency) create(this.modelNode.getReferences().get(ndx));
    }

    public void removePropertyAt(int ndx) {
        removeProperty(getPropertyAt(ndx));
    }

    public int getPropertyCount() {
        return this.modelNode.getReferences().size();
    }

    public Iterator propertyIterator() {
        return new ElementIterator(this.modelNode.getReferences().iterator());
    }

    /**
     * Returns null when the references list has no element array, else one Dependency per entry.
     */
    public Dependency[] getPropertyArray() {
        ModelNode2[] nodes = this.modelNode.getReferences().getElements();
        if (nodes == null) return null;

        int cnt = nodes.length;
        Dependency[] s = new Dependency[cnt];
        for (int i = 0; i < cnt; i++) {
            s[i] = (Dependency) create(nodes[i]);
        }
        return s;
    }

    /**
     * The subtitle is stored as the node's transit-from value, and getSubtitle reads that value
     * back.
     */
    public void setSubtitle(String subtitle) {
        checkModifiable();
        this.modelNode.setTransitFrom(subtitle);
    }

    public String getSubtitle() {
        return this.modelNode.getTransitFrom();
    }

    /**
     * The caption is stored as the node's transit-to value.
     */
    public void setCaption(String caption) {
        checkModifiable();
        this.modelNode.setTransitTo(caption);
    }

    public String getCaption() {
        return this.modelNode.getTransitTo();
    }

    /**
     * A non-null owner must be a ModelElementWrapper6, whose element is stored; null clears it. The
     * typed null cast selects the setPmStatus overload.
     */
    public void setOwner(Classifier3 element) {
        checkModifiable();
        if (element != null) this.modelNode.setPmStatus(((ModelElementWrapper6) element).element);
        else this.modelNode.setPmStatus((PmStatus) null);
    }

    public Classifier3 getOwner() {
        return (Classifier3) create(this.modelNode.getPmStatus());
    }

    /**
     * A non-null argument must be a TriggerImpl, whose element is stored; null clears the value,
     * and the typed null selects the setPmDifficulty overload.
     */
    public void setParentClass(Classifier2 classifier) {
        checkModifiable();
        if (classifier != null) this.modelNode.setPmDifficulty(((TriggerImpl) classifier).element);
        else this.modelNode.setPmDifficulty((PmDifficulty) null);
    }

    public Classifier2 getParentClass() {
        return (Classifier2) create(this.modelNode.getPmDifficulty());
    }

    /**
     * A non-null argument must be an AssociationImpl; null clears the priority through the
     * PmPriority overload.
     */
    public void setSource(ModelElementHolder modelElement) {
        checkModifiable();
        if (modelElement != null) this.modelNode.setPmPriority(((AssociationImpl) modelElement).element);
        else this.modelNode.setPmPriority((PmPriority) null);
    }

    public ModelElementHolder getSource() {
        return (ModelElementHolder) create(this.modelNode.getPmPriority());
    }

    /**
     * A non-null argument must be a BehaviorAdapter, whose element becomes the version value; null
     * clears it.
     */
    public void setTarget(Behavior2 behavior) {
        checkModifiable();
        if (behavior != null) this.modelNode.setPmVersion(((BehaviorAdapter) behavior).element);
        else this.modelNode.setPmVersion((PmVersion) null);
    }

    public Behavior2 getTarget() {
        return (Behavior2) create(this.modelNode.getPmVersion());
    }

    /**
     * A non-null argument must be an ElementWrapper, whose element becomes the iteration value;
     * null clears it.
     */
    public void setRoot(Association4 association) {
        checkModifiable();
        if (association != null) this.modelNode.setPmIteration(((ElementWrapper) association).element);
        else this.modelNode.setPmIteration((PmIteration) null);
    }

    public Association4 getRoot() {
        return (Association4) create(this.modelNode.getPmIteration());
    }

    /**
     * A non-null argument must be an AssociationWrapper, whose element becomes the phase value;
     * null clears it.
     */
    public void setLayout(Operation2 layout) {
        checkModifiable();
        if (layout != null) this.modelNode.setPmPhase(((AssociationWrapper) layout).element);
        else this.modelNode.setPmPhase((PmPhase) null);
    }

    public Operation2 getLayout() {
        return (Operation2) create(this.modelNode.getPmPhase());
    }

    /**
     * A non-null argument must be an AssociationElementProxy, whose element becomes the discipline
     * value; null clears it.
     */
    public void setStyle(AssociationElement style) {
        checkModifiable();
        if (style != null) this.modelNode.setPmDiscipline(((AssociationElementProxy) style).element);
        else this.modelNode.setPmDiscipline((PmDiscipline) null);
    }

    public AssociationElement getStyle() {
        return (AssociationElement) create(this.modelNode.getPmDiscipline());
    }

    /**
     * The title is stored as the node's author value, and getTitle reads that same field.
     */
    public void setTitle(String title) {
        checkModifiable();
        this.modelNode.setPmAuthor(title);
    }

    public String getTitle() {
        return this.modelNode.getPmAuthor();
    }

    /**
     * The subject is stored in the node's create-date-time field.
     */
    public void setSubject(String subject) {
        checkModifiable();
        this.modelNode.setPmCreateDateTime(subject);
    }

    public String getSubject() {
        return this.modelNode.getPmCreateDateTime();
    }

    /**
     * The author is stored in the node's last-modified field.
     */
    public void setAuthor(String author) {
        checkModifiable();
        this.modelNode.setPmLastModified(author);
    }

    public String getAuthor() {
        return this.modelNode.getPmLastModified();
    }

    /**
     * The version is stored as the node's user id.
     */
    public void setVersion(String version) {
        checkModifiable();
        this.modelNode.setUserId(version);
    }

    public String getVersion() {
        return this.modelNode.getUserId();
    }

    /**
     * The status is stored as the numeric value tied to the user id, and getStatus returns it.
     */
    public void setStatus(int status) {
        checkModifiable();
        this.modelNode.setUserIdLastNumericValue(status);
    }

    public int getStatus() {
        return this.modelNode.getUserIdLastNumericValue();
    }
}
