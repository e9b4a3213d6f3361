/*
 * Keeps one shared registry bound to a project, holding that project's attribute type containers
 * and a list of the models they hold, ordered from least to most recently used. The static apply
 * and resolve methods find a change tracker for an attribute, wrap it in an
 * AutoAttributeTypeTracker and bind to it a fresh identifier from the definition registry, a known
 * type, or a tracked model found by name. Binding the registry to another project, or releasing
 * it, first runs reconcile, which writes the tracked list back into a single container.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class contains searching mechanics to find attribute names and automatically associate them with an id.
 *
 */
public class AutoAttributeTypeRegistry
{
   /**
    * Element type name used both to find existing containers through the project's change tracker
    * and to create and name a new one during reconcile.
    */
   public static final String CONTAINER_TYPE_NAME = "AutoAttributeTypeModelContainer";

   /**
    * Only writer of the shared instance: forProject installs a new registry, and releaseProject
    * sets it back to null so the next forProject builds a fresh one.
    */
   private static void setInstance(AutoAttributeTypeRegistry instance)
   {
      AutoAttributeTypeRegistry.instance = instance;
   }

   /**
    * The one registry behind all static entry points; null until the first forProject call and
    * again after a matching releaseProject.
    */
   private static AutoAttributeTypeRegistry instance;

   /**
    * Project whose containers and models fill the two lists; it changes only through setProject.
    */
   private UmlProject project;

   /**
    * Singleton pattern to return the instance, bound to the given project.
    */
   public static AutoAttributeTypeRegistry forProject(UmlProject project)
   {
      // A null project is rejected before the shared instance is touched.
      if (project == null) throw new IllegalArgumentException("Project cannot be null");

      if (instance == null)
      {
         setInstance(new AutoAttributeTypeRegistry(project));
      }
      else
      {
         // Rebinding goes through setProject, which reconciles the previously bound project when
         // the project differs; passing the bound project again changes nothing.
         instance.setProject(project);
      }

      return instance;
   }

   public static void releaseProject(UmlProject project)
   {
      if (instance != null && project != null)
      {
         // Reference comparison: releasing a project the registry is not bound to leaves it
         // untouched.
         if (instance.getProject() == project)
         {
            // Reconcile runs while getProject still returns this project, because it may create a
            // container through that project's change tracker.
            instance.reconcile();

            setInstance(null);
         }
      }
   }

   /**
    * Resolution order is the given tracker, then the attribute's own, then each owner up the
    * parent chain until one returns a tracker; the result is null when none has one.
    */
   protected static ChangeTracker findTracker(AccessedAttribute attr, ChangeTracker tracker)
   {
      if (tracker != null) return tracker;

      tracker = attr.getTracker();
      if (tracker != null) return tracker;

      ElementOwner owner = attr.getOwner();
      // The walk stops at the first owner with a tracker; e.g. owner O1 without one and its parent
      // O2 with tracker T returns T without visiting O2's parent.
      while (owner != null && tracker == null)
      {
         tracker = owner.getChangeTracker();
         owner = owner.getParent();
      }

      return tracker;
   }

   /**
    * Assigns the next identifier to the attribute and binds it to its tracker.
    */
   public static void applyAttributeType(AccessedAttribute attr)
   {
      applyAttributeType(attr, null);
   }

   /**
    * Assigns the next identifier to the attribute and binds it to its tracker.
    */
   public static void applyAttributeType(AccessedAttribute attr, ChangeTracker tracker)
   {
      // Each call takes the next identifier from the definition registry, so repeated calls for
      // the same attribute consume one identifier each.
      IdDefinitionRegistry idReg = AppSettings.getInstance().getDefinitionRegistry();

      tracker = findTracker(attr, tracker);
      AutoAttributeTypeTracker aatTracker = new AutoAttributeTypeTracker(tracker);
      aatTracker.setIdentifier(idReg.getNextId());
      // Binding comes last so the attribute is bound with its identifier already set.
      aatTracker.bindTo(attr);
   }

