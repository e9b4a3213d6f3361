/*
 * Wraps a UmlProject as a ModelLibrary. Element and diagram queries go to the project's change
 * tracker and diagram container and come back as wrapper objects. Registered project listeners,
 * validators and observers are told of project, node and diagram events. The constructor hooks a
 * project listener and attaches its own tracker and diagram listeners, and the static handle
 * methods are the routes by which those listeners reach the private fire methods. Each of the
 * three listener lists is a copy-on-write array, null while empty, replaced whole on add or
 * remove, so a notify loop works on a snapshot that later changes cannot alter.
 */
package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ProjectFacade implements ModelLibrary
{
  
  /**
   * The order of the checks decides which wrapper an object gets when it matches more than one
   * type; anything else, null included, comes back unchanged.
   */
  public static Object wrapElement(Object rawElement)
  {
    
    
    if (rawElement instanceof DiagramElement4) {
      rawElement = ItemWrapper.createWrapper((DiagramElement4)rawElement);
    }
    else if (rawElement instanceof DiagramElement2) {
      rawElement = DiagramElementWrapper.create((DiagramElement2)rawElement);
    }
    else if (rawElement instanceof ModelNode2) {
      rawElement = ModelElement48.create((ModelNode2)rawElement);
    }
    
    return rawElement;
  }
  
  public ProjectFacade(UmlProject project)
  {
    this.project = project;
    this.project.addProjectListener(new ProjectEventListener(this));
    
    this.modelListener = new ModelChangeListener3(this);
    this.diagramListener = new ElementEventHandler(this);
    
    // Both listeners are created first because attaching registers them with the tracker and the
    // container straight away.
    attachDomain(this.project.getChangeTracker());
    attachDiagram(this.project.getDiagramContainer());
  }
  
  final void initialize()
  {
    ModelElement48.clearCache();
  }
  
  public ModelObject getElementByName(String name)
  {
    // Lookups by name and by key go straight to the tracker, and the found node is wrapped by
    // ModelElement48.create.
    return ModelElement48.create(this.project.getChangeTracker().findElementByName(name));
  }
  

  public ModelObject getElementByKey(String key)
  {
    return ModelElement48.create(this.project.getChangeTracker().findElementByKey(key));
  }
  
  public Iterator iteratorElements()
  {
    // Top-level elements only; iteratorAllElements walks the tracker's whole element tree instead.
    return new ElementIterator(this.project.getChangeTracker().topLevelElements());
  }
  
  public Iterator iteratorElementsNamed(String name)
  {
    // A single name is wrapped in a one-element array so that both name queries share
    // topLevelElementsNamed.
    return new ElementIterator(this.project.getChangeTracker().topLevelElementsNamed(new String[] { name }));
  }
  
  public Iterator iteratorElementsByNames(String[] names)
  {
    return new ElementIterator(this.project.getChangeTracker().topLevelElementsNamed(names));
  }
  
  public ModelObject[] getElementArray()
  {
    // Each array method drains the matching iterator into a fresh array through toElementArray.
    return toElementArray(iteratorElements());
  }
  
  public ModelObject[] getElementsByName(String name)
  {
    return toElementArray(iteratorElementsNamed(name));
  }
  
  public ModelObject[] getElementsByNames(String[] names)
  {
    return toElementArray(iteratorElementsByNames(names));
  }
  
  public Iterator iteratorAllElements()
  {
    return new ElementIterator(this.project.getChangeTracker().treeElements());
  }
  
  public Iterator iteratorElementsOf(String archetype)
  {
    return new ElementIterator(this.project.getChangeTracker().elementsOfType(archetype));
  }
  
  public Iterator iteratorElementsOfNames(String[] archetypes)
  {
    return new ElementIterator(this.project.getChangeTracker().elementsOfType(archetypes));
  }
  
  public Iterator iteratorValues()
  {
    // Unlike the element queries above, value and typed iteration pass true as ElementIterator's
    // second argument.
    return new ElementIterator(this.project.getChangeTracker().valueIterator(), true);
  }
  
  public Iterator iteratorTyped(String elementType)
  {
    return new ElementIterator(this.project.getChangeTracker().elementsOfType(elementType), true);
  }
  
  public void clearElements()
  {
    ChangeTracker tracker = this.project.getChangeTracker();
    // The model array is fetched once, and each entry is cast to ModelElement35 for the tracker's
    // remove.
    ModelNode2[] models = tracker.getModels();
    for (int i = 0; i < models.length; i++) {
      tracker.remove((ModelElement35)models[i]);
    }
  }
  
  public ModelObject[] getAllElementArray()
  {
    return toElementArray(iteratorAllElements());
  }
  
  public ModelObject[] getElementsOf(String archetype)
  {
    return toElementArray(iteratorElementsOf(archetype));
  }
  
  public ModelObject[] getElementsOfNames(String[] archetypes)
  {
    return toElementArray(iteratorElementsOfNames(archetypes));
  }
  
  private ModelObject[] toElementArray(Iterator iterator)
  {
    // A null iterator gives null, while an empty one gives an empty array.
    if (iterator == null) {
      return null;
    }
    
    Collection items = new ArrayList();
    while (iterator.hasNext()) {
      items.add(iterator.next());
    }
    
    // Sized exactly, so toArray fills this array in place and the result keeps the ModelObject
    // element type.
    ModelObject[] array = new ModelObject[items.size()];
    items.toArray(array);
    
    return array;
  }
  
  public int getCount()
  {
    // Counts the tracker's models, the same set that clearElements removes.
    return this.project.getChangeTracker().getModels().length;
  }
  
  public int indexOf(String key)
  {
    // Finds the element by key first, then asks the tracker for its position; the cast requires
    // the found element to be a ModelElement35.
    return this.project.getChangeTracker().indexOf((ModelElement35)this.project.getChangeTracker().findElementByKey(key));
  }
  
  public DiagramSettings3 getEntry(String name)
  {
    return ItemWrapper.createWrapper(this.project.getDiagramContainer().findDiagram(name));
  }
  
  public Iterator iteratorEntries()
  {
    Iterator basic = this.project.getDiagramContainer().diagramCollections();
    if (basic != null)
    {
      // One iterator per collection, chained together
      Collection grouped = new ArrayList();
      while (basic.hasNext()) {
        grouped.add(((ElementCollection)basic.next()).iterator());
      }
      
      // Entries come out collection by collection in diagramCollections order, and within each
      // collection in that collection's own iteration order.
      Iterator[] iterators = (Iterator[])grouped.toArray(new Iterator[grouped.size()]);
      return new CompositeIterator(iterators, this);
    }
    
    // With no collections the method still returns a CompositeIterator, built over null, and never
    // a null iterator.
    return new CompositeIterator(null, this);
  }
  
  public DiagramSettings3[] getEntries()
  {
    // No null check on the iterator is needed here, because iteratorEntries returns an iterator on
    // every path.
    Collection entries = new ArrayList();
    Iterator iterator = iteratorEntries();
    
    while (iterator.hasNext()) {
      entries.add(iterator.next());
    }
    
    DiagramSettings3[] array = new DiagramSettings3[entries.size()];
    entries.toArray(array);
    
    return array;
  }
  
  public DiagramElementWrapper getEntryByName(String name)
  {
    return DiagramElementWrapper.create(this.project.getDiagramContainer().findElementByName(name));
  }
  
  private void attachDomain(ChangeTracker newDomain)
  {
    replaceDomain(newDomain);
  }
  
  private void attachDiagram(DiagramContainer newDiagram)
  {
    replaceDiagram(newDiagram);
  }
  
  private void replaceDomain(ChangeTracker newDomain)
  {
    // Locking the facade makes the swap and the listener moves one step; passing the current
    // tracker again is ignored, so its listener is never registered twice.
    synchronized (this) {
      if (newDomain != this.currentDomain)
      {

        // The old tracker loses the listener before the new one gains it; on the first attach
        // there is no old tracker to detach from.
        if (this.currentDomain != null) {
          this.currentDomain.removeModelListener(this.modelListener);
        }
        

        this.currentDomain = newDomain;
        // Any tracker that differs from the current one must be non-null, because the listener is
        // added to it directly.
        this.currentDomain.addModelListener(this.modelListener);
      }
    }
  }
  
  private void replaceDiagram(DiagramContainer newDiagram) {
      synchronized (this)
      {
        // Same swap as replaceDomain, applied to the diagram container and the diagram listener.
        if (newDiagram != this.currentDiagram)
        {

          if (this.currentDiagram != null) {
            this.currentDiagram.removeDiagramListener(this.diagramListener);
          }
          

          this.currentDiagram = newDiagram;
          this.currentDiagram.addDiagramListener(this.diagramListener);
        }
      }
  }
  
  public UmlProject getProject()
  {
    return this.project;
  }
  
  public boolean wrapsProject(UmlProject project1)
  {
    // Identity comparison with the wrapped project, unlike equals below, which compares projects
    // with equals.
    return this.project == project1;
  }
  
  /**
   * The title maps to the project id, and setTitle writes that id; the project's own title is what
   * getDescription and getRoot return.
   */
  public String getTitle()
  {
    return this.project.getProjectId();
  }
  
  public void setTitle(String title)
  {
    this.project.setProjectId(title);
  }
  
  public String getDescription()
  {
    return this.project.getProjectTitle();
  }
  
  public ProjectProperties getModel()
  {
    ProjectInfo settings = this.project.getProjectProperties();
    
    if (settings != null) {
      // A new ProjectPropertiesImpl is built on every call; null when the project has no
      // properties.
      return new ProjectPropertiesImpl(settings);
    }
    
    return null;
  }
  
  public File getFile()
  {
    return this.project.getActiveFile();
  }
  
  // Adds the nickname unless it is already present; returns whether it was added
  public boolean hasProperty(String name)
  {
    boolean foundProperty = false;
    

    // The names are the translator's languages, and a null array counts as empty.
    String[] names = this.project.getChangeTracker().getTranslator().getLanguages();
    int size = (names == null) ? 0 : names.length;
    
    for (int i = 0; i < size; i++) {
      // name must be non-null whenever at least one language exists, since equals is called on it.
      if (name.equals(names[i])) {
        foundProperty = true;
        break;
      }
    }
    
    if (foundProperty) {
      return false;
    }
    
    this.project.getChangeTracker().getTranslator().addLanguage(name);
    return true;
  }
  
  public String[] getFileNames()
  {
    return this.project.getChangeTracker().getTranslator().getLanguages();
  }
  
  /**
   * Switches the tracker's translation language: null or empty selects "Realname", a listed
   * language selects itself, and any other name throws IllegalArgumentException. With languages
   * {"de"}: "de" selects de, "" selects Realname, and "fr" throws.
   */
  public void removeProperty(String name)
  {
    boolean foundProperty = false;
    
    if ((name != null) && (name.length() != 0))
    {

      String[] names = this.project.getChangeTracker().getTranslator().getLanguages();
      int size = (names == null) ? 0 : names.length;
      
      for (int i = 0; i < size; i++) {
        if (name.equals(names[i])) {
          foundProperty = true;
          break;
        }
      }
    }
    else {
      foundProperty = true;
    }
    
    if (foundProperty)
    {
      this.project.getChangeTracker().setTranslationLanguage(((name == null) || (name.length() == 0)) ? "Realname" : name);
    }
    else {
      throw new IllegalArgumentException("Nickname does not exist in project: " + name);
    }
  }
  
  public String getPath()
  {
    // Null when the project has no active file.
    return (this.project.getActiveFile() == null) ? null : this.project.getActiveFile().getPath();
  }
  
  public String getRoot()
  {
    return this.project.getProjectTitle();
  }
  
  private ModelObject toNodeView(ModelNode2 node)
  {
    return ModelElement48.create(node);
  }
  
  private DiagramElementWrapper toRelationshipView(DiagramElement2 element)
  {
    return DiagramElementWrapper.create(element);
  }
  
  private DiagramSettings3 toEntityView(DiagramElement4 element)
  {
    return ItemWrapper.createWrapper(element);
  }
  
  public ChangeTracker getDomain()
  {
    return this.project.getChangeTracker();
  }
  
  public void addListener(ModelLibraryListener listener)
  {
    // Copy-on-write append: the array is copied one slot larger with the new listener last; a null
    // listener or one already present by equals is ignored.
    if (listener != null)
    {
      ModelLibraryListener[] listeners = this.projectListeners;
      

      if (!containsProjectListener(listener, listeners))
      {

        if (listeners == null) {
          this.projectListeners = new ModelLibraryListener[] { listener };
        }
        else
        {
          int count = listeners.length;
          ModelLibraryListener[] newListeners = new ModelLibraryListener[count + 1];
          
          System.arraycopy(listeners, 0, newListeners, 0, count);
          newListeners[count] = listener;
          
          this.projectListeners = newListeners;
        }
      }
    }
  }
  
  public void removeListener(ModelLibraryListener listener)
  {
    if (listener != null)
    {
      ModelLibraryListener[] listeners = this.projectListeners;
      
      // Removing index 1 from [a,b,c] copies a, then c into slot 1, giving [a,c]; removing the
      // only listener sets the field back to null.
      int index = indexOfProjectListener(listener, listeners);
      if (index != -1)
      {
        int listenersLength = listeners.length;
        ModelLibraryListener[] newListeners;
        if (listenersLength == 1) {
          newListeners = null;
        }
        else
        {
          newListeners = new ModelLibraryListener[listenersLength - 1];
          
          if (index > 0) {
            System.arraycopy(listeners, 0, newListeners, 0, index);
          }
          if (index < listenersLength - 1) {
            System.arraycopy(listeners, index + 1, newListeners, index, listenersLength - index - 1);
          }
        }
        this.projectListeners = newListeners;
      }
    }
  }
  
  public boolean containsProjectListener(ModelLibraryListener listener, ModelLibraryListener[] listeners)
  {
    // Searches the array it is given rather than the field, so a caller can test any snapshot.
    return indexOfProjectListener(listener, listeners) != -1;
  }
  
  private int indexOfProjectListener(ModelLibraryListener listener, ModelLibraryListener[] e)
  {
    // Linear search using the listener's equals; a null listener or a null array gives -1.
    if (listener != null)
    {
      int count = (e == null) ? 0 : e.length;
      for (int cursor = 0; cursor < count; cursor++) {
        if (listener.equals(e[cursor])) {
          return cursor;
        }
      }
    }
    return -1;
  }
  
  final void notifyOpened()
  {
    // The field is read once into a local, so listeners added or removed during dispatch do not
    // affect this loop; the other notify methods differ only in the callback they invoke.
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectOpened(this);
    }
  }
  
  final void notifyClosed()
  {
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectClosed(this);
    }
  }
  
  final void notifySaved()
  {
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectSaved(this);
    }
  }
  
  final void notifyChanged()
  {
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectChanged(this);
    }
  }
  
  final void notifyRenamed()
  {
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectRenamed(this);
    }
  }
  
  final void notifyDirty()
  {
    ModelLibraryListener[] listeners = this.projectListeners;
    
    int count = listeners == null ? 0 : listeners.length;
    for (int cursor = 0; cursor < count; cursor++) {
      listeners[cursor].projectDirty(this);
    }
  }
  
  public void addValidator(ModelLibraryValidator listener)
  {
    if (listener != null)
    {
      // Same copy-on-write scheme as the project listeners, kept in a separate validators array.
      ModelLibraryValidator[] listeners = this.validators;
      

      if (!containsNodeListener(listener, listeners))
      {

        if (listeners == null) {
          this.validators = new ModelLibraryValidator[] { listener };
        }
        else
        {
          int count = listeners.length;
          ModelLibraryValidator[] newListeners = new ModelLibraryValidator[count + 1];
          
          System.arraycopy(listeners, 0, newListeners, 0, count);
          newListeners[count] = listener;
          
          this.validators = newListeners;
        }
      }
    }
  }
  
  public void removeValidator(ModelLibraryValidator listener)
  {
    if (listener != null)
    {
      ModelLibraryValidator[] listeners = this.validators;
      
      int index = indexOfNodeListener(listener, listeners);
      if (index != -1)
      {
        int listenersLength = listeners.length;
        ModelLibraryValidator[] newListeners;
        if (listenersLength == 1) {
          newListeners = null;
        }
        else
        {
          newListeners = new ModelLibraryValidator[listenersLength - 1];
          
          if (index > 0) {
            System.arraycopy(listeners, 0, newListeners, 0, index);
          }
          if (index < listenersLength - 1) {
            System.arraycopy(listeners, index + 1, newListeners, index, listenersLength - index - 1);
          }
        }
        this.validators = newListeners;
      }
    }
  }
  
  public boolean containsNodeListener(ModelLibraryValidator listener, ModelLibraryValidator[] listeners)
  {
    return indexOfNodeListener(listener, listeners) != -1;
  }
  
  private int indexOfNodeListener(ModelLibraryValidator listener, ModelLibraryValidator[] e)
  {
    if (listener != null)
    {
      int count = (e == null) ? 0 : e.length;
      for (int cursor = 0; cursor < count; cursor++) {
        if (listener.equals(e[cursor])) {
          return cursor;
        }
      }
    }
    return -1;
  }
  
  private void fireNodeAdded(ModelNode2 node)
  {
    ModelLibraryValidator[] listeners = this.validators;
    
    int count = listeners == null ? 0 : listeners.length;
    if (count > 0)
    {
      // The node is wrapped only when at least one validator exists, and that one view is passed
      // to every validator.
      ModelObject entity = toNodeView(node);
      
      for (int cursor = 0; cursor < count; cursor++) {
        listeners[cursor].nodeAdded(this, entity);
      }
    }
  }
  
  private void fireNodeRemoved(ModelNode2 node)
  {
    ModelLibraryValidator[] listeners = this.validators;
    
    int count = listeners == null ? 0 : listeners.length;
    if (count > 0)
    {
      ModelObject entity = toNodeView(node);
      
      for (int cursor = 0; cursor < count; cursor++) {
        listeners[cursor].nodeRemoved(this, entity);
      }
    }
  }
  
  public void addObserver(ModelFileObserver listener)
  {
    if (listener != null)
    {
      // Same copy-on-write scheme again, for the file observers.
      ModelFileObserver[] listeners = this.observers;
      

      if (!containsEntityListener(listener, listeners))
      {

        if (listeners == null) {
          this.observers = new ModelFileObserver[] { listener };
        }
        else
        {
          int count = listeners.length;
          ModelFileObserver[] newListeners = new ModelFileObserver[count + 1];
          
          System.arraycopy(listeners, 0, newListeners, 0, count);
          newListeners[count] = listener;
          
          this.observers = newListeners;
        }
      }
    }
  }
  
  public void removeObserver(ModelFileObserver listener)
  {
    if (listener != null)
    {
      ModelFileObserver[] listeners = this.observers;
      
      int index = indexOfEntityListener(listener, listeners);
      if (index != -1)
      {
        int listenersLength = listeners.length;
        ModelFileObserver[] newListeners;
        if (listenersLength == 1) {
          newListeners = null;
        }
        else
        {
          newListeners = new ModelFileObserver[listenersLength - 1];
          
          if (index > 0) {
            System.arraycopy(listeners, 0, newListeners, 0, index);
          }
          if (index < listenersLength - 1) {
            System.arraycopy(listeners, index + 1, newListeners, index, listenersLength - index - 1);
          }
        }
        this.observers = newListeners;
      }
    }
  }
  
  public boolean containsEntityListener(ModelFileObserver listener, ModelFileObserver[] listeners)
  {
    return indexOfEntityListener(listener, listeners) != -1;
  }
  
  private int indexOfEntityListener(ModelFileObserver listener, ModelFileObserver[] e)
  {
    if (listener != null)
    {
      int count = (e == null) ? 0 : e.length;
      for (int cursor = 0; cursor < count; cursor++) {
        if (listener.equals(e[cursor])) {
          return cursor;
        }
      }
    }
    return -1;
  }
  
  private void fireEntityAdded(DiagramElement4 element)
  {
    ModelFileObserver[] listeners = this.observers;
    
    int count = listeners == null ? 0 : listeners.length;
    if (count > 0)
    {
      // The diagram is wrapped once through ItemWrapper and shared by every observer.
      DiagramSettings3 entity = toEntityView(element);
      
      for (int cursor = 0; cursor < count; cursor++) {
        listeners[cursor].entityAdded(this, entity);
      }
    }
  }
  
  private void fireEntityRemoved(DiagramElement4 element)
  {
    ModelFileObserver[] listeners = this.observers;
    
    int count = listeners == null ? 0 : listeners.length;
    if (count > 0)
    {
      DiagramSettings3 entity = toEntityView(element);
      
      for (int cursor = 0; cursor < count; cursor++) {
        listeners[cursor].entityRemoved(this, entity);
      }
    }
  }
  
  /**
   * ElementEventHandler's path: a diagram added to the project's diagram container.
   */
  static void handleElementAdded(ProjectFacade facade, DiagramElement4 element)
  {
    facade.fireEntityAdded(element);
  }
  
  /**
   * Removal counterpart, reaching the observers through their entityRemoved callback.
   */
  static void handleElementRemoved(ProjectFacade facade, DiagramElement4 element)
  {
    facade.fireEntityRemoved(element);
  }
  
  /**
   * ModelChangeListener3's paths. Which tracker event stands for a node added and which for one
   * removed is not recorded; they are paired in the order both are declared.
   */
  static void handleElementChanged(ProjectFacade facade, ModelNode2 node)
  {
    facade.fireNodeAdded(node);
  }
  
  static void handleElementRestored(ProjectFacade facade, ModelNode2 node)
  {
    facade.fireNodeRemoved(node);
  }
  
  public ModelLibrary[] getChildren()
  {
    // Null when the project has no linked projects at all; a null or empty link list gives an
    // empty array instead.
    LinkedProjects children = this.project.getLinkedProjects(false);
    if (children == null) {
      return null;
    }
    
    LinkedProjectRef[] reference = children.getLinks();
    int count = reference == null ? 0 : reference.length;
    
    ModelLibrary[] descriptors = new ModelLibrary[count];
    
    for (int cursor = 0; cursor < count; cursor++) {
      // Every call opens each linked project and wraps it in a new facade, whose constructor
      // registers fresh listeners on that project.
      descriptors[cursor] = new ProjectFacade(reference[cursor].openProject(this.project, true));
    }
    
    return descriptors;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // Facades are equal when their projects are equal; for any other object Object's identity
    // equals applies.
    if ((object instanceof ProjectFacade)) {
      return this.project.equals(((ProjectFacade)object).getProject());
    }
    return super.equals(object);
  }
  
  public void setPath(String path)
  {
    // Writes the project's activeFile field directly; null clears it, and getPath and getFile then
    // read the new value.
    this.project.activeFile = (path == null) ? null : new File(path);
  }
  
  public String getKind()
  {
    return this.project.getKind();
  }
  
  public void setDirty(boolean state)
  {
    this.project.setModified(state);
  }
  
  public boolean isDirty()
  {
    return this.project.isModified();
  }
  
  public void setKind(String kind)
  {
    this.project.setKind(kind);
  }
  
  public String getKindName()
  {
    return this.project.getKindName();
  }
  
  public boolean isReadOnly()
  {
    return this.project.isReadOnly();
  }
  
  public ModelResolver getOptions()
  {
    // Uses the current diagram container, not the one attached at construction; the cast requires
    // ElementList9.createWrapper to return a ModelResolver.
    ResolverNode node = this.project.getCurrentDiagramContainer().getResolverNode();
    if (node == null) return null;
    return (ModelResolver)ElementList9.createWrapper(node);
  }
  
  private final UmlProject project;
  /**
   * Created once in the constructor and moved between trackers by replaceDomain.
   */
  private ChangeTrackerListener modelListener = null;
  private ElementListener diagramListener = null;
  /**
   * Read and written under the facade's monitor in replaceDomain, and likewise currentDiagram in
   * replaceDiagram.
   */
  private ChangeTracker currentDomain = null;
  private DiagramContainer currentDiagram = null;
  /**
   * Null while empty; these arrays are never changed in place, only replaced whole by the add and
   * remove methods.
   */
  private ModelLibraryListener[] projectListeners = null;
  private ModelLibraryValidator[] validators = null;
  private ModelFileObserver[] observers = null;
}
