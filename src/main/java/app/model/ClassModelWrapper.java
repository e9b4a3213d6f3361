/*
 * Wraps a CollaborationElement2 node behind typed accessors. For ten kinds of child, each keyed by
 * a type string, it adds, removes, indexes, counts, iterates, finds by name and creates children,
 * and turns raw ModelNode2 results into wrappers through create. Stereotypes go straight into the
 * node's list when the node has no views; otherwise they go through StereotypeService with the
 * first view's diagram element so the change is tracked. Other properties map onto node fields
 * with different names, such as order onto quality score and classifier onto PM status. The
 * one-line methods at the end meet ProfileAttributeNames by routing each call to one of the
 * methods above.
 */
package app.model;

import java.util.Iterator;

/**
 * create and checkModifiable are not defined in this class, so they come from ModelElement48 or
 * its supertypes; most mutators here call checkModifiable before they touch the node.
 */
public class ClassModelWrapper extends ModelElement48 implements ProfileAttributeNames
{
  /**
   * The node is fixed at construction, and every accessor reads or writes through it.
   */
  protected final app.model.CollaborationElement2 model;

  public ClassModelWrapper(ModelNode2 model)
  {
    // The cast throws ClassCastException for any ModelNode2 that is not a CollaborationElement2,
    // so a wrong node fails here rather than on first use.
    this.model = (app.model.CollaborationElement2) model;
  }

  /**
   * Returns the raw node; the add and remove methods cast their wrapper arguments to
   * ModelElement48 and call this to reach the node behind them.
   */
  public ModelNode2 getModel2()
  {
    return model;
  }