   /**
    * Resolves the attribute's type by name when auto attribute types are enabled.
    */
   public static boolean resolveAttributeType(AccessedAttribute attr)
   {
      return resolveAttributeType(attr, null);
   }

   /**
    * Resolves the attribute's type by name when auto attribute types are enabled. Returns true only when a tracked
    * model supplied the type.
    */
   public static boolean resolveAttributeType(AccessedAttribute attr, ChangeTracker tracker)
   {
      // With the setting off nothing is touched and false is returned.
      if (AppContext.getInstance().getSettings().isAutoAttributeTypes())
      {
         tracker = findTracker(attr, tracker);
         
         // The project comes from the resolved tracker; forProject below rebinds the shared
         // registry to it, reconciling whichever project it held before.
         UmlProject proj = tracker.getProject();

         AutoAttributeTypeTracker aatTracker = new AutoAttributeTypeTracker(tracker);
         // track runs before isNewTypeRequired is asked, since that answer is read from the
         // tracker after it has seen this attribute.
         aatTracker.track(attr);

         String name = attr.getName();
         String alias = attr.getAliasValue();

         if (aatTracker.isNewTypeRequired())
         {
            // The model with this name is found or created and becomes most recently used, then
            // the attribute's alias is copied onto it; this branch returns false.
            AutoAttributeTypeModel model = AutoAttributeTypeRegistry.forProject(proj).markVisited(name, true);

            aatTracker.setModel(model);
            model.setAliasValue(alias);
         }
         else
         {
            // The name may not be defined within a model element so check pre-defined list.
            KnownAttributeType type = AutoAttributeTypeRegistry.findModelTypeByName(name);
            // Known types take precedence over tracked models: a name matching both gets the known
            // type's identifier and value, and the method still returns false.
            if (type != null)
            {
               aatTracker.setIdentifier(type.getIdentifier());
               aatTracker.bindTo(attr);

               attr.setType(type.getValue());
            }
            else
            {
               // Lookup only, since create is false, so an unknown name leaves the attribute
               // unchanged; a hit also moves that model to the most recently used end.
               AutoAttributeTypeModel model = AutoAttributeTypeRegistry.forProject(proj).markVisited(name, false);
               if (model != null)
               {
                  aatTracker.setIdentifier(model.getIdentifier());
                  aatTracker.bindTo(attr);

                  attr.setType(model.getValue());

                  return true;
               }
            }
         }
      }

      return false;
   }

   protected AutoAttributeTypeRegistry(UmlProject project)
   {
      // The project field starts null, so setProject reconciles nothing here and simply fills the
      // lists from the project.
      init(project);
   }

   /**
    * Initialize variables.
    */
   protected void init(UmlProject project)
   {
      setProject(project);
   }

   /**
    * Set the local variable project and load its containers when it changes.
    */
   protected void setProject(UmlProject project)
   {
      // Identity check: the same project keeps both lists as they are.
      if (this.project != project)
      {
         // The old project is reconciled while still bound, then the lists are cleared and
         // reloaded, so nothing from the old project mixes into the new lists.
         if (this.project != null) reconcile();
         this.project = project;
         clearLists();
         loadContainers();
      }
   }

   /**
    * Accessor for the local project variable.
    */
   public UmlProject getProject()
   {
      return this.project;
   }

   // Model property to keep track of the list of model containers.

   protected void setAttributeTypeModels(ArrayList list)
   {
      this.attributeTypeModels = list;
   }

   /**
    * Lazily created container list; null stands for empty, so callers passing false must handle a
    * null return.
    */
   protected ArrayList getAttributeTypeModels(boolean create)
   {
      if (this.attributeTypeModels == null && create)
      {
         setAttributeTypeModels(new ArrayList());
      }

      return this.attributeTypeModels;
   }

   /**
    * Null and an already present container (by equals) are ignored, so each container appears
    * once.
    */
   protected void addContainer(AutoAttributeTypeModelContainer cm)
   {
      if (cm != null)
      {
         ArrayList list = getAttributeTypeModels(true);
         if (!list.contains(cm))
         {
            list.add(cm);
         }
      }
   }

