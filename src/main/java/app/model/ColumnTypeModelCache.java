/*
 * Keeps one shared cache of column type models for a single project at a time and applies data
 * types to database columns. The static entry points first resolve a change tracker for the
 * column. They then apply a type whose name matches the column in the application's definition
 * registry, or a cached model of that name, creating one where asked. The instance holds two
 * lazily allocated lists: the project's model containers and a most-recently-used list of models
 * capped at 1000, both loaded when a project is set. Before the cache switches projects or is
 * released, normalizeModels folds everything into one container, drops duplicate names and orders
 * that container like the cache.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ColumnTypeModelCache {

	/**
	 * Element type name used both to look up existing containers in the project and to create and
	 * name a new one.
	 */
	public static final String CONTAINER_TYPE_NAME = "AutoColumnTypeModelContainer";

	/**
	 * Null until the first getInstance, and null again after releaseInstance for its project.
	 */
	private static ColumnTypeModelCache instance;
	private UmlProject project;
	/**
	 * Lazily allocated, and reset to null when the last entry is removed, so null stands for empty
	 * in every reader.
	 */
	private ArrayList containers;
	/**
	 * Ordered from least to most recently used, with at most 1000 entries; same null-means-empty
	 * rule as containers.
	 */
	private ArrayList models;

	private static void setInstance(ColumnTypeModelCache newInstance) {
		instance = newInstance;
	}

	/**
	 * If the cache already serves another project, setProject first normalizes the old project's
	 * models and reloads from the new one, so alternating projects costs a full reload on each
	 * switch.
	 */
	public static ColumnTypeModelCache getInstance(UmlProject project) {
		if (project == null)
			throw new IllegalArgumentException("Project cannot be null");
		if (instance == null) {
			setInstance(new ColumnTypeModelCache(project));
		} else {
			instance.setProject(project);
		}
		return instance;
	}

	/**
	 * Acts only when the cache is bound to this exact project reference; for any other project, or
	 * null, it does nothing.
	 */
	public static void releaseInstance(UmlProject project) {
		if ((instance != null) && (project != null)) {
			if (instance.getProject() == project) {
				instance.normalizeModels();
				setInstance(null);
			}
		}
	}

	/**
	 * Picks the tracker in this order: the explicit owner, then the column's own tracker, then the
	 * nearest ancestor that has one. Returns null if nothing on the chain has a tracker.
	 */
	protected static ChangeTracker resolveOwner(DBColumnElement column, ChangeTracker owner) {
		if (owner != null)
			return owner;
		owner = column.getChangeTracker();
		if (owner != null)
			return owner;
		ElementOwner o = column.getParent();
		// Stops at the first ancestor that yields a non-null tracker.
		while ((o != null) && (owner == null)) {
			owner = o.getChangeTracker();
			o = o.getParent();
		}
		return owner;
	}

	public static void applyColumnType(DBColumnElement column) {
		applyColumnTypeTo(column, null);
	}

	/**
	 * Unlike the try variants, this ignores the feature flag and gives the applier the registry's
	 * namespace instead of a type name.
	 */
	public static void applyColumnTypeTo(DBColumnElement column, ChangeTracker owner) {
		IdDefinitionRegistry dataTypeRegistry = AppSettings.getInstance().getDefinitionRegistry();
		owner = resolveOwner(column, owner);
		ColumnTypeApplier applier = new ColumnTypeApplier(owner);
		applier.setNamespace(dataTypeRegistry.getNamespace());
		applier.applyTo(column);
	}

	public static boolean tryApplyColumnType(DBColumnElement column) {
		return tryApplyColumnTypeTo(column, null);
	}

	/**
	 * Returns false and changes nothing when the feature flag is off. With it on, the result is
	 * true only when an existing cached model supplied the type.
	 */
	public static boolean tryApplyColumnTypeTo(DBColumnElement column, ChangeTracker owner) {
		boolean result = false;

		if (FeatureFlags.isEnabled()) {
			owner = resolveOwner(column, owner);
			UmlProject project = owner.getProject();
			ColumnTypeApplier applier = new ColumnTypeApplier(owner);
			applier.setColumn(column);
			String columnName = column.getName();
			String columnDbType = column.getTypeName();
			// For a column the applier reports as named, the model is fetched or created and
			// records the column's database type, but no type is applied to the column here.
			if (applier.isNamed()) {
				ColumnTypeModel model = getInstance(project).findOrCreateModel(columnName, true);
				applier.setModel(model);
				model.setDbType(columnDbType);
			} else {
				// Registry types take precedence; the cache is searched, with create false, only
				// when no registry entry carries this column name.
				ColumnTypeInfo info = findTypeByName(columnName);
				if (info != null) {
					applier.setTypeName(info.getTypeName());
					applier.applyTo(column);
					column.setType(info.getTypeId());
				} else {
					ColumnTypeModel typeModel = getInstance(project).findOrCreateModel(columnName, false);
					if (typeModel != null) {
						applier.setTypeName(typeModel.getTypeName());
						applier.applyTo(column);
						column.setType(typeModel.getTypeId());
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * columnName filters which type may be applied, and null accepts any. Returns true only when
	 * the cached-model branch applied a type.
	 */
	public static boolean applyNamedColumnType(DBColumnElement column, ChangeTracker owner, String columnName) {
		boolean result = false;

		if (FeatureFlags.isEnabled()) {
			owner = resolveOwner(column, owner);
			UmlProject project = owner.getProject();
			ColumnTypeApplier applier = new ColumnTypeApplier(owner);
			applier.setColumn(column);
			String sqlName = column.getName();
			String sqlDbType = column.getTypeName();
			ColumnTypeInfo info = findTypeByName(sqlName);
			if (info != null) {
				// A registry type passes if it equals columnName or is a parenthesized form of it,
				// e.g. columnName "VARCHAR" accepts "VARCHAR(255)" but not "VARCHAR2".
				if ((columnName == null) || columnName.equals(info.getTypeName()) || info.getTypeName().startsWith(columnName + "(")) {
					applier.setTypeName(info.getTypeName());
					applier.applyTo(column);
					column.setType(info.getTypeId());
				}
			} else {
				ColumnTypeModel model = getInstance(project).findOrCreateModel(sqlName, false);
				// Cached models must match columnName exactly; the parenthesized form is not
				// accepted here.
				if ((model != null) && ((columnName == null) || columnName.equals(model.getTypeName()))) {
					applier.setTypeName(model.getTypeName());
					applier.applyTo(column);
					column.setType(model.getTypeId());
					result = true;
				}
			}
		}
		return result;
	}

	protected ColumnTypeModelCache(UmlProject project) {
		super();
		initProject(project);
	}

	protected void initProject(UmlProject project) {
		setProject(project);
	}

	/**
	 * Compared by reference, so setting the same project again keeps the lists. Normalizing must
	 * run before clearLists because it works on the old project's lists.
	 */
	protected void setProject(UmlProject newProject) {
		if (project != newProject) {
			if (project != null)
				normalizeModels();
			clearLists();
			project = newProject;
			loadContainers();
		}
	}

	public UmlProject getProject() {
		return project;
	}

	protected void setContainers(ArrayList newContainers) {
		containers = newContainers;
	}

	/**
	 * With create false this returns null rather than an empty list when nothing is held.
	 */
	protected ArrayList getContainers(boolean create) {
		if ((containers == null) && create)
			setContainers(new ArrayList());
		return containers;
	}

	protected void addContainer(ColumnTypeModelContainer container) {
		if (container != null) {
			ArrayList myContainers = getContainers(true);
			if (!myContainers.contains(container)) {
				myContainers.add(container);
			}
		}
	}

	/**
	 * Clearing back to null when emptied keeps the null-means-empty rule that containerCount and
	 * the other readers rely on.
	 */
	protected void removeContainer(ColumnTypeModelContainer container) {
		if (container != null) {
			ArrayList myContainers = getContainers(false);
			if ((myContainers != null) && myContainers.remove(container)) {
				if (myContainers.isEmpty())
					setContainers(null);
			}
		}
	}

	/**
	 * live true iterates the list itself, so the cache must not change during iteration. live
	 * false iterates a snapshot that tolerates addModel and removeModel calls meanwhile. Returns
	 * null when nothing is held.
	 */
	protected Iterator containerIterator(boolean live) {
		Iterator result = null;
		ArrayList myContainers = getContainers(false);
		if (myContainers != null) {
			if (live) {
				result = myContainers.iterator();
			} else {
				ArrayList copy = new ArrayList(myContainers);
				result = copy.iterator();
			}
		}
		return result;
	}

	protected int containerCount() {
		int result = 0;
		ArrayList myContainers = getContainers(false);
		if (myContainers != null)
			result = myContainers.size();
		return result;
	}

	protected boolean containsContainer(ColumnTypeModelContainer container) {
		boolean result = false;
		if (container != null) {
			ArrayList myContainers = getContainers(false);
			if (myContainers != null)
				result = myContainers.contains(container);
		}
		return result;
	}

	/**
	 * Null rather than an empty array when no container is held.
	 */
	protected ColumnTypeModelContainer[] toContainerArray() {
		ColumnTypeModelContainer[] result = null;
		ArrayList myContainers = getContainers(false);
		if (myContainers != null) {
			result = new ColumnTypeModelContainer[myContainers.size()];
			myContainers.toArray(result);
		}
		return result;
	}

	protected void setModels(ArrayList newModels) {
		models = newModels;
	}

	protected ArrayList getModels(boolean create) {
		if ((models == null) && create)
			setModels(new ArrayList());
		return models;
	}

	/**
	 * Removing first and then appending moves an existing model to the end, which keeps the list
	 * in recency order. Past 1000 the oldest entries at the front are dropped: a new model added
	 * to a full list gives 1001 entries, and index 0 is removed.
	 */
	protected void addModel(ColumnTypeModel model) {
		removeModel(model);
		if (model != null) {
			ArrayList myModels = getModels(true);
			myModels.add(model);
			while (myModels.size() > 1000) {
				myModels.remove(0);
			}
		}
	}

	protected void removeModel(ColumnTypeModel model) {
		if (model != null) {
			ArrayList myModels = getModels(false);
			if ((myModels != null) && myModels.remove(model)) {
				if (myModels.isEmpty())
					setModels(null);
			}
		}
	}

	protected Iterator modelIterator(boolean live) {
		Iterator result = null;
		ArrayList myModels = getModels(false);
		if (myModels != null) {
			if (live) {
				result = myModels.iterator();
			} else {
				ArrayList copy = new ArrayList(myModels);
				result = copy.iterator();
			}
		}
		return result;
	}

	protected int modelCount() {
		int result = 0;
		ArrayList myModels = getModels(false);
		if (myModels != null)
			result = myModels.size();
		return result;
	}

	protected boolean containsModel(ColumnTypeModel model) {
		boolean result = false;
		if (model != null) {
			ArrayList myModels = getModels(false);
			if (myModels != null)
				result = myModels.contains(model);
		}
		return result;
	}

	protected ColumnTypeModel[] toModelArray() {
		ColumnTypeModel[] result = null;
		ArrayList myModels = getModels(false);
		if (myModels != null) {
			result = new ColumnTypeModel[myModels.size()];
			myModels.toArray(result);
		}
		return result;
	}

	/**
	 * Linear, case-sensitive scan of the registry's column types by getName. Returns the first
	 * match, or null for a null name or no match.
	 */
	public static ColumnTypeInfo findTypeByName(String name) {
		ColumnTypeInfo result = null;
		if (name != null) {
			IdDefinitionRegistry registry = AppSettings.getInstance().getDefinitionRegistry();
			ColumnTypeInfo[] theTypes = registry.getColumnTypes();
			if (theTypes != null) {
				for (int i = 0; i < theTypes.length; i++) {
					if (name.equals(theTypes[i].getName())) {
						result = theTypes[i];
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Matching is exact on getName. A hit goes through addModel to mark it most recently used,
	 * which reorders the list mid-loop; that is why the loop uses the snapshot iterator. With
	 * create true and no hit, a new element is created through the project's change tracker and
	 * cached; with create false the result is null.
	 */
	public ColumnTypeModel findOrCreateModel(String columnName, boolean create) {
		ColumnTypeModel result = null;
		if (columnName != null) {
			Iterator i = modelIterator(false);
			if (i != null) {
				while (i.hasNext()) {
					ColumnTypeModel check = (ColumnTypeModel) i.next();
					if (columnName.equals(check.getName())) {
						addModel(check);
						result = check;
						break;
					}
				}
			}
			if ((result == null) && create) {
				result = (ColumnTypeModel) (getProject().getChangeTracker().createElement("AutoColumnTypeModel", true));
				result.setName(columnName);
				addModel(result);
			}
		}
		return result;

	}

	protected void clearLists() {
		setContainers(null);
		setModels(null);
	}

	/**
	 * Registers every container of the container type in the project and caches the models each
	 * one holds. addModel skips identity duplicates, and past 1000 models the earliest loaded are
	 * evicted.
	 */
	protected void loadContainers() {
		Iterator i = getProject().getChangeTracker().elementsOfType(CONTAINER_TYPE_NAME);
		if (i != null) {
			while (i.hasNext()) {
				ColumnTypeModelContainer container = (ColumnTypeModelContainer) i.next();
				addContainer(container);
				Iterator j = container.getElementList().iterator();
				while (j.hasNext()) {
					addModel((ColumnTypeModel) (j.next()));
				}
			}
		}
	}

	/**
	 * Works in four steps. Keep one cached model per name. Make sure a container exists. Move
	 * cached models from every later container into the first, clear the tracker of models no
	 * longer cached, and drop the extra containers. Finally add any cached model the first
	 * container lacks and reorder it to cache order.
	 */
	protected void normalizeModels() {
		ColumnTypeModel[] models = toModelArray();
		ColumnTypeModelContainer[] containers = null;
		if (models != null) {
			ArrayList uniqueNames = new ArrayList();
			ArrayList uniqueModels = new ArrayList();
			boolean duplicateFound = false;
			for (int i = 0; i < models.length; i++) {
				String name = models[i].getName();
				if (!uniqueNames.contains(name)) {
					uniqueNames.add(name);
					uniqueModels.add(models[i]);
				} else {
					// The earliest model in cache order keeps the name; each later one has its
					// change tracker cleared as well as being removed from the cache.
					models[i].setChangeTracker(null);
					removeModel(models[i]);
					duplicateFound = true;
				}
			}
			// Refreshes the snapshot so the final reorder uses only the surviving models.
			if (duplicateFound)
				models = toModelArray();
		}
		// Guarantees that containers[0] exists below; a new container is created in the project
		// when none was loaded.
		if (containerCount() == 0) {
			ColumnTypeModelContainer container = (ColumnTypeModelContainer) (getProject().getChangeTracker()
					.createElement(CONTAINER_TYPE_NAME, true));
			container.setName(CONTAINER_TYPE_NAME);
			addContainer(container);
		}
		containers = toContainerArray();
		ArrayList[] containersSharedModels = new ArrayList[containers.length];
		ArrayList[] containersUniqueModels = new ArrayList[containers.length];
		for (int i = 0; i < containers.length; i++) {
			ElementList3 theList = containers[i].getElementList();
			containersSharedModels[i] = new ArrayList();
			containersUniqueModels[i] = new ArrayList();
			Iterator iterator = theList.iterator();
			while (iterator.hasNext()) {
				ColumnTypeModel model = (ColumnTypeModel) (iterator.next());
				// Cached models already in container 0 stay where they are; only those in later
				// containers are queued to move. Models that are not cached, including ones
				// evicted by the 1000 limit or dropped as duplicates, are queued to have their
				// tracker cleared.
				if (containsModel(model)) {
					if (i > 0)
						containersSharedModels[i].add(model);
				} else {
					containersUniqueModels[i].add(model);
				}
			}
		}
		ElementList3 mainList = containers[0].getElementList();
		for (int i = 0; i < containers.length; i++) {
			ElementList3 theList = containers[i].getElementList();
			// move cached models from secondary containers into the first one
			while (!(containersSharedModels[i].isEmpty())) {
				ColumnTypeModel model = (ColumnTypeModel) (containersSharedModels[i].remove(0));
				theList.remove((ModelNode2) model);
				mainList.add(model);
			}
			while (!(containersUniqueModels[i].isEmpty())) {
				ColumnTypeModel model = (ColumnTypeModel) (containersUniqueModels[i].remove(0));
				model.setChangeTracker(null);
			}
			// Each container after the first has its tracker cleared and leaves the cache once its
			// cached models have moved, so exactly one container remains.
			if (i > 0) {
				containers[i].setChangeTracker(null);
				removeContainer(containers[i]);
			}
		}
		// standardOrder lists the cache order, least to most recently used, and is passed to
		// reorder on the main list.
		if (models != null) {
			ElementReference standardOrder = new ElementList3();
			for (int i = 0; i < models.length; i++) {
				if (!mainList.contains(models[i]))
					mainList.add(models[i]);
				standardOrder.add(models[i]);
			}
			mainList.reorder(standardOrder);
		}
	}
}