  /**
   * The argument must be a ModelElement48 or the cast throws ClassCastException; checkModifiable
   * runs before the node is changed.
   */
  public void addClass(ClassElement assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeClass(ClassElement assoc)
  {
    // The child to detach is identified by the node object that the wrapper returns from
    // getModel2.
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  /**
   * This overloads Object.getClass() and does not override it. The index goes to getChild together
   * with the "Class" key, and the node found is wrapped by create.
   */
  public ClassElement getClass(int index)
  {
    return (ClassElement) create(model.getChild("Class", index));
  }

  public void removeClassAt(int index)
  {
    checkModifiable();
    // The child is looked up first and then removed through removeClass, so checkModifiable runs
    // twice on this path.
    removeClass(getClass(index));
  }

  /**
   * All nodes are collected into one ElementList3 and added with a single addChildren call.
   */
  public void addClasses(ClassElement[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as length 0, so passing null or an empty array still makes one
    // addChildren call, with an empty list.
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getClassCount()
  {
    return model.countChildren("Class");
  }

  public Iterator classIterator()
  {
    // The node's "Class" child iterator is wrapped in ElementIterator instead of being exposed as
    // a raw node iterator.
    return new ElementIterator(model.childIteratorOfType("Class"));
  }

  public ClassElement[] getClasses()
  {
    ModelNode2[] array = model.getChildArrayOfType("Class");
    // A null from the node is passed on as null, not as an empty array, so callers must handle
    // both.
    if(array == null) return null;
    int count = array.length;
    // The result has one slot per node; for example, three Class children give a three-element
    // array, each slot filled by create.
    ClassElement[] wrappers = new ClassElement[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ClassElement) create(array[i]);
    return wrappers;
  }

  public ClassElement getDefaultClass()
  {
    // Despite the getter name, this asks the node to createChild, which is why it is guarded by
    // checkModifiable.
    checkModifiable();
    return (ClassElement) create(model.createChild("Class"));
  }

  public ClassElement getClassByName(String name)
  {
    // The lookup is scoped by the "Class" key as well as the name, and whatever findChild returns
    // is passed to create.
    return (ClassElement) create(model.findChild("Class", name));
  }

  /**
   * Notes use the key "NOTE" in capitals, unlike the other kinds; the add, count, iterate, lookup
   * and create methods of this group all use that exact spelling.
   */
  public void addNote(Note assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeNote(Note assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public Note getNote(int index)
  {
    // The index goes to getChild with the "NOTE" key.
    return (Note) create(model.getChild("NOTE", index));
  }

  public void removeNoteAt(int index)
  {
    checkModifiable();
    // Looks the note up by index, then removes it through removeNote.
    removeNote(getNote(index));
  }

  public void addNotes(Note[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array is handled as empty, the same as in addClasses.
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getNoteCount()
  {
    return model.countChildren("NOTE");
  }

  public Iterator noteIterator()
  {
    return new ElementIterator(model.childIteratorOfType("NOTE"));
  }

  public Note[] getNotes()
  {
    ModelNode2[] array = model.getChildArrayOfType("NOTE");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    Note[] wrappers = new Note[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (Note) create(array[i]);
    return wrappers;
  }

  public Note getDefaultNote()
  {
    checkModifiable();
    // Creates a new NOTE child through createChild under checkModifiable, even though the method
    // is named as a getter.
    return (Note) create(model.createChild("NOTE"));
  }

  public Note getNoteByName(String name)
  {
    return (Note) create(model.findChild("NOTE", name));
  }

  /**
   * Anchors use the key "Anchor" with AnchorElement2 wrappers; otherwise this group works like the
   * Class group.
   */
  public void addAnchor(AnchorElement2 assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeAnchor(AnchorElement2 assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public AnchorElement2 getAnchor(int index)
  {
    return (AnchorElement2) create(model.getChild("Anchor", index));
  }

  public void removeAnchorAt(int index)
  {
    checkModifiable();
    // The anchor is found by index and then removed through removeAnchor.
    removeAnchor(getAnchor(index));
  }

  public void addAnchors(AnchorElement2[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getAnchorCount()
  {
    return model.countChildren("Anchor");
  }

  public Iterator anchorIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Anchor"));
  }

  public AnchorElement2[] getAnchors()
  {
    ModelNode2[] array = model.getChildArrayOfType("Anchor");
    // A null array from the node gives null; otherwise there is one wrapper per anchor node.
    if(array == null) return null;
    int count = array.length;
    AnchorElement2[] wrappers = new AnchorElement2[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (AnchorElement2) create(array[i]);
    return wrappers;
  }

  public AnchorElement2 getDefaultAnchor()
  {
    checkModifiable();
    // Asks the node to createChild for a new Anchor, guarded like the other mutators.
    return (AnchorElement2) create(model.createChild("Anchor"));
  }

  public AnchorElement2 getAnchorByName(String name)
  {
    return (AnchorElement2) create(model.findChild("Anchor", name));
  }

  /**
   * These are children keyed "Constraint". Ports also hold Constraint2 wrappers, but they live in
   * the node's voices list, not among its children.
   */
  public void addConstraintElement(Constraint2 assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeConstraintElement(Constraint2 assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public Constraint2 getConstraintElement(int index)
  {
    // Indexing is done with the "Constraint" key.
    return (Constraint2) create(model.getChild("Constraint", index));
  }

  public void removeConstraintElementAt(int index)
  {
    checkModifiable();
    removeConstraintElement(getConstraintElement(index));
  }

  public void addConstraints(Constraint2[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array counts as zero constraints.
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getConstraintElementCount()
  {
    return model.countChildren("Constraint");
  }

  public Iterator constraintElementIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Constraint"));
  }

  public Constraint2[] getConstraintElements()
  {
    ModelNode2[] array = model.getChildArrayOfType("Constraint");
    if(array == null) return null;
    int count = array.length;
    Constraint2[] wrappers = new Constraint2[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (Constraint2) create(array[i]);
    return wrappers;
  }

  public Constraint2 getDefaultConstraint()
  {
    checkModifiable();
    // Creates a Constraint child through createChild.
    return (Constraint2) create(model.createChild("Constraint"));
  }

  public Constraint2 getConstraintElementByName(String name)
  {
    return (Constraint2) create(model.findChild("Constraint", name));
  }

  /**
   * Subsystems use the key "Subsystem" with SubsystemElement wrappers, in the same pattern as the
   * Class group.
   */
  public void addSubsystem(SubsystemElement assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeSubsystem(SubsystemElement assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public SubsystemElement getSubsystem(int index)
  {
    return (SubsystemElement) create(model.getChild("Subsystem", index));
  }

  public void removeSubsystemAt(int index)
  {
    checkModifiable();
    removeSubsystem(getSubsystem(index));
  }

  public void addSubsystems(SubsystemElement[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getSubsystemCount()
  {
    return model.countChildren("Subsystem");
  }

  public Iterator subsystemIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Subsystem"));
  }

  public SubsystemElement[] getSubsystems()
  {
    ModelNode2[] array = model.getChildArrayOfType("Subsystem");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    SubsystemElement[] wrappers = new SubsystemElement[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (SubsystemElement) create(array[i]);
    return wrappers;
  }

  public SubsystemElement getDefaultSubsystem()
  {
    checkModifiable();
    // Creates a Subsystem child through createChild under checkModifiable.
    return (SubsystemElement) create(model.createChild("Subsystem"));
  }

  public SubsystemElement getSubsystemByName(String name)
  {
    return (SubsystemElement) create(model.findChild("Subsystem", name));
  }

  /**
   * Packages are children keyed "Package". The no-argument getPackage near the end has nothing to
   * do with these; it reads the node's tagged values.
   */
  public void addPackage(PackageElement assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removePackage(PackageElement assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public PackageElement getPackage(int index)
  {
    // The index goes to getChild with the "Package" key.
    return (PackageElement) create(model.getChild("Package", index));
  }

  public void removePackageAt(int index)
  {
    checkModifiable();
    removePackage(getPackage(index));
  }

  public void addPackages(PackageElement[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getPackageCount()
  {
    return model.countChildren("Package");
  }

  public Iterator packageIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Package"));
  }

  public PackageElement[] getPackages()
  {
    ModelNode2[] array = model.getChildArrayOfType("Package");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    PackageElement[] wrappers = new PackageElement[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (PackageElement) create(array[i]);
    return wrappers;
  }

  public PackageElement getDefaultPackage()
  {
    checkModifiable();
    // Creates a Package child through createChild.
    return (PackageElement) create(model.createChild("Package"));
  }

  public PackageElement getPackageByName(String name)
  {
    return (PackageElement) create(model.findChild("Package", name));
  }

  /**
   * Children keyed "Actor" are wrapped as ModelElementPropertyAccess, and create's result is cast
   * to that type.
   */
  public void addActor(ModelElementPropertyAccess assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeActor(ModelElementPropertyAccess assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public ModelElementPropertyAccess getActor(int index)
  {
    // The wrapper produced by create must be a ModelElementPropertyAccess or the cast throws.
    return (ModelElementPropertyAccess) create(model.getChild("Actor", index));
  }

  public void removeActorAt(int index)
  {
    checkModifiable();
    removeActor(getActor(index));
  }

  public void addActors(ModelElementPropertyAccess[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getActorCount()
  {
    return model.countChildren("Actor");
  }

  public Iterator actorIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Actor"));
  }

  public ModelElementPropertyAccess[] getActors()
  {
    ModelNode2[] array = model.getChildArrayOfType("Actor");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    ModelElementPropertyAccess[] wrappers = new ModelElementPropertyAccess[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ModelElementPropertyAccess) create(array[i]);
    return wrappers;
  }

  public ModelElementPropertyAccess getDefaultActor()
  {
    checkModifiable();
    // Creates an Actor child through createChild under checkModifiable.
    return (ModelElementPropertyAccess) create(model.createChild("Actor"));
  }

  public ModelElementPropertyAccess getActorByName(String name)
  {
    return (ModelElementPropertyAccess) create(model.findChild("Actor", name));
  }

  /**
   * Children keyed "Generalization" are wrapped as UmlElementInfo. The ClassifierDescriptor
   * overload of addGeneralization near the end adds a stereotype instead; Java picks between the
   * two by the argument's static type.
   */
  public void addGeneralization(UmlElementInfo assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeGeneralization(UmlElementInfo assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public UmlElementInfo getGeneralization(int index)
  {
    // Indexing is done with the "Generalization" key.
    return (UmlElementInfo) create(model.getChild("Generalization", index));
  }

  public void removeGeneralizationAt(int index)
  {
    checkModifiable();
    removeGeneralization(getGeneralization(index));
  }

  public void addGeneralizations(UmlElementInfo[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getGeneralizationCount()
  {
    return model.countChildren("Generalization");
  }

  public Iterator generalizationIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Generalization"));
  }

  public UmlElementInfo[] getGeneralizations()
  {
    ModelNode2[] array = model.getChildArrayOfType("Generalization");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    UmlElementInfo[] wrappers = new UmlElementInfo[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (UmlElementInfo) create(array[i]);
    return wrappers;
  }

  public UmlElementInfo getDefaultGeneralization()
  {
    checkModifiable();
    // Creates a Generalization child through createChild.
    return (UmlElementInfo) create(model.createChild("Generalization"));
  }

  public UmlElementInfo getGeneralizationByName(String name)
  {
    return (UmlElementInfo) create(model.findChild("Generalization", name));
  }

  /**
   * Children keyed "Dependency" are wrapped as ModelElementInfo8. The Dependency-typed overload of
   * addDependency near the end works on the node's references list instead.
   */
  public void addDependency(ModelElementInfo8 assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeDependency(ModelElementInfo8 assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public ModelElementInfo8 getDependency3(int index)
  {
    return (ModelElementInfo8) create(model.getChild("Dependency", index));
  }

  /**
   * Removes the "Dependency" child at the given index by looking it up through getDependency3 and
   * then calling removeDependency.
   */
  public void removeModelElementInfoAt(int index)
  {
    checkModifiable();
    removeDependency(getDependency3(index));
  }

  public void addDependencies(ModelElementInfo8[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getDependencyCount2()
  {
    return model.countChildren("Dependency");
  }

  public Iterator dependencyIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Dependency"));
  }

  public ModelElementInfo8[] getDependencies3()
  {
    ModelNode2[] array = model.getChildArrayOfType("Dependency");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    ModelElementInfo8[] wrappers = new ModelElementInfo8[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ModelElementInfo8) create(array[i]);
    return wrappers;
  }

  public ModelElementInfo8 getDefaultDependency()
  {
    checkModifiable();
    // Creates a Dependency child through createChild.
    return (ModelElementInfo8) create(model.createChild("Dependency"));
  }

  public ModelElementInfo8 getDependencyByName(String name)
  {
    return (ModelElementInfo8) create(model.findChild("Dependency", name));
  }

  /**
   * Objects use the key "Object" with ObjectElement wrappers, in the same pattern as the Class
   * group.
   */
  public void addObject(ObjectElement assoc)
  {
    checkModifiable();
    model.addChild(((ModelElement48)assoc).getModel2());
  }

  public void removeObject(ObjectElement assoc)
  {
    checkModifiable();
    model.removeChild(((ModelElement48)assoc).getModel2());
  }

  public ObjectElement getObject(int index)
  {
    return (ObjectElement) create(model.getChild("Object", index));
  }

  public void removeObjectAt(int index)
  {
    checkModifiable();
    removeObject(getObject(index));
  }

  public void addObjects(ObjectElement[] assocs)
  {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int count = assocs == null ? 0 : assocs.length;
    for(int i = 0; i < count; i++)
      list.add(((ModelElement48)assocs[i]).getModel2());
    model.addChildren(list);
  }

  public int getObjectCount()
  {
    return model.countChildren("Object");
  }

  public Iterator objectIterator()
  {
    return new ElementIterator(model.childIteratorOfType("Object"));
  }

  public ObjectElement[] getObjects()
  {
    ModelNode2[] array = model.getChildArrayOfType("Object");
    // A null array from the node gives null.
    if(array == null) return null;
    int count = array.length;
    ObjectElement[] wrappers = new ObjectElement[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ObjectElement) create(array[i]);
    return wrappers;
  }

  public ObjectElement getDefaultObject()
  {
    checkModifiable();
    // Creates an Object child through createChild under checkModifiable.
    return (ObjectElement) create(model.createChild("Object"));
  }

  public ObjectElement getObjectByName(String name)
  {
    return (ObjectElement) create(model.findChild("Object", name));
  }

  /**
   * Sets the node's abstract flag once checkModifiable has run.
   */
  public void setAbstract(boolean value)
  {
    checkModifiable();
    model.setAbstract(value);
  }

  public boolean isAbstract()
  {
    return model.isAbstract();
  }

  /**
   * The active flag is stored as the node's root flag. setRoot and isRoot near the end route back
   * here, so active and root are one stored value.
   */
  public void setActive(boolean value)
  {
    checkModifiable();
    model.setRoot(value);
  }

  public boolean isActive()
  {
    return model.isRoot();
  }

  /**
   * Sets the node's leaf flag once checkModifiable has run.
   */
  public void setLeaf(boolean value)
  {
    checkModifiable();
    model.setLeaf(value);
  }

  public boolean isLeaf()
  {
    return model.isLeaf();
  }

  /**
   * Takes one of two paths. With no views, the name is added straight to the stereotype list and
   * resolved against the node's project. With views, a StereotypeTask is executed by the shared
   * StereotypeService.
   */
  public void addEffect(String stereotypeCaption)
  {
    Subscription[] controllers = model.getModelViewArray();
    // A null array and an empty array both mean the node has no views.
    if(controllers == null || controllers.length == 0)
    {
      model.getStereotypes().addByName(stereotypeCaption, model.getProject());
    }
    else
    {
      // Apply through the diagram so the change is tracked
      StereotypeTask command = new StereotypeTask(this, stereotypeCaption);
      // Only the first view's diagram element is used, however many views the node has.
      DiagramElement2  diagramElement = controllers[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      // The "stereotypes" property must be a ProxyValueHolder or the cast throws before execute
      // runs.
      ProxyValueHolder holder
        = (ProxyValueHolder)model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
    }
  }

  /**
   * A node with no stereotype list is left as it is, and no exception is thrown.
   */
  public void removeEffect(String stereotypeCaption)
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
      list.removeByName(stereotypeCaption);
  }

  public void addRelatedElement(ClassifierDescriptor stereotype)
  {
    // A null descriptor is rejected before anything is read from it.
    if(stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    // The node's model type must equal the stereotype's caption exactly. For example, a node whose
    // type is "Class" accepts only a stereotype captioned "Class"; any other caption throws
    // IllegalArgumentException and nothing changes.
    if(!model.getModelType().equals(stereotype.getCaption()))
      throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

    Subscription[] controllers = model.getModelViewArray();
    if(controllers == null || controllers.length == 0)
    {
      // The descriptor's own node is added to the list, so it must also be a ModelElement48.
      model.getStereotypes().add(((ModelElement48)stereotype).getModel2());
    }
    else
    {
      // Unlike addEffect, the task is built from the descriptor itself, not from a name.
      StereotypeTask command = new StereotypeTask(this, stereotype);
      DiagramElement2  diagramElement = controllers[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder
        = (ProxyValueHolder)model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
    }
  }

  public void removeRelatedElement(ClassifierDescriptor stereotype)
  {
    StereotypeList list = model.getStereotypes();
    // Removal is by the descriptor's node, not by name; a missing list is skipped.
    if(list != null)
      list.remove(((ModelElement48)stereotype).getModel2());
  }

  public boolean hasEffect(String stereotypeCaption)
  {
    StereotypeList stereotypes = model.getStereotypes();
    // With no stereotype list the answer is false, not an exception.
    if(stereotypes != null)
      return stereotypes.contains(stereotypeCaption);
    else
      return false;
  }

  public int getEffectCount()
  {
    StereotypeList list = model.getStereotypes();
    // With no stereotype list the count is 0.
    if(list != null)
      return list.size();
    else
      return 0;
  }

  /**
   * There are three outcomes. No list gives null. A list whose toArray returns null gives an empty
   * array. Otherwise each stereotype node gives its name, in toArray order.
   */
  public String[] getTaggedValueNames()
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
    {
      ModelNode2[] array = list.toArray();
      int count = array == null ? 0 : array.length;
      String[] names = new String[count];
      for(int i = 0; i < count; i++)
        names[i] = array[i].getName();
      return names;
    }
    else 
      return null;
  }

  public Iterator stereotypeIterator()
  {
    StereotypeList list = model.getStereotypes();
    // With no list, the shared EmptyIterator.INSTANCE is returned; otherwise a StereotypeIterator
    // wraps the list's elements.
    if(list != null)
      return new StereotypeIterator(list.elementIterator());
    else
      return EmptyIterator.INSTANCE;
  }

  /**
   * The list's elements are wrapped through ElementIterator, whereas stereotypeIterator uses
   * StereotypeIterator; getSupertypeIterator near the end routes here.
   */
  public Iterator getRelatedElementIterator()
  {
    return new ElementIterator(model.getStereotypes().elementIterator());
  }

  public ClassifierDescriptor[] getRelatedElements()
  {
    ModelNode2[] array = model.getStereotypes().toArray();
    // A null array from toArray gives null; otherwise each node becomes a ClassifierDescriptor
    // through create.
    if(array == null) return null;
    int count = array.length;
    ClassifierDescriptor[] wrappers = new ClassifierDescriptor[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ClassifierDescriptor) create(array[i]);
    return wrappers;
  }

  /**
   * Takes the same two paths as addEffect. addStereotype near the end routes here and
   * addTaggedValue routes to addEffect, so both names run identical logic.
   */
  public void addStereotypeNameUndoable(
    String stereotypeCaption)
  {
    Subscription[] controllers = model.getModelViewArray();
    if(controllers == null || controllers.length == 0)
    {
      model.getStereotypes().addByName(stereotypeCaption, model.getProject());
    }
    else
    {
      // Apply through the diagram so the change is tracked
      StereotypeTask command = 
        new StereotypeTask(this, stereotypeCaption);
      DiagramElement2  diagramElement = controllers[0].getView();
      ChangeTracker tracker 
        = getModel2().getRepository();
      ProxyValueHolder holder
        = (ProxyValueHolder)model.getProperty("stereotypes");
      StereotypeService.getInstance().execute(command, diagramElement, holder, tracker);
    }

  }

  /**
   * Removes by name when a stereotype list exists, like removeEffect; removeStereotype routes
   * here.
   */
  public void removeStereotypeNameUndoable(
    String stereotypeCaption)
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
      list.removeByName(stereotypeCaption);
  }

  /**
   * Returns false when there is no list; hasStereotype routes here.
   */
  public boolean hasStereotypeNameUndoable(
    String stereotypeCaption)
  {
    StereotypeList stereotypes = model.getStereotypes();
    if(stereotypes != null)
      return stereotypes.contains(stereotypeCaption);
    else
      return false;
  }

  /**
   * Returns 0 when there is no list; getStereotypeCount routes here.
   */
  public int getStereotypeCountUndoable()
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
      return list.size();
    else
      return 0;
  }

  /**
   * Follows the same null and empty rules as getTaggedValueNames; getStereotypeNames routes here.
   */
  public String[] getStereotypeNamesUndoable()
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
    {
      ModelNode2[] array = list.toArray();
      int count = array == null ? 0 : array.length;
      String[] names = new String[count];
      for(int i = 0; i < count; i++)
        names[i] = array[i].getName();
      return names;
    }
    else 
      return null;
  }

  /**
   * Returns EmptyIterator.INSTANCE when there is no list; getStereotypeNameIterator routes here.
   */
  public Iterator stereotypeIteratorUndoable()
  {
    StereotypeList list = model.getStereotypes();
    if(list != null)
      return new StereotypeIterator(list.elementIterator());
    else
      return EmptyIterator.INSTANCE;
  }

  /**
   * Wraps the stereotype elements in ElementIterator; getStereotypeIterator near the end routes
   * here.
   */
  public Iterator taggedValueIteratorUndoable()
  {
    return new ElementIterator(model.getStereotypes().elementIterator());
  }

  public ClassifierDescriptor[] getStereotypesUndoable()
  {
    // A null array gives null; otherwise the nodes are wrapped as ClassifierDescriptor.
    // getStereotypes routes here.
    ModelNode2[] array = model.getStereotypes().toArray();
    if(array == null) return null;
    int count = array.length;
    ClassifierDescriptor[] wrappers = new ClassifierDescriptor[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (ClassifierDescriptor) create(array[i]);
    return wrappers;
  }

  /**
   * The parameter named model shadows the field, hence this.model. A null argument clears the
   * node's tagged values; otherwise the argument must be an OwnerWrapper, whose element is stored.
   */
  public void setDiagram(Namespace2 model)
  {
    checkModifiable();
    if((model == null))
      this.model.setTaggedValues(null);
    else
      this.model.setTaggedValues(
        ((OwnerWrapper)model)
        .element);
  }

  public Namespace2 getDiagram()
  {

    // Wraps whatever the node holds as tagged values; setPackage and getPackage near the end route
    // to this pair.
    return (Namespace2) create(model.getTaggedValues());
  }

  /**
   * setSortOrder and getSortOrder near the end route through this pair.
   */
  public void setOrder(int order)
  {
    checkModifiable();
    //order have the same value as qualityscore.
    model.setQualityScore(order);
  }

  public int getOrder()
  {
    //order have the same value as qualityscore.
    return model.getQualityScore();
  }

  /**
   * setAlias and getAlias near the end route through this pair.
   */
  public void setQualifier(String qualifier)
  {
    checkModifiable();
    //qualifier have the same value as qualityReason.
    model.setQualityReason(qualifier);
  }

  public String getQualifier()
  {
    //qualifier have the same value as qualityReason.
    return model.getQualityReason();
  }

  /**
   * Slots live in the node's comments list, not among its children, and this group does not call
   * checkModifiable. addComment and the other comment delegates route here.
   */
  public void addSlot(Comment slot)
  {
    model.getComments().add(((ModelElement48)slot).getModel2());
  }

  public void removeSlot(Comment slot)
  {
    model.getComments().remove(((ModelElement48)slot).getModel2());
  }

  public Comment getSlot(int index)
  {
    // The index goes directly to the comments list's get.
    return (Comment) create(model.getComments().get(index));
  }

  public void removeSlotAt(int index)
  {
    // The slot is found by index and then removed through removeSlot.
    removeSlot(getSlot(index));
  }

  public int getSlotCount()
  {
    return model.getComments().size();
  }

  public Iterator slotIterator()
  {
    return new ElementIterator(model.getComments().iterator());
  }

  public Comment[] getSlots()
  {
    ModelNode2[] array = model.getComments().getElements();
    // A null array from getElements gives null; otherwise each node becomes a Comment wrapper.
    if(array == null) return null;
    int count = array.length;
    Comment[] wrappers = new Comment[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (Comment) create(array[i]);
    return wrappers;
  }

  /**
   * Writes the plain documentation field; getDocumentation reads the same field back.
   */
  public void setDocumentation(String doc)
  {
    checkModifiable();
    model.setPlainDocumentation(doc);
  }

  public String getDocumentation()
  {
    return model.getPlainDocumentation();
  }

  /**
   * Writes through model.setDocumentation, but getTransitFrom reads getRenderedDocumentation, so a
   * value set here is read back through a different accessor. setDocumentationPlain and
   * getDocumentationPlain route to this pair.
   */
  public void setTransitFrom2(String doc)
  {
    checkModifiable();
    model.setDocumentation(doc);
  }

  public String getTransitFrom()
  {
    return model.getRenderedDocumentation();
  }

  public String getDocumentationValue(boolean includePreTag)
  {
    // The flag is passed as is to the node's renderDocumentation.
    return model.renderDocumentation(includePreTag);
  }

  /**
   * Ports are Constraint2 wrappers kept in the node's voices list and not guarded by
   * checkModifiable. addConstraint and related delegates route here, while the ConstraintElement
   * delegates reach the "Constraint" children.
   */
  public void addPort(Constraint2 fe)
  {
    model.getVoices().add(((ModelElement48)fe).getModel2());
  }

  public void removePort(Constraint2 fe)
  {
    model.getVoices().remove(((ModelElement48)fe).getModel2());
  }

  public Constraint2 getPort(int index)
  {

    // The index goes directly to the voices list's get.
    return (Constraint2) create(model.getVoices().get(index));
  }

  public void removePortAt(int index)
  {
    removePort(getPort(index));
  }

  public int getPortCount()
  {
    return model.getVoices().size();
  }

  public Iterator portIterator()
  {
    return new ElementIterator(model.getVoices().iterator());
  }

  public Constraint2[] getPorts()
  {
    ModelNode2[] array = model.getVoices().getElements();
    // A null array from getElements gives null.
    if(array == null) return null;
    int count = array.length;
    Constraint2[] wrappers = new Constraint2[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (Constraint2) create(array[i]);
    return wrappers;
  }

  /**
   * Flows are kept in the node's references list, not among its "Dependency" children;
   * addDependency(Dependency) and its siblings near the end route here.
   */
  public void addFlow(Dependency flow)
  {
    model.getReferences().add(((ModelElement48)flow).getModel2());
  }

  public void removeFlow(Dependency flow)
  {
    model.getReferences().remove(((ModelElement48)flow).getModel2());
  }

  public Dependency getFlow(int index)
  {
    // The index goes directly to the references list's get.
    return (Dependency) create(model.getReferences().get(index));
  }

  public void removeFlowAt(int index)
  {
    removeFlow(getFlow(index));
  }

  public int getFlowCount()
  {
    return model.getReferences().size();
  }

  public Iterator flowIterator()
  {
    return new ElementIterator(model.getReferences().iterator());
  }

  public Dependency[] getFlows()
  {
    ModelNode2[] array = model.getReferences().getElements();
    // A null array from getElements gives null.
    if(array == null) return null;
    int count = array.length;
    Dependency[] wrappers = new Dependency[count];
    for(int i = 0; i < count; i++)
      wrappers[i] = (Dependency) create(array[i]);
    return wrappers;
  }

  /**
   * The name is stored as the node's transit-from value; setSourceName and getSourceName route to
   * this pair.
   */
  public void setName(String name)
  {
    checkModifiable();
    model.setTransitFrom(name);
  }

  public String getName14()
  {
    return model.getTransitFrom();
  }

  /**
   * The display name is stored as the node's transit-to value; setTargetName and getTargetName
   * route here.
   */
  public void setDisplayName(String name)
  {
    checkModifiable();
    model.setTransitTo(name);
  }

  public String getDisplayName()
  {

    return model.getTransitTo();
  }

  /**
   * A non-null classifier must be a ModelElementWrapper6, and its element is stored as the PM
   * status. Null clears the status; the cast to PmStatus fixes which setPmStatus overload receives
   * the null.
   */
  public void setNameHandle(Classifier3 classifier)
  {
    checkModifiable();
    if(classifier != null)
      model.setPmStatus(((ModelElementWrapper6)classifier).element);
    else
      model.setPmStatus((app.model.PmStatus)null);
  }

  public Classifier3 getNameHandle()
  {
    // Wraps the stored PM status; getClassifier routes here.
    return (Classifier3) create(model.getPmStatus());
  }

  /**
   * The argument must be a TriggerImpl, and its element is stored as the PM difficulty; null
   * clears it. setTemplate routes here.
   */
  public void setVisibility(Classifier2 classifier)
  {
    checkModifiable();
    if(classifier != null)
      model.setPmDifficulty(((TriggerImpl) classifier).element);
    else
      model.setPmDifficulty((app.model.PmDifficulty)null);
  }

  public Classifier2 getVisibility()
  {

    return (Classifier2) create(model.getPmDifficulty());
  }

  /**
   * The argument must be an AssociationImpl, and its element is stored as the PM priority; null
   * clears it. setState routes here.
   */
  public void setKind(ModelElementHolder classifier)
  {
    checkModifiable();
    if(classifier != null)
      model.setPmPriority(((AssociationImpl) classifier).element);
    else
      model.setPmPriority((app.model.PmPriority)null);
  }

  public ModelElementHolder getKind()
  {

    return (ModelElementHolder) create(model.getPmPriority());
  }

  /**
   * The argument must be a BehaviorAdapter, and its element is stored as the PM version; null
   * clears it. setCreator routes here.
   */
  public void setOwner(Behavior2 classifier)
  {
    checkModifiable();
    if(classifier != null)
      model.setPmVersion(((BehaviorAdapter) classifier).element);
    else
      model.setPmVersion((app.model.PmVersion)null);
  }

  public Behavior2 getOwner()
  {

    return (Behavior2) create(model.getPmVersion());
  }

  /**
   * The argument must be an ElementWrapper, and its element is stored as the PM iteration; null
   * clears it. setNotation routes here.
   */
  public void setScope(Association4 scope)
  {
    checkModifiable();
    if(scope != null)
      model.setPmIteration(((ElementWrapper) scope).element);
    else
      model.setPmIteration((app.model.PmIteration)null);
  }

  public Association4 getScope()
  {

    return (Association4) create(model.getPmIteration());
  }

  /**
   * The argument must be an AssociationWrapper, and its element is stored as the PM phase; null
   * clears it. setStyle routes here.
   */
  public void setPmSetting(Operation2 setting)
  {
    checkModifiable();
    if(setting != null)
      model.setPmPhase(((AssociationWrapper) setting).element);
    else
      model.setPmPhase((app.model.PmPhase)null);
  }

  public Operation2 getPmSetting()
  {

    return (Operation2) create(model.getPmPhase());
  }

  /**
   * The argument must be an AssociationElementProxy, and its element is stored as the PM
   * discipline; null clears it. setLayout routes here.
   */
  public void setPmOption(AssociationElement option)
  {
    checkModifiable();
    if(option != null)
      model.setPmDiscipline(((AssociationElementProxy) option).element);
    else
      model.setPmDiscipline((app.model.PmDiscipline)null);
  }

  public AssociationElement getPmOption()
  {

    return (AssociationElement) create(model.getPmDiscipline());
  }

  /**
   * Stored as the node's PM author string; setUuid and getUuid route to this pair.
   */
  public void setVisibilityName(String name)
  {
    checkModifiable();
    model.setPmAuthor(name);
  }

  public String getVisibilityName()
  {

    return model.getPmAuthor();
  }

  /**
   * Stored as the node's PM create date-time string, with no parsing here; setSummary and
   * getSummary route to this pair.
   */
  public void setKindName(String name)
  {
    checkModifiable();
    model.setPmCreateDateTime(name);
  }

  public String getKindName()
  {

    return model.getPmCreateDateTime();
  }

  /**
   * Stored as the node's PM last-modified string; setUrl and getUrl route to this pair.
   */
  public void setOwnerName(String name)
  {
    checkModifiable();
    model.setPmLastModified(name);
  }

  public String getOwnerName()
  {

    return model.getPmLastModified();
  }

  /**
   * Stored as the node's user id; setLocation and getLocation route to this pair.
   */
  public void setScopeName(String name)
  {
    checkModifiable();
    model.setUserId(name);
  }

  public String getScopeName()
  {

    return model.getUserId();
  }

  /**
   * Stored as the node's last numeric user id value; setPriority and getPriority route to this
   * pair.
   */
  public void setMultiplicity(int p)
  {
    checkModifiable();
    model.setUserIdLastNumericValue(p);
  }

  public int getMultiplicity()
  {

    return model.getUserIdLastNumericValue();
  }

  public void setValueText(String text)
  {
    checkModifiable();
    // The text is converted by Visibility.fromName before it is stored; setFullName routes here.
    model.setVisibility(Visibility.fromName(text));
  }

  public String getValueText()
  {
    Visibility visibility = model.getVisibility();
    // With no visibility set the result is null; otherwise it is the visibility's name.
    return visibility == null ? null : visibility.getName();
  }

    // ProfileAttributeNames' members by position, each delegating to this wrapper's member in that slot; root is the wrapper's active flag (hB4)

    public void addRequirement(ClassElement p0) { addClass(p0); }

    /**
     * Goes through removeClass, so checkModifiable and the ModelElement48 cast apply.
     */
    public void removeRequirement(ClassElement p0) { removeClass(p0); }

    public ClassElement getRequirement(int p0) { return getClass(p0); }

    public void removeRequirementAt(int p0) { removeClassAt(p0); }

    /**
     * Routes to addClasses, so the array goes to the node in one addChildren call, and a null
     * array is handled as empty.
     */
    public void setRequirements(ClassElement[] p0) { addClasses(p0); }

    public int getRequirementCount() { return getClassCount(); }

    public Iterator getRequirementIterator() { return classIterator(); }

    public ClassElement[] getRequirements() { return getClasses(); }

    /**
     * Routes to getDefaultClass, which asks the node to createChild, so this modifies the node
     * despite its name.
     */
    public ClassElement getFirstRequirement() { return getDefaultClass(); }

    public ClassElement getRequirementByName(String p0) { return getClassByName(p0); }

    /**
     * Routes to addNotes, which passes a null array through as an empty list.
     */
    public void setNotes(Note[] p0) { addNotes(p0); }

    public Iterator getNoteIterator() { return noteIterator(); }

    /**
     * Routes to getDefaultNote, which creates a NOTE child.
     */
    public Note getFirstNote() { return getDefaultNote(); }

    public void addAnchorElement(AnchorElement2 p0) { addAnchor(p0); }

    public void removeAnchorElement(AnchorElement2 p0) { removeAnchor(p0); }

    public AnchorElement2 getAnchorElement(int p0) { return getAnchor(p0); }

    public void removeAnchorElementAt(int p0) { removeAnchorAt(p0); }

    /**
     * Routes to addAnchors, so the array goes to the node in one addChildren call.
     */
    public void setAnchorElements(AnchorElement2[] p0) { addAnchors(p0); }

    public int getAnchorElementCount() { return getAnchorCount(); }

    public Iterator getAnchorElementIterator() { return anchorIterator(); }

    public AnchorElement2[] getAnchorElements() { return getAnchors(); }

    /**
     * Routes to getDefaultAnchor, which creates an Anchor child.
     */
    public AnchorElement2 getFirstAnchorElement() { return getDefaultAnchor(); }

    public AnchorElement2 getAnchorElementByName(String p0) { return getAnchorByName(p0); }

    /**
     * Routes to addConstraints, which works on "Constraint" children, not on ports.
     */
    public void setConstraintElements(Constraint2[] p0) { addConstraints(p0); }

    public Iterator getConstraintElementIterator() { return constraintElementIterator(); }

    /**
     * Routes to getDefaultConstraint, which creates a child.
     */
    public Constraint2 getFirstConstraintElement() { return getDefaultConstraint(); }

    public void addSubsystemElement(SubsystemElement p0) { addSubsystem(p0); }

    public void removeSubsystemElement(SubsystemElement p0) { removeSubsystem(p0); }

    public SubsystemElement getSubsystemElement(int p0) { return getSubsystem(p0); }

    public void removeSubsystemElementAt(int p0) { removeSubsystemAt(p0); }

    /**
     * Routes to addSubsystems, so the array goes to the node in one addChildren call.
     */
    public void setSubsystemElements(SubsystemElement[] p0) { addSubsystems(p0); }

    public int getSubsystemElementCount() { return getSubsystemCount(); }

    public Iterator getSubsystemElementIterator() { return subsystemIterator(); }

    public SubsystemElement[] getSubsystemElements() { return getSubsystems(); }

    /**
     * Routes to getDefaultSubsystem, which creates a Subsystem child.
     */
    public SubsystemElement getFirstSubsystemElement() { return getDefaultSubsystem(); }

    public SubsystemElement getSubsystemElementByName(String p0) { return getSubsystemByName(p0); }

    public void addPackageElement(PackageElement p0) { addPackage(p0); }

    public void removePackageElement(PackageElement p0) { removePackage(p0); }

    public PackageElement getPackageElement(int p0) { return getPackage(p0); }

    public void removePackageElementAt(int p0) { removePackageAt(p0); }

    /**
     * Routes to addPackages, so the array goes to the node in one addChildren call.
     */
    public void setPackageElements(PackageElement[] p0) { addPackages(p0); }

    public int getPackageElementCount() { return getPackageCount(); }

    public Iterator getPackageElementIterator() { return packageIterator(); }

    public PackageElement[] getPackageElements() { return getPackages(); }

    /**
     * Routes to getDefaultPackage, which creates a Package child.
     */
    public PackageElement getFirstPackageElement() { return getDefaultPackage(); }

    public PackageElement getPackageElementByName(String p0) { return getPackageByName(p0); }

    /**
     * The ModelElementPropertyAccess members map onto the "Actor" child group.
     */
    public void addModelElementPropertyAccess(ModelElementPropertyAccess p0) { addActor(p0); }

    public void removeModelElementPropertyAccess(ModelElementPropertyAccess p0) { removeActor(p0); }

    public ModelElementPropertyAccess getModelElementPropertyAccess(int p0) { return getActor(p0); }

    public void removeModelElementPropertyAccessAt(int p0) { removeActorAt(p0); }

    public void setModelElementPropertyAccesses(ModelElementPropertyAccess[] p0) { addActors(p0); }

    public int getModelElementPropertyAccessCount() { return getActorCount(); }

    public Iterator getModelElementPropertyAccessIterator() { return actorIterator(); }

    public ModelElementPropertyAccess[] getModelElementPropertyAccesses() { return getActors(); }

    /**
     * Routes to getDefaultActor, which creates an Actor child.
     */
    public ModelElementPropertyAccess getFirstModelElementPropertyAccess() { return getDefaultActor(); }

    public ModelElementPropertyAccess getModelElementPropertyAccessByName(String p0) { return getActorByName(p0); }

    /**
     * The UmlElementInfo members map onto the "Generalization" child group.
     */
    public void addUmlElementInfo(UmlElementInfo p0) { addGeneralization(p0); }

    public void removeUmlElementInfo(UmlElementInfo p0) { removeGeneralization(p0); }

    public UmlElementInfo getUmlElementInfo(int p0) { return getGeneralization(p0); }

    public void removeUmlElementInfoAt(int p0) { removeGeneralizationAt(p0); }

    public void setUmlElementInfos(UmlElementInfo[] p0) { addGeneralizations(p0); }

    public int getUmlElementInfoCount() { return getGeneralizationCount(); }

    public Iterator getUmlElementInfoIterator() { return generalizationIterator(); }

    public UmlElementInfo[] getUmlElementInfos() { return getGeneralizations(); }

    /**
     * Routes to getDefaultGeneralization, which creates a child.
     */
    public UmlElementInfo getFirstUmlElementInfo() { return getDefaultGeneralization(); }

    public UmlElementInfo getUmlElementInfoByName(String p0) { return getGeneralizationByName(p0); }

    /**
     * The ModelElementInfo8 members map onto the "Dependency" child group, not onto the references
     * list.
     */
    public void addModelElementInfo(ModelElementInfo8 p0) { addDependency(p0); }

    public void removeModelElementInfo(ModelElementInfo8 p0) { removeDependency(p0); }

    public ModelElementInfo8 getModelElementInfo(int p0) { return getDependency3(p0); }

    public void setModelElementInfos(ModelElementInfo8[] p0) { addDependencies(p0); }

    public int getModelElementInfoCount() { return getDependencyCount2(); }

    public Iterator getModelElementInfoIterator() { return dependencyIterator(); }

    public ModelElementInfo8[] getModelElementInfos() { return getDependencies3(); }

    /**
     * Routes to getDefaultDependency, which creates a Dependency child.
     */
    public ModelElementInfo8 getFirstModelElementInfo() { return getDefaultDependency(); }

    public ModelElementInfo8 getModelElementInfoByName(String p0) { return getDependencyByName(p0); }

    /**
     * The ObjectElement members map onto the "Object" child group.
     */
    public void addObjectElement(ObjectElement p0) { addObject(p0); }

    public void removeObjectElement(ObjectElement p0) { removeObject(p0); }

    public ObjectElement getObjectElement(int p0) { return getObject(p0); }

    public void removeObjectElementAt(int p0) { removeObjectAt(p0); }

    public void setObjectElements(ObjectElement[] p0) { addObjects(p0); }

    public int getObjectElementCount() { return getObjectCount(); }

    public Iterator getObjectElementIterator() { return objectIterator(); }

    public ObjectElement[] getObjectElements() { return getObjects(); }

    /**
     * Routes to getDefaultObject, which creates an Object child.
     */
    public ObjectElement getFirstObjectElement() { return getDefaultObject(); }

    public ObjectElement getObjectElementByName(String p0) { return getObjectByName(p0); }

    /**
     * Routes to setActive, which writes the node's root flag.
     */
    public void setRoot(boolean p0) { setActive(p0); }

    public boolean isRoot() { return isActive(); }

    /**
     * Routes to addEffect, so the name is added directly or through StereotypeService depending on
     * whether the node has views.
     */
    public void addTaggedValue(String p0) { addEffect(p0); }

    public void removeTaggedValue(String p0) { removeEffect(p0); }

    /**
     * Overloads the UmlElementInfo version above. A ClassifierDescriptor argument goes to
     * addRelatedElement and is added to the stereotype list after the model-type check.
     */
    public void addGeneralization(ClassifierDescriptor p0) { addRelatedElement(p0); }

    /**
     * Removes by the descriptor's node through removeRelatedElement.
     */
    public void removeGeneralization(ClassifierDescriptor p0) { removeRelatedElement(p0); }

    public boolean hasTaggedValue(String p0) { return hasEffect(p0); }

    /**
     * Returns the stereotype list's size, or 0 when there is no list.
     */
    public int getSupertypeCount() { return getEffectCount(); }

    public Iterator getTaggedValueNameIterator() { return stereotypeIterator(); }

    public Iterator getSupertypeIterator() { return getRelatedElementIterator(); }

    /**
     * Returns null when toArray gives null.
     */
    public ClassifierDescriptor[] getSupertypes() { return getRelatedElements(); }

    /**
     * Routes to addStereotypeNameUndoable, which runs the same two-path logic as addEffect.
     */
    public void addStereotype(String p0) { addStereotypeNameUndoable(p0); }

    public void removeStereotype(String p0) { removeStereotypeNameUndoable(p0); }

    public boolean hasStereotype(String p0) { return hasStereotypeNameUndoable(p0); }

    public int getStereotypeCount() { return getStereotypeCountUndoable(); }

    public String[] getStereotypeNames() { return getStereotypeNamesUndoable(); }

    public Iterator getStereotypeNameIterator() { return stereotypeIteratorUndoable(); }

    public Iterator getStereotypeIterator() { return taggedValueIteratorUndoable(); }

    public ClassifierDescriptor[] getStereotypes() { return getStereotypesUndoable(); }

    /**
     * Routes to setDiagram, which stores an OwnerWrapper's element as the node's tagged values.
     */
    public void setPackage(Namespace2 p0) { setDiagram(p0); }

    /**
     * Overloads getPackage(int); with no argument it reads tagged values, not Package children.
     */
    public Namespace2 getPackage() { return getDiagram(); }

    public void setSortOrder(int p0) { setOrder(p0); }

    public int getSortOrder() { return getOrder(); }

    public void setAlias(String p0) { setQualifier(p0); }

    public String getAlias() { return getQualifier(); }

    /**
     * Comment delegates work on the node's comments list without checkModifiable.
     */
    public void addComment(Comment p0) { addSlot(p0); }

    public void removeComment(Comment p0) { removeSlot(p0); }

    public Comment getComment(int p0) { return getSlot(p0); }

    public void removeCommentAt(int p0) { removeSlotAt(p0); }

    public int getCommentCount() { return getSlotCount(); }

    public Iterator getCommentIterator() { return slotIterator(); }

    public Comment[] getComments() { return getSlots(); }

    /**
     * Routes to setTransitFrom2, so the text goes to model.setDocumentation.
     */
    public void setDocumentationPlain(String p0) { setTransitFrom2(p0); }

    /**
     * Reads the rendered documentation through getTransitFrom.
     */
    public String getDocumentationPlain() { return getTransitFrom(); }

    /**
     * The Constraint delegates work on the voices list, not on "Constraint" children.
     */
    public void addConstraint(Constraint2 p0) { addPort(p0); }

    public void removeConstraint(Constraint2 p0) { removePort(p0); }

    public Constraint2 getConstraint(int p0) { return getPort(p0); }

    public void removeConstraintAt(int p0) { removePortAt(p0); }

    public int getConstraintCount() { return getPortCount(); }

    public Iterator getConstraintIterator() { return portIterator(); }

    public Constraint2[] getConstraints() { return getPorts(); }

    /**
     * Overloads addDependency(ModelElementInfo8). A Dependency argument goes to the references
     * list through addFlow; Java picks the overload by the argument's static type.
     */
    public void addDependency(Dependency p0) { addFlow(p0); }

    public void removeDependency(Dependency p0) { removeFlow(p0); }

    public Dependency getDependency(int p0) { return getFlow(p0); }

    public void removeDependencyAt(int p0) { removeFlowAt(p0); }

    public int getDependencyCount() { return getFlowCount(); }

    public Dependency[] getDependencies() { return getFlows(); }

    /**
     * The source name is the node's transit-from value.
     */
    public void setSourceName(String p0) { setName(p0); }

    public String getSourceName() { return getName14(); }

    /**
     * The target name is the node's transit-to value.
     */
    public void setTargetName(String p0) { setDisplayName(p0); }

    public String getTargetName() { return getDisplayName(); }

    /**
     * Routes to setNameHandle, so the argument must be a ModelElementWrapper6 or null.
     */
    public void setClassifier(Classifier3 p0) { setNameHandle(p0); }

    public Classifier3 getClassifier() { return getNameHandle(); }

    public void setTemplate(Classifier2 p0) { setVisibility(p0); }

    public Classifier2 getTemplate() { return getVisibility(); }

    /**
     * Routes to setKind, so the argument must be an AssociationImpl or null.
     */
    public void setState(ModelElementHolder p0) { setKind(p0); }

    public ModelElementHolder getState() { return getKind(); }

    public void setCreator(Behavior2 p0) { setOwner(p0); }

    public Behavior2 getCreator() { return getOwner(); }

    /**
     * Routes to setScope, so the argument must be an ElementWrapper or null.
     */
    public void setNotation(Association4 p0) { setScope(p0); }

    public Association4 getNotation() { return getScope(); }

    public void setStyle(Operation2 p0) { setPmSetting(p0); }

    public Operation2 getStyle() { return getPmSetting(); }

    /**
     * Routes to setPmOption, so the argument must be an AssociationElementProxy or null.
     */
    public void setLayout(AssociationElement p0) { setPmOption(p0); }

    public AssociationElement getLayout() { return getPmOption(); }

    /**
     * Stored as the node's PM author string.
     */
    public void setUuid(String p0) { setVisibilityName(p0); }

    public String getUuid() { return getVisibilityName(); }

    /**
     * Stored as the node's PM create date-time string.
     */
    public void setSummary(String p0) { setKindName(p0); }

    public String getSummary() { return getKindName(); }

    public void setUrl(String p0) { setOwnerName(p0); }

    public String getUrl() { return getOwnerName(); }

    /**
     * Stored as the node's user id.
     */
    public void setLocation(String p0) { setScopeName(p0); }

    public String getLocation() { return getScopeName(); }

    public void setPriority(int p0) { setMultiplicity(p0); }

    public int getPriority() { return getMultiplicity(); }

    /**
     * Goes through Visibility.fromName.
     */
    public void setFullName(String p0) { setValueText(p0); }

    /**
     * Returns null when no visibility is set.
     */
    public String getFullName() { return getValueText(); }
}