   protected void removeContainer(AutoAttributeTypeModelContainer cm)
   {
      if (cm != null)
      {
         ArrayList list = getAttributeTypeModels(false);
         if (list != null)
         {
            boolean found = list.remove(cm);
            // The list goes back to null once emptied, keeping null as the only empty state.
            if (found && list.isEmpty())
            {
               setAttributeTypeModels(null);
            }
         }
      }
   }

   /**
    * With live false the iterator walks a copy, so the caller may add or remove containers while
    * iterating; null when there are no containers.
    */
   protected Iterator containerIterator(boolean live)
   {
      ArrayList list = getAttributeTypeModels(false);
      if (list != null)
      {
         if (live)
         {
            return list.iterator();
         }
         else
         {
            list = new ArrayList(list);
            return list.iterator();
         }
      }

      return null;
   }

   protected int containerCount()
   {
      ArrayList list = getAttributeTypeModels(false);
      if (list != null)
      {
         return list.size();
      }
      return 0;
   }

   protected boolean hasContainer(AutoAttributeTypeModelContainer cm)
   {
      if (cm != null)
      {
         ArrayList list = getAttributeTypeModels(false);
         if (list != null)
         {
            return list.contains(cm);
         }
      }
      return false;
   }

   /**
    * Returns null, not an empty array, when there are no containers.
    */
   protected AutoAttributeTypeModelContainer[] getContainers()
   {
      ArrayList list = getAttributeTypeModels(false);
      if (list != null)
      {
         AutoAttributeTypeModelContainer[] models = new AutoAttributeTypeModelContainer[list.size()];
         list.toArray(models);

         return models;
      }

      return null;
   }

   // The containers found in the project.

   private ArrayList attributeTypeModels;

   // The tracked attribute type models, most recently used last.

   private ArrayList attributeTypeContainers;

   protected void setAttributeTypeContainers(ArrayList containers)
   {
      this.attributeTypeContainers = containers;
   }

   protected ArrayList getAttributeTypeContainers(boolean create)
   {
      if (this.attributeTypeContainers == null && create)
      {
         setAttributeTypeContainers(new ArrayList());
      }

      return this.attributeTypeContainers;
   }

   protected void addModel(AutoAttributeTypeModel containedModel)
   {
      // Removing first and then appending moves an existing model to the end; e.g. [A, B, C] with
      // addModel(A) becomes [B, C, A].
      removeModel(containedModel);

      if (containedModel != null)
      {
         ArrayList list = getAttributeTypeContainers(true);
         // The cap is checked after each append, so the 1001st model pushes out the entry at index
         // 0, the least recently used.
         list.add(containedModel);

         // sanity check to ensure it doesn't grow out of control.
         while (list.size() > 1000) list.remove(0);
      }
   }

   protected void removeModel(AutoAttributeTypeModel containedModel)
   {
      if (containedModel != null)
      {
         ArrayList list = getAttributeTypeContainers(false);
         if (list != null)
         {
            boolean found = list.remove(containedModel);
            if (found && list.isEmpty())
            {
               setAttributeTypeContainers(null);
            }
         }
      }
   }

   protected Iterator modelIterator(boolean live)
   {
      ArrayList list = getAttributeTypeContainers(false);
      if (list != null)
      {
         if (live)
         {
            return list.iterator();
         }
         else
         {
            list = new ArrayList(list);
            return list.iterator();
         }
      }

      return null;
   }

   protected int modelCount()
   {
      ArrayList list = getAttributeTypeContainers(false);
      if (list != null)
      {
         return list.size();
      }
      return 0;
   }

   protected boolean hasModel(AutoAttributeTypeModel containedModel)
   {
      if (containedModel != null)
      {
         ArrayList list = getAttributeTypeContainers(false);
         if (list != null)
         {
            return list.contains(containedModel);
         }
      }
      return false;
   }

