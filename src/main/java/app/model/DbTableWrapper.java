/*
 * Adapts a DbTableRef model node to a table API: each method forwards to the wrapped node,
 * unwrapping argument wrappers to their nodes on the way in and passing returned nodes through
 * wrap on the way out. Columns and indexes are both children of the one node, picked out by the
 * type strings "DBColumn" and "DBIndex". Tagged values, constraints, dependencies, views and
 * stereotypes live in separate lists that the node hands out. The setters and the column and index
 * edits call checkModifiable before touching the node. Stereotype changes go straight to the list
 * when nothing subscribes to the node, and otherwise through StereotypeService with the first
 * subscriber's view and change tracker.
 */
package app.model;

import java.util.Iterator;

public class DbTableWrapper extends ModelElement48 implements DbTableHolder {

  /**
   * Set once in the constructor; every accessor reads or writes this node. Setters here also read
   * the field of the same name directly from wrappers of other types passed to them.
   */
  protected final DbTableRef  element;


  /**
   * The node must be a DbTableRef; any other ModelNode2 fails the cast with ClassCastException, so
   * no wrapper is built over the wrong kind of node.
   */
  public DbTableWrapper(ModelNode2 node) {
    super();
    element = (DbTableRef)node;
  }


  @Override
  public ModelNode2 getModel2() {
    // Other wrappers unwrap this one through this method after casting it to ModelElement48, as
    // addColumn does with its argument.
    return element;
  }


  /**
   * Adds an element to this collection.
   */
  public void addColumn(HibernateColumnMetadata column) {
    // The guard runs before the cast and the child edit, so if it throws, nothing is changed; the
    // column must be a ModelElement48 so its node can be taken with getModel2.
    checkModifiable();
    element.addChild(((ModelElement48)column).getModel2());
  }


  /**
   * Removes an element from this collection.
   */
  public void removeColumn(HibernateColumnMetadata column) {
    checkModifiable();
    element.removeChild(((ModelElement48)column).getModel2());
  }


  /**
   * The position counts only children of type "DBColumn", so index 0 is the first column even if
   * index children were added earlier.
   */
  public HibernateColumnMetadata getColumn(int index) {
    return (HibernateColumnMetadata)wrap(element.getChild("DBColumn", index));
  }


  /**
   * Removes an element from this collection.
   */
  public void removeColumnAt(int index) {
    // Resolves the position to a wrapper, then removes by node; removeColumn runs the guard a
    // second time.
    checkModifiable();
    removeColumn(getColumn(index));
  }


  /** Addes elements to this collection. */
  public void addColumns(HibernateColumnMetadata[] columns) {
    checkModifiable();
    // All nodes are gathered first so they reach the node in a single addChildren call, in array
    // order.
    ElementList3 list = new ElementList3();
    // A null array is treated as length 0, and addChildren is then called with an empty list.
    int len = (columns == null) ? 0 : columns.length;
    for(int i = 0; i < len; i++) {
      list.add(((ModelElement48)columns[i]).getModel2());
    }
    element.addChildren(list);
  }


  public int columnCount() {
    // Counts only the "DBColumn" children, the same set that getColumn indexes into.
    return element.childCount("DBColumn");
  }


  public Iterator columns() {
    return new ElementIterator(element.childIterator("DBColumn"));
  }


  public HibernateColumnMetadata[] getColumns() {
    ModelNode2[] nodesArray = element.getChildren("DBColumn");
    // A null from the node passes through as null rather than an empty array; otherwise there is
    // one wrapper per node in the node's order, so three DBColumn children give a three-element
    // array.
    if(nodesArray == null) {
      return null;
    }
    HibernateColumnMetadata[] columnMetadatasArray = new HibernateColumnMetadata[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      columnMetadatasArray[i] = (HibernateColumnMetadata)wrap(nodesArray[i]);
    }
    return columnMetadatasArray;
  }


  public HibernateColumnMetadata lastColumn() {
    // Runs checkModifiable like the mutators, so it is subject to the same guard although it only
    // reads.
    checkModifiable();
    return (HibernateColumnMetadata)wrap(element.lastChild("DBColumn"));
  }