   /**
    * Array copy in tracked order, least recently used first; null when nothing is tracked.
    */
   protected AutoAttributeTypeModel[] getModels()
   {
      ArrayList list = getAttributeTypeContainers(false);
      if (list != null)
      {
         AutoAttributeTypeModel[] models = new AutoAttributeTypeModel[list.size()];
         list.toArray(models);

         return models;
      }

      return null;
   }

   /**
    * Looks up a known attribute type by name.
    */
   public static KnownAttributeType findModelTypeByName(String name)
   {
      // Linear, case-sensitive scan of the known types from the definition registry; the first
      // match wins, and a null name or null list gives null.
      if (name != null)
      {
         AppSettings settings = AppSettings.getInstance();
         IdDefinitionRegistry idReg = settings.getDefinitionRegistry();

         KnownAttributeType[] list = idReg.getKnownTypes();
         if (list != null)
         {
            for (int ix = 0; ix < list.length; ix++)
            {
               if (name.equals(list[ix].getName()))
               {
                  return list[ix];
               }
            }
         }
      }

      return null;
   }

   /**
    * Finds the tracked model with the given name, creating one when requested. The model returned becomes the most
    * recently used.
    */
   public AutoAttributeTypeModel markVisited(String name, boolean create)
   {
      if (name != null)
      {
         // A snapshot iterator is needed because addModel below removes and re-appends on the live
         // list, which would break a live ArrayList iterator.
         Iterator iter = modelIterator(false);
         if (iter != null)
         {
            while (iter.hasNext())
            {
               AutoAttributeTypeModel model = (AutoAttributeTypeModel) iter.next();
               if (name.equals(model.getName()))
               {
                  addModel(model);

                  return model;
               }
            }
         }

         if (create)
         {
            // The new model is created through the bound project's change tracker and only tracked
            // here; reconcile later adds it to the first container.
            AutoAttributeTypeModel model = (AutoAttributeTypeModel) getProject().getChangeTracker().createElement("AutoAttributeTypeModel", true);
            model.setName(name);

            addModel(model);

            return model;
         }
      }

      return null;
   }

   private static boolean isSupportedElement(ModelNode2 node)
   {
      // null, class and annotated nodes are supported.
      boolean supported = false;
      if (node != null)
      {
         if (node instanceof UmlClass)
         {
            supported = true;
         }
         else if (node instanceof AnnotatedElement4)
         {
            supported = true;
         }
      }
      else
      {
         supported = true;
      }

      return supported;
   }

   /**
    * Both lists go to null together so a project switch starts from empty lists before
    * loadContainers.
    */
   protected void clearLists()
   {
      setAttributeTypeModels(null);
      setAttributeTypeContainers(null);
   }

   protected void loadContainers()
   {
      // Every container of this type is registered and each model in it tracked in load order, so
      // models from later containers count as more recently used; a null iterator means nothing to
      // load.
      Iterator containerIter = getProject().getChangeTracker().elementsOfType(CONTAINER_TYPE_NAME);
      if (containerIter != null)
      {
         while (containerIter.hasNext())
         {
            AutoAttributeTypeModelContainer container = (AutoAttributeTypeModelContainer) containerIter.next();
            addContainer(container);

            Iterator modelIter = container.getElementList().iterator();
            while (modelIter.hasNext())
            {
               AutoAttributeTypeModel model = (AutoAttributeTypeModel) modelIter.next();

               addModel(model);
            }
         }
      }
   }

   /**
    * Brings the stored containers in line with the tracked list: duplicate-named models are
    * dropped, at least one container is ensured, tracked models are gathered into the first
    * container, and untracked models and extra containers lose their listeners.
    */
   protected void reconcile()
   {
      AutoAttributeTypeModel[] models = getModels();
      if (models != null)
      {
         boolean modified = false;

         ArrayList visitedList = new ArrayList();
         ArrayList uniqueList = new ArrayList();

         // keep the first model of each name and drop the later duplicates.
         for (int ix = 0; ix < models.length; ix++)
         {
            // Duplicates are judged by name, and the entry earlier in tracked order (less recently
            // used) is kept; e.g. [A1, B, A2] with A1 and A2 both named A keeps A1 and B and drops
            // A2.
            String attrTypeName = models[ix].getName();

            // record which ones were visited.
            if (!visitedList.contains(attrTypeName))
            {
               visitedList.add(attrTypeName);

               uniqueList.add(models[ix]);
            }
            else
            {
               modified = true;

               // The dropped duplicate loses its listener and leaves the tracked list; the
               // container pass below then counts it as untracked.
               models[ix].setListener(null);

               removeModel(models[ix]);
            }
         }

         // correct the array if changed.
         if (modified)
         {
            // Refreshed so the later steps see only the kept models.
            models = getModels();
         }
      }

      // ensure there is a first container that holds all models.
      {
         // When no container was loaded, one is created and named after its type, so containers[0]
         // below always exists.
         if (containerCount() == 0)
         {
            AutoAttributeTypeModelContainer container;

            container = (AutoAttributeTypeModelContainer) getProject().getChangeTracker().createElement(CONTAINER_TYPE_NAME, true);
            container.setName(CONTAINER_TYPE_NAME);

            addContainer(container);
         }

         AutoAttributeTypeModelContainer[] containers = getContainers();

         // Per-container work lists are filled before any move, so no element list is changed
         // while it is being iterated.
         ArrayList[] normalLists = new ArrayList[containers.length];
         ArrayList[] removeLists = new ArrayList[containers.length];

         // split each container's models into ones to move and ones to drop.
         for (int ix = 0; ix < containers.length; ix++)
         {
            ElementList3 collection = containers[ix].getElementList();
            normalLists[ix] = new ArrayList();
            removeLists[ix] = new ArrayList();

            Iterator modelIter = collection.iterator();
            while (modelIter.hasNext())
            {
               AutoAttributeTypeModel model = (AutoAttributeTypeModel) modelIter.next();
               if (hasModel(model))
               {
                  // Tracked models already in the first container stay where they are, so only
                  // containers after index 0 fill normal lists; untracked models from any
                  // container go to the remove list.
                  if (ix > 0) normalLists[ix].add(model);
               }
               else
               {
                  removeLists[ix].add(model);
               }
            }
         }

         // move the tracked models into the first container and drop the other containers.
         ElementList3 registryModels = containers[0].getElementList();

         // Trace: containers C0 {A1, X} and C1 {B, A2} with tracked [A1, B] give normal lists []
         // and [B] and remove lists [X] and [A2]; B moves from C1 to C0, X and A2 lose their
         // listeners, and C1 loses its listener and leaves the container list.
         for (int ix = 0; ix < containers.length; ix++)
         {
            ElementList3 collection = containers[ix].getElementList();

            while (!normalLists[ix].isEmpty())
            {
               AutoAttributeTypeModel model = (AutoAttributeTypeModel) normalLists[ix].remove(0);
               collection.remove((ModelNode2) model);
               registryModels.add(model);
            }

            while (!removeLists[ix].isEmpty())
            {
               AutoAttributeTypeModel autoModel = (AutoAttributeTypeModel) removeLists[ix].remove(0);
               autoModel.setListener(null);
            }

            // Only containers after the first are dropped; the first becomes the one container
            // holding every tracked model.
            if (ix > 0)
            {
               containers[ix].setListener(null);

               removeContainer(containers[ix]);
            }
         }

         if (models != null)
         {
            ElementReference modelRef = new ElementList3();
            for (int ix = 0; ix < models.length; ix++)
            {
               // Tracked models not yet stored in any container, such as ones markVisited just
               // created, are added to the first container here.
               if (!registryModels.contains(models[ix]))
               {
                  registryModels.add(models[ix]);
               }

               modelRef.add(models[ix]);
            }

            // reorder receives the kept models in tracked order, least recently used first.
            registryModels.reorder(modelRef);
         }
      }
   }
}