  public HibernateColumnMetadata getColumnByName(String name) {
    // The name is looked up only among "DBColumn" children, so an index with the same name is not
    // returned.
    return (HibernateColumnMetadata)wrap(element.getChildByName("DBColumn", name));
  }


  /**
   * Adds an element to this collection.
   */
  public void addIndex(DbIndex index) {
    checkModifiable();
    element.addChild(((ModelElement48)index).getModel2());
  }


  /**
   * Removes an element from this collection.
   */
  public void removeIndex(DbIndex index) {
    checkModifiable();
    element.removeChild(((ModelElement48)index).getModel2());
  }


  public DbIndex getIndex(int index) {
    // Positions count only "DBIndex" children, independent of the columns that share the node.
    return (DbIndex)wrap(element.getChild("DBIndex", index));
  }


  /**
   * Removes an element from this collection.
   */
  public void removeIndexAt(int index) {
    checkModifiable();
    removeIndex(getIndex(index));
  }


  /** Addes elements to this collection. */
  public void addIndexes(DbIndex[] indexes) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array is treated as empty, as in addColumns.
    int len = (indexes == null) ? 0 : indexes.length;
    for(int i = 0; i < len; i++) {
      list.add(((ModelElement48)indexes[i]).getModel2());
    }
    element.addChildren(list);
  }


  public int indexCount() {
    return element.childCount("DBIndex");
  }


  public Iterator indexes() {
    return new ElementIterator(element.childIterator("DBIndex"));
  }


  public DbIndex[] getIndexes() {
    ModelNode2[] nodesArray = element.getChildren("DBIndex");
    // Null passes through as null, as in getColumns.
    if(nodesArray == null) {
      return null;
    }
    DbIndex[] dbIndexsArray = new DbIndex[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      dbIndexsArray[i] = (DbIndex)wrap(nodesArray[i]);
    }
    return dbIndexsArray;
  }


  public DbIndex lastIndex() {
    // Same guard as lastColumn.
    checkModifiable();
    return (DbIndex)wrap(element.lastChild("DBIndex"));
  }


  public DbIndex getIndexByName(String name) {
    // Only "DBIndex" children are searched.
    return (DbIndex)wrap(element.getChildByName("DBIndex", name));
  }


  @Override
  public int getTotalCount() {
    return element.getTotalCount();
  }


  @Override
  public Attribute3[] getAttributes() {
    // Each ChildItem is wrapped and cast to Attribute3, so any item that wraps to another type
    // throws ClassCastException; a null array stays null.
    ChildItem[] ownersArray = element.getAttributes();
    if(ownersArray == null) {
      return null;
    }
    Attribute3[] prattribute3sArray = new Attribute3[ownersArray.length];
    for(int i = 0, imax = ownersArray.length; i < imax; i++) {
      prattribute3sArray[i] = (Attribute3)wrap(ownersArray[i]);
    }
    return prattribute3sArray;
  }


  @Override
  public Iterator attributeIterator() {
    return new ElementIterator(element.attributeIterator());
  }


  @Override
  public int attributeCount() {
    return element.attributeCount();
  }


  @Override
  public Attribute3[] getOwnedAttributes() {
    // Owned attributes come from a separate node query from getAttributes, with the same null and
    // cast rules.
    ChildItem[] elementsArray = element.getOwnedAttributes();
    if(elementsArray == null) {
      return null;
    }
    Attribute3[] prattribute3sArray = new Attribute3[elementsArray.length];
    for(int i = 0, imax = elementsArray.length; i < imax; i++) {
      prattribute3sArray[i] = (Attribute3)wrap(elementsArray[i]);
    }
    return prattribute3sArray;
  }


  @Override
  public Iterator ownedAttributeIterator() {
    return new ElementIterator(element.ownedAttributeIterator());
  }


  @Override
  public int getLinkCount() {
    return element.getLinkCount();
  }


  @Override
  public Association2[] getAssociations() {
    // ConnectorEnd items are wrapped and cast to Association2; a null from the node returns null.
    ConnectorEnd[] associationEndsArray = element.getAssociations();
    if(associationEndsArray == null) {
      return null;
    }
    Association2[] association2sArray = new Association2[associationEndsArray.length];
    for(int i = 0, imax = associationEndsArray.length; i < imax; i++) {
      association2sArray[i] = (Association2)wrap(associationEndsArray[i]);
    }
    return association2sArray;
  }


  @Override
  public Iterator associationIterator() {
    return new ElementIterator(element.associationIterator());
  }


  @Override
  public int associationCount() {
    return element.associationCount();
  }


  @Override
  public Association2[] getAssociationEnds() {
    // Same mapping as getAssociations, but over the node's association ends.
    ConnectorEnd[] associationEndsArray = element.getAssociationEnds();
    if(associationEndsArray == null) {
      return null;
    }
    Association2[] association2sArray = new Association2[associationEndsArray.length];
    for(int i = 0, imax = associationEndsArray.length; i < imax; i++) {
      association2sArray[i] = (Association2)wrap(associationEndsArray[i]);
    }
    return association2sArray;
  }


  @Override
  public Iterator associationEndIterator() {
    return new ElementIterator(element.associationEndIterator());
  }


  public void setPrimaryKeyFlag(int value) {
    checkModifiable();
    // The int flag is passed through unchanged; no range check happens here.
    element.setPrimaryKeyFlag(value);
  }


  public int getPrimaryKeyFlag() {
    return element.getPrimaryKeyFlag();
  }


  public void setUniqueFlag(int value) {
    checkModifiable();
    element.setUniqueFlag(value);
  }


  public int getUniqueFlag() {
    return element.getUniqueFlag();
  }


  public void setTemporaryFlag(int value) {
    checkModifiable();
    element.setTemporaryFlag(value);
  }


  public int getTemporaryFlag() {
    return element.getTemporaryFlag();
  }


  public void setReadOnlyFlag(int value) {
    checkModifiable();
    element.setReadOnlyFlag(value);
  }


  public int getReadOnlyFlag() {
    return element.getReadOnlyFlag();
  }


  public void setPrimaryKeyColumn(HibernateColumnMetadata value) {
    checkModifiable();
    // A non-null column must be a DbColumnAdapter, whose element is handed to the node; null
    // clears it, and the cast gives the null the DBColumnElement type that the non-null branch
    // uses.
    if(value != null) {
      element.setPrimaryKeyColumn(((DbColumnAdapter)value).element);
    }
    else {
      element.setPrimaryKeyColumn((DBColumnElement)null);
    }
  }


  public HibernateColumnMetadata getPrimaryKeyColumn() {
    return (HibernateColumnMetadata)wrap(element.getPrimaryKeyColumn());
  }


  public void setForeignKeyColumn(HibernateColumnMetadata value) {
    checkModifiable();
    if(value != null) {
      // Same rules as setPrimaryKeyColumn: the argument must be a DbColumnAdapter, and a typed
      // null clears it.
      element.setForeignKeyColumn(((DbColumnAdapter)value).element);
    }
    else {
      element.setForeignKeyColumn((DBColumnElement)null);
    }
  }


  public HibernateColumnMetadata getForeignKeyColumn() {
    return (HibernateColumnMetadata)wrap(element.getForeignKeyColumn());
  }


  public void setOwnerRef(ClassModelElement value) {
    checkModifiable();
    if(value != null) {
      // A non-null argument must be a ComponentFacade2. Null clears the owner.
      element.setOwnerRef(((ComponentFacade2)value).element);
    }
    else {
      element.setOwnerRef((UmlClass)null);
    }
  }


  public ClassModelElement getOwnerRef() {
    return (ClassModelElement)wrap(element.getOwnerRef());
  }


  /** Applies a stereotype to the element. */
  @Override
  public void applyStereotype(String name) {
    Subscription[] subscriptionsArray = element.getSubscriptions();
    // With no subscriptions (null or empty), the name is added to the stereotype list directly
    // with the node's stereotype context, and no change tracker is involved.
    if(subscriptionsArray == null || subscriptionsArray.length == 0) {
      element.getStereotypeList().addName(name, element.getStereotypeContext());
      return;
    }
    // Only the first subscription's subscriber is used. It must be a DiagramElement2, and it
    // supplies the change tracker passed along with the task.
    StereotypeTask task = new StereotypeTask(this, name);
    // Subscribed elements hand the change to the stereotype service.
    DiagramElement2 mo = subscriptionsArray[0].getView();
    // The tracker is reached by walking from the subscriber's view through its diagram and
    // container to its project.
    ChangeTracker changeTracker = mo.getDiagram().getContainer().getProject().getChangeTracker();
    // The "stereotypes" value holder must be a ProxyValueHolder, or the cast throws before the
    // service runs.
    ProxyValueHolder stereotypesVar = (ProxyValueHolder)element.getValueHolder("stereotypes");
    StereotypeService.getInstance().execute(task, mo, stereotypesVar, changeTracker);
  }


  /** Removes a stereotype from the element. */
  @Override
  public void removeStereotype(String name) {
    StereotypeList stereotypesList = element.getStereotypeList();
    // A missing stereotype list makes removal a no-op rather than an error.
    if(stereotypesList != null) {
      stereotypesList.removeName(name);
    }
  }


  @Override
  public void applyStereotype(Stereotype stereotype) {
    // Both checks run before any change, so a rejected stereotype leaves the list untouched.
    if(stereotype == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    // The node's model type must equal the stereotype's caption exactly (String.equals,
    // case-sensitive), so a caption that differs only in letter case is rejected.
    if(!element.getModelType().equals(stereotype.getCaption())) {
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subscriptionsArray = element.getSubscriptions();
    if(subscriptionsArray == null || subscriptionsArray.length == 0) {
      // Unlike the name overload, the stereotype's own node is added, so the stereotype must be a
      // ModelElement48.
      element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
      return;
    }
    // Same subscribed path as applyStereotype(String), but the task carries the Stereotype instead
    // of a name.
    StereotypeTask task = new StereotypeTask(this, stereotype);
    // Subscribed elements hand the change to the stereotype service.
    DiagramElement2 mo = subscriptionsArray[0].getView();
    ChangeTracker changeTracker = mo.getDiagram().getContainer().getProject().getChangeTracker();
    ProxyValueHolder stereotypesVar = (ProxyValueHolder)element.getValueHolder("stereotypes");
    StereotypeService.getInstance().execute(task, mo, stereotypesVar, changeTracker);
  }


  @Override
  public void removeStereotype(Stereotype stereotype) {
    StereotypeList stereotypesList = element.getStereotypeList();
    if(stereotypesList != null) {
      // The stereotype must be a ModelElement48; it is removed by its node, not by name.
      stereotypesList.remove(((ModelElement48)stereotype).getModel2());
    }
  }


  @Override
  public boolean hasStereotypeName(String name) {
    StereotypeList stereotypesList = element.getStereotypeList();
    // No list means no stereotypes, so the answer is false.
    if(stereotypesList != null) {
      return stereotypesList.containsName(name);
    }
    return false;
  }


  @Override
  public int getStereotypeCount() {
    StereotypeList stereotypesList = element.getStereotypeList();
    // Returns 0 when no list exists.
    if(stereotypesList != null) {
      return stereotypesList.size();
    }
    return 0;
  }


  public String[] getStereotypeNames() {
    StereotypeList stereotypesList = element.getStereotypeList();
    // A missing list gives null, while a list whose toArray returns null gives an empty array;
    // names come from each node in toArray order, so two stereotypes yield a two-element array.
    if(stereotypesList != null) {
      ModelNode2[] modelNodesArray = stereotypesList.toArray();
      int len = (modelNodesArray == null) ? 0 : modelNodesArray.length;
      String[] stringsArray = new String[len];
      for(int i = 0; i < len; i++) {
        stringsArray[i] = modelNodesArray[i].getName();
      }
      return stringsArray;
    }
    return null;
  }


  public Iterator getStereotypeIterator() {
    StereotypeList stereotypesList = element.getStereotypeList();
    // Falls back to the shared EmptyIterator.INSTANCE when there is no list, so this method does
    // not return null.
    return (stereotypesList != null) ? new StereotypeIterator(stereotypesList.iterator())
                                    : EmptyIterator.INSTANCE;
  }


  @Override
  public Iterator stereotypeElementIterator() {
    // Needs an existing stereotype list, because iterator is called on it directly, unlike in
    // getStereotypeIterator.
    return new ElementIterator(element.getStereotypeList().iterator());
  }


  @Override
  public Stereotype[] getStereotypes() {
    // Also needs the list to exist; only a null from toArray is mapped to a null result.
    ModelNode2[] nodesArray = element.getStereotypeList().toArray();
    if(nodesArray == null) {
      return null;
    }
    Stereotype[] stereotypesArray = new Stereotype[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      stereotypesArray[i] = (Stereotype)wrap(nodesArray[i]);
    }
    return stereotypesArray;
  }


  /** Applies a stereotype name to the element. */
  public void applyStereotypeName(String name) {
    Subscription[] subscriptionsArray = element.getSubscriptions();
    // Same two paths as applyStereotype(String): a direct add when unsubscribed, StereotypeService
    // otherwise.
    if(subscriptionsArray == null || subscriptionsArray.length == 0) {
      element.getStereotypeList().addName(name, element.getStereotypeContext());
      return;
    }
    StereotypeTask task = new StereotypeTask(this, name);
    // Subscribed elements hand the change to the stereotype service.
    DiagramElement2 mo = subscriptionsArray[0].getView();
    ChangeTracker changeTracker = mo.getDiagram().getContainer().getProject().getChangeTracker();
    ProxyValueHolder stereotypesVar = (ProxyValueHolder)element.getValueHolder("stereotypes");
    StereotypeService.getInstance().execute(task, mo, stereotypesVar, changeTracker);
  }


  /** Removes a stereotype name from the element. */
  public void removeStereotypeName(String name) {
    StereotypeList stereotypesList = element.getStereotypeList();
    if(stereotypesList != null) {
      stereotypesList.removeName(name);
    }
  }


  /** Determines if this element has the given stereotype name. */
  public boolean hasStereotype(String name) {
    StereotypeList stereotypesList = element.getStereotypeList();
    // Same check as hasStereotypeName.
    if(stereotypesList != null) {
      return stereotypesList.containsName(name);
    }
    return false;
  }


  /** Returns the number of stereotypes asserted on this element. */
  public int stereotypeCount() {
    StereotypeList stereotypesList = element.getStereotypeList();
    if(stereotypesList != null) {
      return stereotypesList.size();
    }
    return 0;
  }


  /**
   * Returns a list of all stereotype names that are asserted on this
   * element.
   */
  public String[] stereotypeNames() {
    StereotypeList stereotypesList = element.getStereotypeList();
    // Same result as getStereotypeNames, including null for a missing list and an empty array for
    // a null toArray.
    if(stereotypesList != null) {
      ModelNode2[] modelNodesArray = stereotypesList.toArray();
      int len = (modelNodesArray == null) ? 0 : modelNodesArray.length;
      String[] stringsArray = new String[len];
      for(int i = 0; i < len; i++) {
        stringsArray[i] = modelNodesArray[i].getName();
      }
      return stringsArray;
    }
    return null;
  }


  /** Iterator over stereotypes asserted for this element. */
  public Iterator stereotypeIterator() {
    StereotypeList stereotypesList = element.getStereotypeList();
    return (stereotypesList != null) ? new StereotypeIterator(stereotypesList.iterator())
                                    : EmptyIterator.INSTANCE;
  }


  public Iterator stereotypeElements() {
    // Like stereotypeElementIterator, this needs an existing stereotype list.
    return new ElementIterator(element.getStereotypeList().iterator());
  }


  public Stereotype[] stereotypeArray() {
    // Same conversion as getStereotypes, with the same need for an existing list.
    ModelNode2[] nodesArray = element.getStereotypeList().toArray();
    if(nodesArray == null) {
      return null;
    }
    Stereotype[] stereotypesArray = new Stereotype[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      stereotypesArray[i] = (Stereotype)wrap(nodesArray[i]);
    }
    return stereotypesArray;
  }


  @Override
  public void setNamespace(Namespace2 namespace) {
    checkModifiable();
    // A non-null namespace must be an OwnerWrapper, whose element is passed on; null clears the
    // namespace through a typed null.
    if(namespace != null) {
      element.setNamespace(((OwnerWrapper)namespace).element);
    }
    else {
      element.setNamespace((TaggedValueList)null);
    }
  }


  @Override
  public Namespace2 getNamespace() {
    return (Namespace2)wrap(element.getNamespace());
  }


  public void setCollationFlag(int value) {
    checkModifiable();
    element.setCollationFlag(value);
  }


  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }


  public void setSchemaName(String value) {
    checkModifiable();
    element.setSchemaName(value);
  }


  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }


  public void addTaggedValue(Comment taggedValue) {
    // Tagged values go to the node's own list and must be ModelElement48; this path calls no
    // checkModifiable.
    element.getTaggedValueList().add(((ModelElement48)taggedValue).getModel2());
  }


  public void removeTaggedValue(Comment taggedValue) {
    element.getTaggedValueList().remove(((ModelElement48)taggedValue).getModel2());
  }


  public Comment getTaggedValue(int index) {
    // The index is a position in the tagged value list, separate from the child positions used for
    // columns and indexes.
    return (Comment)wrap(element.getTaggedValueList().get(index));
  }


  public void removeTaggedValueAt(int index) {
    // Resolves the position first, then removes by node through removeTaggedValue.
    removeTaggedValue(getTaggedValue(index));
  }


  public int taggedValueCount() {
    return element.getTaggedValueList().size();
  }


  public Iterator taggedValues() {
    return new ElementIterator(element.getTaggedValueList().iterator());
  }


  public Comment[] getTaggedValues() {
    // Reads getElements, not toArray as the stereotype methods do; a null passes through as null.
    ModelNode2[] nodesArray = element.getTaggedValueList().getElements();
    if(nodesArray == null) {
      return null;
    }
    Comment[] commentsArray = new Comment[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      commentsArray[i] = (Comment)wrap(nodesArray[i]);
    }
    return commentsArray;
  }


  @Override
  public void setDocumentation(String value) {
    checkModifiable();
    element.setDocumentation(value);
  }


  @Override
  public String getDocumentation() {
    return element.getDocumentation();
  }


  @Override
  public void setDocumentationPlain(String value) {
    checkModifiable();
    element.setDocumentationPlain(value);
  }


  @Override
  public String getDocumentationPlain() {
    return element.getDocumentationPlain();
  }


  @Override
  public String getDocumentationText(boolean html) {
    return element.getDocumentationText(html);
  }


  public void addConstraint(Constraint2 constraint) {
    // Constraints follow the tagged value pattern: add and remove by node, with no
    // checkModifiable.
    element.getConstraintList().add(((ModelElement48)constraint).getModel2());
  }


  public void removeConstraint(Constraint2 constraint) {
    element.getConstraintList().remove(((ModelElement48)constraint).getModel2());
  }


  public Constraint2 getSequence(int index) {
    // Returns the wrapped constraint at this position in the constraint list; removeConstraintAt
    // uses it to resolve the position before removal.
    return (Constraint2)wrap(element.getConstraintList().get(index));
  }


  public void removeConstraintAt(int index) {
    removeConstraint(getSequence(index));
  }


  public int constraintCount() {
    return element.getConstraintList().size();
  }


  public Iterator constraintIterator() {
    return new ElementIterator(element.getConstraintList().iterator());
  }


  public Constraint2[] getConstraints() {
    ModelNode2[] nodesArray = element.getConstraintList().getElements();
    if(nodesArray == null) {
      return null;
    }
    Constraint2[] constraint2sArray = new Constraint2[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      constraint2sArray[i] = (Constraint2)wrap(nodesArray[i]);
    }
    return constraint2sArray;
  }


  public void addDependency(Dependency dependency) {
    // Dependencies use the same add and remove-by-node pattern as constraints.
    element.getDependencyList().add(((ModelElement48)dependency).getModel2());
  }


  public void removeDependency(Dependency dependency) {
    element.getDependencyList().remove(((ModelElement48)dependency).getModel2());
  }


  public Dependency getDependency(int index) {
    return (Dependency)wrap(element.getDependencyList().get(index));
  }


  public void removeDependencyAt(int index) {
    removeDependency(getDependency(index));
  }


  public int dependencyCount() {
    return element.getDependencyList().size();
  }


  public Iterator dependencyIterator() {
    return new ElementIterator(element.getDependencyList().iterator());
  }


  public Dependency[] getDependencies() {
    // A null from the list passes through as null; otherwise there is one Dependency wrapper per
    // node.
    ModelNode2[] nodesArray = element.getDependencyList().getElements();
    if(nodesArray == null) {
      return null;
    }
    Dependency[] dependenciesArray = new Dependency[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      dependenciesArray[i] = (Dependency)wrap(nodesArray[i]);
    }
    return dependenciesArray;
  }


  public void setUuid(String uuid) {
    checkModifiable();
    element.setUuid(uuid);
  }


  public String getEngineName() {
    return element.getEngineName();
  }


  public void setEngineName(String value) {
    checkModifiable();
    element.setEngineName(value);
  }


  public String getCharset() {
    return element.getCharset();
  }


  public void setClassifier(Classifier3 classifier) {
    checkModifiable();
    // A non-null classifier must be a ModelElementWrapper6, whose element field is read directly;
    // null is typed to match the setter's parameter.
    if(classifier != null) {
      element.setClassifier(((ModelElementWrapper6)classifier).element);
    }
    else {
      element.setClassifier((PmStatus)null);
    }
  }


  public Classifier3 getClassifier() {
    return (Classifier3)wrap(element.getClassifier());
  }


  public void setTemplate(Classifier2 template) {
    checkModifiable();
    // The argument must be a TriggerImpl, since its element field is read directly.
    if(template != null) {
      element.setTemplate(((TriggerImpl)template).element);
    }
    else {
      element.setTemplate((PmDifficulty)null);
    }
  }


  public Classifier2 getTemplate() {
    return (Classifier2)wrap(element.getTemplate());
  }


  public void setState(ModelElementHolder state) {
    checkModifiable();
    // The argument must be a ClassifierReferenceImpl; null clears the state through a typed null.
    if(state != null) {
      element.setState(((ClassifierReferenceImpl)state).element);
    }
    else {
      element.setState((PmPriority)null);
    }
  }


  public ModelElementHolder getState() {
    return (ModelElementHolder)wrap(element.getState());
  }


  public void setBehavior(Behavior2 behavior) {
    checkModifiable();
    // The argument must be a BehaviorAdapter; null clears the behavior.
    if(behavior != null) {
      element.setBehavior(((BehaviorAdapter)behavior).element);
    }
    else {
      element.setBehavior((PmVersion)null);
    }
  }


  public Behavior2 getBehavior() {
    return (Behavior2)wrap(element.getBehavior());
  }


  public void setNotation(Association4 notation) {
    checkModifiable();
    // The argument must be an ElementWrapper; null clears the notation.
    if(notation != null) {
      element.setNotation(((ElementWrapper)notation).element);
    }
    else {
      element.setNotation((PmIteration)null);
    }
  }


  public Association4 getNotation() {
    return (Association4)wrap(element.getNotation());
  }


  public void setStyle(Operation2 style) {
    checkModifiable();
    // The argument must be an AssociationWrapper; null clears the style.
    if(style != null) {
      element.setStyle(((AssociationWrapper)style).element);
    }
    else {
      element.setStyle((PmPhase)null);
    }
  }


  public Operation2 getStyle() {
    return (Operation2)wrap(element.getStyle());
  }


  public void setLayout(AssociationElement layout) {
    checkModifiable();
    // The argument must be an AssociationElementProxy; null clears the layout.
    if(layout != null) {
      element.setLayout(((AssociationElementProxy)layout).element);
    }
    else {
      element.setLayout((PmDiscipline)null);
    }
  }


  public AssociationElement getLayout() {
    return (AssociationElement)wrap(element.getLayout());
  }


  public void setComment(String value) {
    checkModifiable();
    element.setComment(value);
  }


  public String getComment() {
    return element.getComment();
  }


  public void setRemarks(String value) {
    checkModifiable();
    element.setRemarks(value);
  }


  public String getRemarks() {
    return element.getRemarks();
  }


  public void setOwner(String owner) {
    checkModifiable();
    element.setOwner(owner);
  }


  public String getOwner() {
    return element.getOwner();
  }


  public void setSource(String value) {
    checkModifiable();
    element.setSource(value);
  }


  public String getSource() {
    return element.getSource();
  }


  public void setAutoIncrement(int value) {
    checkModifiable();
    element.setAutoIncrement(value);
  }


  public int getAutoIncrement() {
    return element.getAutoIncrement();
  }


  public void setWorkItem(WorkItem56 value) {
    checkModifiable();
    if(value != null) {
      // Here the node is taken through getModel2 on an ElementWrapper6 and cast to
      // ModelContainer2, rather than read from an element field; a node of another type fails that
      // cast.
      element.setWorkItem((ModelContainer2)((ElementWrapper6)value).getModel2());
    }
    else {
      element.setWorkItem((ModelContainer2)null);
    }
  }


  public WorkItem56 getWorkItem() {
    return (WorkItem56)wrap(element.getWorkItem());
  }


  public void setLabel(String label) {
    checkModifiable();
    // The label is stored through setSchema, so getLabel reads the node's schema value;
    // setSchemaName is a separate setter.
    element.setSchema(label);
  }


  public String getLabel() {
    return element.getSchema();
  }


  public void setAlias(String value) {
    checkModifiable();
    element.setAlias(value);
  }


  public String getAlias() {
    return element.getAlias();
  }


  public void setStatus(String status) {
    checkModifiable();
    element.setStatus(status);
  }


  public String getStatus() {
    return element.getStatus();
  }


  public void setVersion(String version) {
    checkModifiable();
    element.setVersion(version);
  }


  public String getVersion() {
    return element.getVersion();
  }


  public void setAuthor(String author) {
    checkModifiable();
    element.setAuthor(author);
  }


  public String getAuthor() {
    return element.getAuthor();
  }


  public void setCreator(String value) {
    checkModifiable();
    element.setCreator(value);
  }


  public String getCreator() {
    return element.getCreator();
  }


  public void addView(ModelObject view) {
    // The view must be a ModelElement48; views are kept in the node's view list.
    element.getViewList().add(((ModelElement48)view).getModel2());
  }


  public void removeView(ModelObject view) {
    element.getViewList().remove(((ModelElement48)view).getModel2());
  }


  public ModelObject getViewAt(int index) {
    // Returns wrap's result without a cast, so the type is whatever create produced.
    return wrap(element.getViewList().get(index));
  }


  public void removeViewAt(int index) {
    removeView(getViewAt(index));
  }


  public int viewCount() {
    return element.getViewList().size();
  }


  public Iterator views() {
    return new ElementIterator(element.getViewList().iterator());
  }


  public ModelObject[] getViews() {
    ModelNode2[] nodesArray = element.getViewList().getElements();
    if(nodesArray == null) {
      return null;
    }
    ModelObject[] perspectiveViewsArray = new ModelObject[nodesArray.length];
    for(int i = 0, imax = nodesArray.length; i < imax; i++) {
      // Views are not cast, unlike the entries of the other array getters.
      perspectiveViewsArray[i] = wrap(nodesArray[i]);
    }
    return perspectiveViewsArray;
  }

  /** The plugin wrapper of a node, as create gives it. */
  ModelObject wrap(ModelNode2 node) {
    // Every node-to-wrapper conversion in this class goes through here, so changing create's
    // result changes what each getter returns.
    return create(node);
  }


  // The base's names for the four relationship groups, read from the groups above.
  @Override
  public int getCommentCount2() { return getTotalCount(); }

  /**
   * Routes to getAttributes, which covers all attributes, not just the owned ones.
   */
  @Override
  public Attribute3[] getComments3() { return getAttributes(); }

  @Override
  public Iterator getCommentIterator3() { return attributeIterator(); }

  /**
   * The voice count comes from attributeCount, while getVoices lists owned attributes, so the
   * count is not computed from the array that getVoices returns.
   */
  @Override
  public int getVoiceCount() { return attributeCount(); }

  @Override
  public Attribute3[] getVoices() { return getOwnedAttributes(); }

  @Override
  public Iterator getVoiceIterator() { return ownedAttributeIterator(); }

  /**
   * Links map to getAssociations; the matching count, getLinkCount, is forwarded separately above.
   */
  @Override
  public Association2[] getLinks() { return getAssociations(); }

  @Override
  public Iterator getLinkIterator() { return associationIterator(); }

  /**
   * getRelationCount uses associationCount, whereas getRelations returns association ends rather
   * than getAssociations.
   */
  @Override
  public int getRelationCount() { return associationCount(); }

  @Override
  public Association2[] getRelations() { return getAssociationEnds(); }

  @Override
  public Iterator getRelationIterator() { return associationEndIterator(); }
}// end DbTableWrapper
