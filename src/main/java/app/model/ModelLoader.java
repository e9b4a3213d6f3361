/*
 * Loads UML model elements and diagrams on demand from a ModelStorage and writes them back, using
 * a tree of ModelHistory indexes that map element and diagram ids to stored entries. Three root
 * indexes (model, hidden model, diagram) are opened or created in the constructor. Child indexes
 * are opened lazily and kept in two id-keyed tables, and ids found to have no index are remembered
 * so storage is not asked again. Reading first resolves an address against elements already in
 * memory, then continues from the deepest resolved element's index through a per-thread queue of
 * load tasks, and falls back to walking child ids directly; addresses into a linked project go to
 * that project's loader. Between beginBatch and endBatch, loaded elements are cached by id, while
 * saving relies on per-pass dedupe collections from initCollections and on saved-state holders and
 * deferred lists tied to the project's save and close callbacks.
 */
package app.model;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The superclass receives the project's change tracker; getChangeTracker, splitPath and
 * createNodeKey used throughout are inherited.
 */
public class ModelLoader
extends AddressUtil {
    /**
     * Growth value handed to each LoadQueue that loadWithTask creates; being static, one value
     * serves every loader.
     */
    private static int LOADED_REF_INCREMENT = 50;
    private final ModelStorage storage;
    private final String name;
    /**
     * Fixed at construction: top-level elements are filed in modelIndex, top-level elements of
     * kind 2 in hiddenModelIndex, and diagram records in diagramIndex.
     */
    private final ModelHistory modelIndex;
    private final ModelHistory hiddenModelIndex;
    private final ModelHistory diagramIndex;
    /**
     * Key under which the model root and the diagram root are opened; the hidden root is opened
     * under its own key.
     */
    private static final String INDEX = "";
    /**
     * Per-batch cache of CachedEntry objects keyed by node id; it exists only between the
     * outermost beginBatch and endBatch, and while it is null every lookup skips it.
     */
    private Map elementCache = null;
    private Collection unusedCollection = null;
    /**
     * Per-batch cache of diagram elements keyed by unique id, with the same lifetime as
     * elementCache.
     */
    private Map diagramElementCache = null;
    private boolean batchFlag;
    /**
     * Nesting depth of beginBatch calls; only the transitions at depth 1 create or drop the
     * caches.
     */
    private int batchDepth = 0;
    /**
     * Element id to the opened index that holds that element's children; the model and hidden
     * roots are also stored here under their keys.
     */
    private Hashtable loaderIndexes = new Hashtable<>(20);
    /**
     * Diagram id to the index holding that diagram's elements, plus the diagram root under its
     * key.
     */
    private Hashtable diagramIndexes = new Hashtable<>(20);
    /**
     * Ids whose index could not be found or opened, so the chain lookups and findAddress do not
     * probe storage for them again; ids are only added, never taken out.
     */
    private Set skippedIds = new HashSet<>(20);
    /**
     * ModelEntry objects added by registerModel, at most one per owner element.
     */
    private ArrayList recentEntries = new ArrayList<>(50);
    /**
     * Created on first add and reset to null by clearSaved; model holders are keyed by element id,
     * diagram holders by unique id.
     */
    private Map savedModelHolders;
    private Map savedDiagramHolders;
    private boolean loadFlag = false;
    /**
     * Notified by readXml for every record read.
     */
    private final ArrayList loadListeners = new ArrayList<>();

    /**
     * For each root, the index already in storage is opened first; only when storage has none is a
     * new one created (with 200 as its last argument) and registered. The roots are set up in the
     * order model, hidden model, diagram.
     */
    public ModelLoader(final UmlProject currentProject,
            final ModelStorage storage, final String name) {
        super(currentProject.getChangeTracker());

        this.storage = storage;
        this.name = name;

        ModelHistory index;

        index = storage.openHistory(null, INDEX, "model");
        if (index == null) {
            index = new ModelHistory(null, INDEX, "model", 200);
            storage.registerHistory(index);
        }

        putIndex(index.getKey(), index);
        modelIndex = index;
        index = storage.openHistory(null, "~hidden", "hiddenmodel");
        if (index == null) {
            index = new ModelHistory(null, "~hidden", "hiddenmodel", 200);
            storage.registerHistory(index);
        }

        putIndex(index.getKey(), index);
        hiddenModelIndex = index;

        index = storage.openHistory(null, INDEX, "diagram");
        if (index == null) {
            index = new ModelHistory(null, INDEX, "diagram", 200);
            storage.registerHistory(index);
        }
        // Unlike the other two roots, the diagram root goes into diagramIndexes, so getIndex does
        // not return it.
        putDiagramIndex(index.getKey(), index);
        diagramIndex = index;
    }

    public ModelStorage getStorage() {
        return storage;
    }

    public String getName() {
        return name;
    }

    /**
     * A Hashtable put, so a later index under the same key replaces the earlier one.
     */
    void putIndex(final String key, final ModelHistory index) {
        loaderIndexes.put(key, index);
    }

    private void addSkipped(final String id) {
        skippedIds.add(id);
    }

    private boolean isSkipped(final String id) {
        return skippedIds.contains(id);
    }

    private void removeIndex(final String key) {
        loaderIndexes.remove(key);
    }

    /**
     * Drops only the table entry; stored files stay, so a later openIndex reads the index from
     * storage again.
     */
    public void forgetIndex(final String id) {
        removeIndex(id);
    }

    public ModelHistory getIndex(final String key) {
        return (ModelHistory) loaderIndexes.get(key);
    }

    /**
     * Searches only the model table, not diagram indexes, and returns the first index whose
     * findIndex knows the name. Hashtable order is unspecified, so when several indexes match,
     * which one is returned is not fixed; null when none match.
     */
    public ModelHistory findIndexWith(final String name) {
        final Object[] values = loaderIndexes.values().toArray();
        final int len = values.length;

        for (int i = 0; i < len; i++) {
            final ModelHistory index = (ModelHistory) values[i];

            if (index.findIndex(name) != null) {
                return index;
            }
        }

        return null;
    }

    public ModelHistory getModelIndex() {
        return modelIndex;
    }

    public ModelHistory getHiddenModelIndex() {
        return hiddenModelIndex;
    }

    void putDiagramIndex(final String key, final ModelHistory index) {
        diagramIndexes.put(key, index);
    }

    private void removeDiagramIndex(final String key) {
        diagramIndexes.remove(key);
    }

    public ModelHistory getDiagramIndexOf(
            final String key) {
        return (ModelHistory) diagramIndexes.get(key);
    }

    public ModelHistory getDiagramIndex() {
        return diagramIndex;
    }

    private Collection savedDiagramPaths;
    private Collection savedDiagramElements;
    private Collection diagramPaths;
    private Hashtable diagramRefs;

    /**
     * Only the key is read back by hasRef; the stored value is just a marker. diagramRefs exists
     * only between initCollections and clearCollections.
     */
    public void markRef(final ModelNode2 element) {
        diagramRefs.put(element.getElementId(), "$");
    }

    public boolean hasRef(final ModelNode2 element) {
        return diagramRefs.containsKey(element.getElementId());
    }

    public boolean isLoading(final ModelNode2 element) {
        return loadFlag;
    }

    public void setLoadFlag(final boolean f) {
        loadFlag = f;
    }

    /**
     * Picks the index that lists the element: a top-level element of kind 2 is in the hidden root,
     * any other top-level element in the model root, and a child in its parent's index. Nothing is
     * removed when the parent's index is not loaded.
     */
    public void removeElementFromIndex(final ModelNode2 element) {
        final ModelNode2 parent = element.getParent();
        ModelHistory index = null;

        if (parent == null) {
            if (element.getKind() != 2) {
                index = getModelIndex();
            } else {
                index = getHiddenModelIndex();
            }
        } else {
            index = getIndex(parent.getElementId());
        }

        if (index != null) {
            removeFromIndex(index, element.getElementId(), false);
        }
    }

    /**
     * Ids added by addPending; being a list, duplicates are kept and hasPending scans it linearly.
     */
    private Collection pendingRefs = new ArrayList<>();
    /**
     * Paths recorded by addLoaded, for example by loadDiagramFrom; also a list with linear lookup.
     */
    private Collection loadedRefs = new ArrayList<>();
    /**
     * threadKey to that thread's LoadQueue of ElementLoadTasks.
     */
    private Hashtable loaderTasks = new Hashtable<>(10);
    /**
     * threadKeys of threads currently inside flushPending; serves as a reentry guard and is
     * checked by cacheElement.
     */
    private Hashtable activeThreads = new Hashtable<>(10);

    public void addPending(final String id) {
        pendingRefs.add(id);
    }

    public boolean hasPending(final String id) {
        return pendingRefs.contains(id);
    }

    /**
     * Drains the calling thread's load queue. If the thread is already flushing, the call returns
     * at once, so a flush that triggers further loading does not re-enter. Each round flushes the
     * queue, drops the finished tasks and repeats while the queue still reports pending work; the
     * finally clause clears the guard even when a flush throws.
     */
    public void flushPending()
    throws IOException, ParseException {
        final String id = threadKey();

        if (activeThreads.containsKey(id)) {
            return;
        }

        activeThreads.put(id, id);
        try {
            final LoadQueue queue = (LoadQueue) loaderTasks.get(id);

            if (queue != null) {
                do {
                    queue.flush(false);

                    // An array snapshot lets finished tasks be removed from the queue while
                    // iterating.
                    final Object[] tasks = queue.toArray();

                    for (final Object t : tasks) {
                        final ElementLoadTask task = (ElementLoadTask) t;

                        if (task.isDone()) {
                            queue.remove(task);
                        }
                    }
                } while (queue.hasPending());
            }
        } finally {
            activeThreads.remove(id);
        }
    }

    public void addLoaded(final String id) {
        loadedRefs.add(id);
    }

    public boolean hasLoaded(final String id) {
        return loadedRefs.contains(id);
    }

    /**
     * Removes the diagram's entry from the diagram root, along with its own index and every
     * element entry listed in it, deleting their files.
     */
    public void removeDiagram(final DiagramElement4 diagram) {
        final ModelHistory index = getDiagramIndex();

        if (index != null) {
            removeFromIndex(index, diagram.getUniqueId(), true);
        }
    }

    /**
     * Does nothing when the diagram's own index is not loaded.
     */
    public void removeElementFrom(
            final DiagramElement2 element,
            final DiagramElement4 diagram) {
        final ModelHistory index = getDiagramIndexOf(diagram.getUniqueId());

        if (index != null) {
            removeFromIndex(index, element.getUniqueId(), true);
        }
    }

    /**
     * Depth-first delete of an id and everything filed under it. Example: if a's child index lists
     * b and c, then b and c are removed first, then the .modelIndices file in a's folder is
     * deleted and a is dropped from the parent's child list, then a's table entry and finally a's
     * own entry file. diagramElement selects the diagram table instead of the model table.
     */
    private void removeFromIndex(final ModelHistory index, final String id,
            final boolean diagramElement) {
        ModelHistory child;
        String path = index.lookupChild(id);

        if (path != null) {
            child = openIndex(index, id, path, !diagramElement);
            if (child != null) {
                // Child names and entry names are merged without duplicates, since an id can have
                // both its own child index and an entry file.
                Collection ids = new ArrayList<>();
                String[] children = child.getChildNames();
                int len = children == null ? 0 : children.length;

                for (int i = 0; i < len; i++) {
                    ids.add(children[i]);
                }
                children = child.getEntryNames();
                len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    if (!ids.contains(children[i])) {
                        ids.add(children[i]);
                    }
                }
                children = new String[ids.size()];
                ids.toArray(children);
                len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    removeFromIndex(child, children[i], diagramElement);
                }
                storage.deleteFile(index.pathOf(path)
                        + "/" + ".modelIndices");
                index.removeChild(id);
            }
        }
        // The table entry is dropped even when the id had no child index.
        if (diagramElement) {
            removeDiagramIndex(id);
        } else {
            removeIndex(id);
        }
        // The entry file is deleted separately from the child index, so an id with only an entry
        // file is still removed.
        path = index.getEntryPath(id);
        if (path != null) {
            storage.deleteFile(index.pathOf(path));
            index.clearEntry(id);
        }
    }

    public void setBatchMode(final boolean batchMode) {
        batchFlag = batchMode;
    }

    /**
     * Nested calls only raise the depth; the outermost call creates both caches if absent. Every
     * beginBatch needs a matching endBatch to bring the depth back to zero.
     */
    public void beginBatch() {
        batchDepth++;
        if (batchDepth == 1) {
            if (elementCache == null) {
                elementCache = new HashMap<>();
            }
            if (diagramElementCache == null) {
                diagramElementCache = new HashMap<>();
            }
            batchFlag = false;
        }
    }

    /**
     * Only the outermost endBatch, at depth 1, drops both caches, releasing everything cached
     * during the batch at once; inner calls only lower the depth.
     */
    public void endBatch() {
        if (batchDepth == 1) {
            elementCache = null;
            diagramElementCache = null;
            batchFlag = false;
            if (pendingCloses != null) {
                Enumeration e = pendingCloses.keys();

                while (e.hasMoreElements()) {
                    ((UmlProject) pendingCloses.get(e.nextElement())).dispose();
                }
                pendingCloses = null;
            }
        }
        batchDepth--;
    }

    /**
     * Finds an element already in memory without loading: the batch cache first, then resolvePath
     * from the lookup root in peek mode. A partial match, where only an ancestor is reached, fails
     * the id check, so the result is null unless the exact element is present. create is passed as
     * true, which lets resolveInCollection also try the lookup root's children.
     */
    public ModelNode2 lookupElement(final TypeRef address) {
        address.getPath();

        final CachedEntry entry;

        if (elementCache == null) {
            entry = null;
        } else {
            entry = (CachedEntry) elementCache.get(address.getId());
        }

        if (entry != null) {
            return entry.element;
        }

        final ChangeTracker tracker = getChangeTracker();
        final LookupResult result = resolvePath(splitPath(address.getPath()), 0,
                tracker.getLookupRoot(), false, true, true);

        if (result != null) {
            if (result.element.getElementId().equals(address.getId())) {
                return result.element;
            }
        }

        return null;
    }

    public ModelNode2 loadElement(final TypeRef address,
            final boolean selected)
    throws IOException, ParseException {
        return loadElementFull(address, selected, true);
    }

    private Hashtable pendingCloses = null;

    /**
     * Resolves an address to a model element, loading it if needed. An address that parses as a
     * reference into another project goes to that project's loader. Otherwise the batch cache is
     * tried, then resolvePath from the primary root and, failing that, the secondary root. A full
     * match is returned; a partial match continues loading from the deepest resolved element's
     * index; no match at all loads from the model root. create decides whether a cache hit may
     * differ in path and whether loadByPath is tried as a last resort.
     */
    public ModelNode2 loadElementFull(final TypeRef address,
            final boolean selected, boolean create)
    throws IOException, ParseException {
        final ReferenceResolver resolver = new ReferenceResolver();
        final ModelMapping extRef = resolver.parseModelRef(address.getPath());

        if (extRef != null) {
            final String projectName = extRef.getProjectName();
            final UmlProject currentProject = getChangeTracker().getProject();
            // Projects already searched, so linked projects that refer to each other are not
            // searched forever.
            final ArrayList scannedProjects = new ArrayList(20);
            final LinkedProjectRef linkedProject = findLinkedProject(
                    scannedProjects, projectName, currentProject);
            ModelNode2 element = null;

            if (linkedProject != null) {
                final UmlProject extProject = linkedProject.openProject(
                        currentProject, true);

                if (extProject != null) {
                    element = ((ModelLoader) extProject.getAddressUtil()).loadElementFull(new TypeRef(
                                extRef.getAddress()), selected,
                            create);
                }
                if (element != null) {
                    element.setRecursiveFlag(false);
                } else if (extProject != null) {
                    final ErrorReport message = new ErrorReport();

                    message.setAddress(address);
                    message.setMessage(
                            MessageCatalog.getInstance().translate(
                                    "Failed to load model element from referenced project") +
                            " " + extProject.getProjectTitle() + ". " +
                            MessageCatalog.getInstance().translate(
                                    "It is possible that the referenced project has deleted a model element which is used by the current project."));
                    message.setSeverity(4);
                    MessageCenter.getInstance().post(message);
                } else {
                    // A link names the project but it could not be opened, so the dummy model
                    // carrying the missing project name is returned, the same as when no link
                    // names the project.
                    element = createDummyModel(projectName);
                }
            } else {
                element = createDummyModel(projectName);
            }

            return element;
        }

        ModelNode2 element = null;
        final String id = address.getId();
        final String path = address.getPath();

        CachedEntry entry = findCached(create, path, id);

        if (entry != null) {
            return entry.element;
        }

        final ChangeTracker tracker = getChangeTracker();
        final String[] names = splitPath(address.getPath());
        LookupResult result = resolvePath(names, 0,
                tracker.getPrimaryRoot(), selected, create, false);

        // The cache is consulted again after the in-memory walk, so an entry added while
        // resolvePath ran is returned instead of being loaded a second time.
        entry = findCached(create, path, id);
        if (entry != null) {
            return entry.element;
        }
        if (result == null) {
            result = resolvePath(names, 0, tracker.getSecondaryRoot(),
                    selected, create, false);
        }
        if (result != null) {
            // Example: with names [a, b, c], result.index 2 means c itself was found and is
            // returned; result.index 0 means only a was found, so loading resumes at offset 1 in
            // a's index.
            if (result.index == names.length - 1) {
                return result.element;
            }
            ModelHistory index = null;
            final int offset;
            final ModelNode2 owner = result.element;

            offset = result.index + 1;
            if (owner == null) {
                index = getModelIndex();
            } else {
                index = getIndex(owner.getElementId());
            }
            // No loaded index for the owner: the in-memory walk is retried from the owner, then
            // the direct id walk when create is set; otherwise details, including a relationship's
            // two ends, are logged and null is returned.
            if (index == null) {
                result = resolvePath(names, offset, owner, selected,
                        create, false);
                if (result != null) {
                    return result.element;
                }
                if (create) {
                    try {
                        element = loadByPath(address.getPath());
                        if (element != null) {
                            return element;
                        }
                    } catch (final Exception e) {
                        Logger.error(
                                ">>> failed to load model: " + address.getPath());
                    }
                }
                Logger.info(">>>>> model not found: " + address + ", " +
                        owner.getQualifiedName());
                if (owner instanceof RelationEndpoints) {
                    final RelationEndpoints arrow = (RelationEndpoints) owner;
                    Logger.info(">>>>>>> relationship's end: \n\tfrom: " +
                            (arrow.getFirst() == null ? null
                                     : arrow.getFirst().getElementId()) +
                            ", " +
                            "\n\tto: " +
                            (arrow.getSecond() == null ? null
                                     : arrow.getSecond().getElementId()));
                }

                return null;
            }
            // An IndexLoadException falls back to loadByPath when create is set; an exception
            // there is swallowed and reported as a load failure.
            try {
                return loadWithTask(names, offset, index, owner, null,
                        selected, create);
            } catch (final IndexLoadException e) {
                if (create) {
                    try {
                        return loadByPath(address.getPath());
                    } catch (final Exception e1) {
                    }
                    Logger.error(">>> failed to load model: " + address.getPath());
                }

                return null;
            }
        }

        // Nothing resolved in memory, so the whole path is loaded from the top model index.
        try {
            return loadWithTask(names, 0, getModelIndex(), null, null,
                    selected, create);
        } catch (final IndexLoadException e) {
            if (create) {
                try {
                    return loadByPath(address.getPath());
                } catch (final Exception e1) {
                }
                Logger.error(">>> failed to load model: " + address.getPath());
            }

            return null;
        }
    }

    /**
     * Depth-first search for a link named projectName: the current project's own links first, then
     * each linked project's links in turn, opening projects on the way. The scanned list means
     * each project is searched at most once per search; a project without links, or one already
     * scanned, yields null.
     */
    private LinkedProjectRef findLinkedProject(final ArrayList scannedProjects,
            final String projectName, final UmlProject currentProject) {
        LinkedProjectRef linkedProject = null;

        if (!scannedProjects.contains(currentProject)) {
            scannedProjects.add(currentProject);
            final LinkedProjects linked = currentProject.getLinkedProjects(false);

            if (linked != null) {
                linkedProject = linked.find(projectName);
                if (linkedProject == null) {
                    final LinkedProjectRef[] projects = linked.getLinks();

                    if (projects != null) {
                        final int len = projects.length;

                        for (int i = 0;
                                linkedProject == null && i < len;
                                i++) {
                            final UmlProject subLinkedProject = projects[i].openProject(
                                    currentProject, true);

                            if (subLinkedProject != null) {
                                linkedProject = findLinkedProject(
                                        scannedProjects, projectName,
                                        subLinkedProject);
                            }
                        }
                    }
                }
            }
        }

        return linkedProject;
    }

    /**
     * The element returned by the tracker is cast to DummyModel, so the tracker must hand back
     * that type for this name; the missing project's name is recorded on it.
     */
    private ModelNode2 createDummyModel(final String projectName) {
        final ChangeTracker tracker = getChangeTracker();
        final ModelNode2 element = tracker.getOrCreateModel("LinkedProjectNotFoundDummyModel",
                true);

        if (element != null) {
            ((DummyModel) element).setMissingName(projectName);
        }

        return element;
    }

    /**
     * With create false an entry counts only if its element's path equals the requested path, so
     * an id cached under another path is ignored; with create true the id alone decides. Outside a
     * batch the result is null.
     */
    private CachedEntry findCached(final boolean create, final String path,
            final String id) {
        CachedEntry entry = null;
        if (elementCache != null) {
            entry = (CachedEntry) elementCache.get(id);
        }

        if (entry != null && !create) {
            if (!path.equals(
                        entry.element.getPath())) {
                entry = null;
            }
        }

        return entry;
    }

    /**
     * Walks the ids of the path, using only the text after the last colon if there is one, down
     * from the primary root by child id. When a child is missing, the parent's properties are
     * searched: a tagged-value property whose value has that id, or the element reference of an
     * ElementCommand property. Example: with ids [a, b], a must be a child of the primary root and
     * b a child or property target of a.
     */
    private ModelNode2 loadByPath(final String path) {
        final int colonIndex = path.lastIndexOf(":");
        String usePath;

        if (colonIndex == -1) {
            usePath = path;
        } else {
            usePath = path.substring(colonIndex + 1);
        }
        final String[] ids = splitPath(usePath);
        final int len = ids.length;
        ModelNode2 current = getChangeTracker().getPrimaryRoot().getChildById(ids[0]);

        for (int i = 1; i < len; i++) {
            final String id = ids[i];

            // Logged only when an id before the last is missing; a missing last id just leaves
            // current null, which is returned without a log line.
            if (current == null) {
                Logger.info(">> model not found by id: " + id + ", " + i + ", " +
                        path);

                return null;
            }

            final ModelNode2 parent = current;

            current = parent.getChildById(id);
            if (current == null) {
                final PropertyDescriptor[] properties = parent.getPropertyArray();
                final int n = properties == null ? 0 : properties.length;

                for (int j = 0; j < n && current == null; j++) {
                    final PropertyDescriptor property = properties[j];

                    if (property instanceof TaggedValuesDescriptor) {
                        final ModelNode2 sourceRef = ((TaggedValuesDescriptor) property)
                            .getValue();

                        if (sourceRef != null) {
                            if (id.equals(sourceRef.getElementId())) {
                                current = sourceRef;
                            }
                        }
                    } else if (property instanceof ElementCommand) {
                        final ElementRef ref = (ElementRef) ((ElementCommand) property).getReference();

                        if (ref != null) {
                            current = ref.find(id);
                        }
                    }
                }
            }
        }

        return current;
    }

    /**
     * Recursively matches names from position index downward below parent and returns the deepest
     * element reached with its position in names. Three sources are tried in order: owned
     * elements, the two ends of a relationship, and properties holding a tagged value or an
     * element reference. Only the owned-elements route returns a partial match when a deeper name
     * fails; the other routes give null in that case, letting the next source try. parent must not
     * be null, since its properties are read when the first routes find nothing.
     */
    LookupResult resolvePath(final String[] names, final int index,
            final ModelNode2 parent, final boolean selected,
            final boolean create, final boolean peek) {
        LookupResult result = null;

        if (parent instanceof ElementOwner) {
            ElementRef ref;

            if (peek) {
                ref = ((ElementOwner) parent).getOwnedElements();
            } else {
                ref = ((ElementOwner) parent).getOwnedElements();
            }
            result = resolveInCollection(names, index, ref, selected,
                    create, peek);
        }

        if (result == null) {
            if (parent instanceof RelationEndpoints) {
                final RelationEndpoints resolver = (RelationEndpoints) parent;

                // Each end is matched by id against the current name; a match on the last name
                // ends the search, otherwise recursion continues below that end.
                if (resolver.getFirst() != null &&
                        resolver.getFirst().getElementId().equals(names[index])) {
                    if (names.length - 1 == index) {
                        result = new LookupResult(resolver.getFirst(),
                                index);
                    } else {
                        result = resolvePath(names, index + 1,
                                resolver.getFirst(), selected, create,
                                peek);
                    }
                } else if (resolver.getSecond() != null &&
                        resolver.getSecond().getElementId().equals(
                        names[index])) {
                    if (names.length - 1 == index) {
                        result = new LookupResult(resolver.getSecond(),
                                index);
                    } else {
                        result = resolvePath(names, index + 1,
                                resolver.getSecond(), selected, create,
                                peek);
                    }
                }
            }
        }
        if (result == null) {
            final PropertyDescriptor[] properties = parent.getPropertyArray();
            final int n = properties == null ? 0 : properties.length;

            // The loop stops at the first property that yields a result.
            for (int i = 0; result == null && i < n; i++) {
                final PropertyDescriptor property = properties[i];

                if (property instanceof TaggedValuesDescriptor) {
                    final ModelNode2 tag = (ModelNode2) ((property)
                            .getValue());

                    if (tag != null) {
                        if (tag.getElementId().equals(names[index])) {
                            if (index == names.length - 1) {
                                result = new LookupResult(tag, index);
                            } else {
                                result = resolvePath(names, index + 1, tag,
                                        selected, create, peek);
                            }
                        }
                    }
                } else if (property instanceof ElementCommand) {
                    final ElementRef ref = (ElementRef) ((property)
                            .getValue());

                    if (ref != null) {
                        final ModelNode2 element = ref.find(names[index]);

                        if (element != null) {
                            if (index == names.length - 1) {
                                result = new LookupResult(element, index);
                            } else {
                                result = resolvePath(names, index + 1,
                                        element, selected, create, peek);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Looks up names[index] in the collection and recurses below it. Example: with names [a, b],
     * where a is found but b is not, a is returned at position 0, so loadElementFull can continue
     * loading b from a's index. Returns null only when the current id itself is not found.
     */
    private LookupResult resolveInCollection(final String[] names,
            final int index, final ElementRef collection,
            final boolean selected, final boolean create, final boolean peek) {
        LookupResult result = null;
        final String id = names[index];
        ModelNode2 owner = collection.find(id);

        // Only below the first name and only when create is set: an id not found under its owner
        // is also looked up among the lookup root's children.
        if (owner == null && create && index > 0) {
            owner = getChangeTracker().getLookupRoot().getChildById(id);
        }

        if (owner != null) {
            if (index == names.length - 1) {
                // Reaching the final element in a load that is not selected drops its saved-model
                // holder, which removeSavedModel also cascades to ancestors and listener owners.
                if (!selected) {
                    if (isSavedModel(owner)) {
                        removeSavedModel(owner);
                    }
                }

                return new LookupResult(owner, index);
            } else {
                result = resolvePath(names, index + 1, owner, selected,
                        create, peek);

                if (result == null) {
                    result = new LookupResult(owner, index);
                }

                return result;
            }
        } else {
            return null;
        }
    }

    /**
     * Creates the thread's queue on first use, adds a new task and runs it at once. On success the
     * task stays queued until flushPending flushes and removes it; on IndexLoadException it is
     * taken out before the exception is rethrown, so callers can fall back to loadByPath.
     */
    private ModelNode2 loadWithTask(final String[] ids, final int offset,
            final ModelHistory index, final ModelNode2 parent,
            final XmlElement[] xmls, final boolean selected, boolean create)
    throws IOException, ParseException, IndexLoadException {
        final String key = threadKey();
        LoadQueue queue = (LoadQueue) loaderTasks.get(key);

        if (queue == null) {
            loaderTasks.put(key,
                    queue = new LoadQueue(this, LOADED_REF_INCREMENT));
        }

        final ElementLoadTask task = new ElementLoadTask(this);

        queue.add(task);
        try {
            return task.load(ids, offset, index, parent, xmls, selected,
                    create);
        } catch (final IndexLoadException e) {
            queue.remove(task);
            throw e;
        }
    }

    // Per-thread key for the loading state tables.
    private String threadKey() {
        // The key is the decimal text of the current thread's hashCode.
        return String.valueOf(Thread.currentThread().hashCode());
    }

    /**
     * True only if the index that would list the element (its parent's, or the model root for a
     * top-level element) is loaded and knows its id; an unloaded parent index gives false without
     * reading storage.
     */
    public boolean hasIndexed(final ModelNode2 element) {
        ModelHistory index = null;

        if (element.getParent() == null) {
            index = getModelIndex();
        } else {
            index = getIndex(element.getParent().getElementId());
        }
        if (index != null) {
            return index.findIndex(element.getElementId()) != null;
        }

        return false;
    }

    /**
     * Opens the element's own index when its parent's index lists a child path for it; otherwise
     * marks the id skipped so later lookups do not try again. Skipped ids and elements whose
     * parent index is not loaded are left alone.
     */
    public void indexElement(final ModelNode2 element) {
        ModelHistory index = null;

        if (element.getParent() == null) {
            index = getModelIndex();
        } else {
            index = getIndex(element.getParent().getElementId());
        }

        if (index != null) {
            if (!isSkipped(element.getElementId())) {
                final String path = index.lookupChild(element.getElementId());

                if (path != null) {
                    openIndex(index, element.getElementId(), path);
                } else {
                    addSkipped(element.getElementId());
                }
            }
        }
    }

    /**
     * Returns the index that holds the addressed element. Example: ids [a, b, c] call
     * findIndexChain(ids, 2), which gives b's index; a single id gives the model root.
     */
    public ModelHistory getIndexFor(final TypeRef address) {
        final String[] ids = splitPath(address.getPath());

        return findIndexChain(ids, ids.length - 1);
    }

    public ModelHistory getIndexByPath(final String path) {
        final String[] ids = splitPath(path);

        return findIndexChain(ids, ids.length - 1);
    }

    /**
     * Position 0 in ids is held by the model root, and position k by the index of ids[k-1]. A
     * missing index is opened from its parent's child path after the parent is resolved
     * recursively. Null results: the parent is unavailable, the parent has no child path for the
     * id, or the id is already skipped.
     */
    private ModelHistory findIndexChain(final String[] ids, final int index) {
        if (index == 0) {
            return getModelIndex();
        }

        final String id = ids[index - 1];
        ModelHistory history = getIndex(id);

        if (history == null && !isSkipped(id)) {
            ModelHistory parent = null;

            parent = findIndexChain(ids, index - 1);
            if (parent == null) {
                return null;
            }

            final String path = parent.lookupChild(id);

            if (path != null) {
                history = openIndex(parent, id, path);
                if (history != null) {
                    putIndex(id, history);
                } else {
                    addSkipped(id);
                }

                return history;
            } else {
                return null;
            }
        } else {
            return history;
        }
    }

    /**
     * Returns the index owned by the last id itself, the one listing its children. Example: ids
     * [a, b, c] call findIndexChainUp(ids, 2), which gives c's index, opening a's and b's first
     * when they are not loaded.
     */
    public ModelHistory getParentIndexFor(final TypeRef address) {
        final String[] ids = splitPath(address.getPath());

        return findIndexChainUp(ids, ids.length - 1);
    }

    /**
     * Position -1 stands for the model root; otherwise the same opening and skipping rules as
     * findIndexChain apply, one position further down.
     */
    private ModelHistory findIndexChainUp(final String[] ids, final int p) {
        if (p == -1) {
            return getModelIndex();
        }

        final String id = ids[p];
        ModelHistory history = getIndex(id);

        if (history == null && !isSkipped(id)) {
            final ModelHistory parent = findIndexChainUp(ids, p - 1);

            if (parent == null) {
                return null;
            }
            final String path = parent.lookupChild(id);

            if (path != null) {
                history = openIndex(parent, id, path);
                if (history != null) {
                    putIndex(id, history);
                } else {
                    addSkipped(id);
                }

                return history;
            } else {
                return null;
            }
        }

        return history;
    }

    /**
     * Opens a model-table index; see the four-argument form.
     */
    public ModelHistory openIndex(final ModelHistory parent, final String id,
            final String path) {
        return openIndex(parent, id, path, true);
    }

    /**
     * Returns the table entry when present; otherwise asks storage and records the result in the
     * model or diagram table. A model id storage cannot open is marked skipped; a diagram id is
     * not.
     */
    private ModelHistory openIndex(final ModelHistory parent, final String id,
            final String path, final boolean modelIndex) {
        final ModelHistory cached = modelIndex ? getIndex(id) : getDiagramIndexOf(
                id);

        if (cached != null) {
            return cached;
        }

        final ModelHistory index = storage.openHistory(parent, id, path);

        if (modelIndex) {
            if (index != null) {
                putIndex(id, index);
            } else {
                addSkipped(id);
            }
        } else if (index != null) {
            putDiagramIndex(id, index);
        }

        return index;
    }

    /**
     * The three address queries differ only in the query object: a single id, an id path, or a
     * typed reference with its element.
     */
    public TypeRef addressFor(final ModelHistory index,
            final String id) {
        return findAddress(index, new NameQuery(id));
    }

    public TypeRef addressForPath(final ModelHistory index,
            final String[] ids) {
        return findAddress(index, new PathQuery(ids));
    }

    public TypeRef addressForRef(final ModelHistory index,
            final String path, final String id, final ModelNode2 element) {
        return findAddress(index, new TypedQuery(path, id, element));
    }

    /**
     * Depth-first search of the index tree from index. The query's answer for this index decides
     * the next step: a target ends the search, a result without a name means nothing here or
     * below, a named result limits the descent to the child with that name, and a null result
     * descends into every child. Child indexes not yet loaded are opened on the way unless
     * skipped.
     */
    private TypeRef findAddress(final ModelHistory index,
            final QueryBuilderFactory builder) {
        final ResolvedRef result = builder.create(index);

        if (result != null && result.target != null) {
            return result.target;
        }
        if (result != null && result.name == null) {
            return null;
        }

        final String[] ids = index.getEntryNames();
        final int len = ids == null ? 0 : ids.length;

        for (int i = 0; i < len; i++) {
            final String id = ids[i];

            if (result == null || id.equals(result.name)) {
                ModelHistory history = getIndex(id);

                if (history == null && !isSkipped(id)) {
                    final ModelHistory parent = index;

                    history = openIndex(parent, id, parent.lookupChild(id));
                }
                if (history != null) {
                    final TypeRef address = findAddress(
                            history, builder);

                    if (address != null) {
                        return address;
                    }
                }
            }
        }

        return null;
    }

    /**
     * xmls is an out parameter: xmls[0] receives the record read, null included, so the caller has
     * it even when no diagram is built. The record's id selects the entry in the diagram root.
     */
    public DiagramElement4 loadDiagram(final ModelHistory index,
            final String path, final XmlElement[] xmls)
    throws IOException, ParseException {
        final XmlElement xml = readXml(index, path);

        xmls[0] = xml;
        if (xml == null) {
            return null;
        }
        return loadDiagramFrom(xml.getId(), getDiagramIndex(), xml);
    }

    /**
     * The address path serves as the diagram id. A diagram already open in the project is returned
     * as it is; otherwise it is loaded from the diagram root.
     */
    public DiagramElement4 getDiagram(final TypeRef address)
    throws IOException, ParseException {
        final String id = address.getPath();
        final DiagramElement4 diagram = findDiagramById(id);

        if (diagram == null) {
            return loadDiagramFrom(id, getDiagramIndex(), null);
        }

        return diagram;
    }

    /**
     * Linear search over every diagram of every collection in the project's diagram container; the
     * first unique-id match wins.
     */
    private DiagramElement4 findDiagramById(final String id) {
        final Iterator collections = getChangeTracker().getProject().getDiagramContainer()
                .diagramCollections();

        if (collections != null) {
            while (collections.hasNext()) {
                final ElementCollection collection = (ElementCollection) collections.next();
                final Iterator diagrams = collection.iterator();

                if (diagrams != null) {
                    while (diagrams.hasNext()) {
                        final DiagramElement4 diagram = (DiagramElement4) diagrams.next();

                        if (diagram.getUniqueId().equals(id)) {
                            return diagram;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds a diagram from its record: the given xml, or the one stored under id in index. A
     * missing path is only logged when xml was supplied; with neither, null is returned. The
     * diagram is added to the container and its own index opened (its root entry created if
     * needed) before loadFrom runs, so getDiagramIndexOf already returns that index during
     * loading.
     */
    private DiagramElement4 loadDiagramFrom(final String id,
            final ModelHistory index, XmlElement xml)
    throws IOException, ParseException {
        final String path = index.getEntryPath(id);

        if (path == null) {
            Logger.info(
                    "Path not found from Loader Index (diagram), id: " + id +
                    ", " +
                    "loaderIndex: " + index.getName());
        }
        if (xml == null && path != null) {
            xml = readXml(index, path);
        }
        if (xml == null) {
            Logger.info("Diagram's definition not found: " + index.getName() +
                    ", " +
                    path);

            return null;
        }
        // Marks the entry path as loaded for hasLoaded.
        addLoaded(path);

        final ChangeTracker tracker = getChangeTracker();
        DiagramElement4 diagram = tracker.createDiagram(xml.getName(),
                false);
        if (diagram == null) {
            diagram = (DiagramElement4) DiagramBase2.newFromRecord(xml);
        }
        // The loaded flag read here is what setBusy receives in the finally block, so the busy
        // state afterwards follows that flag even if loading throws.
        final boolean ready = diagram.isLoaded();

        try {
            diagram.setBusy(true);
            getChangeTracker().getProject().getDiagramContainer().addDiagram(diagram);
            diagram.setXml(xml);

            String diagramPath = index.lookupChild(diagram.getUniqueId());

            // A diagram without an entry in the root gets one, giving the path under which its own
            // index is opened.
            if (diagramPath == null) {
                diagramPath = index.createEntry(diagram.getUniqueId(),
                        diagram);
            }

            ModelHistory diagramIndex = getDiagramIndexOf(
                    diagram.getUniqueId());

            if (diagramIndex == null) {
                diagramIndex = storage.openHistory(index, diagram.getUniqueId(),
                        diagramPath);
            }
            if (diagramIndex != null) {
                putDiagramIndex(diagram.getUniqueId(), diagramIndex);
            }
            diagram.loadFrom(xml, this);
        } finally {
            diagram.setBusy(ready);
        }

        return diagram;
    }

    public DiagramElement2 getDiagramElement(WriteOptions options,
            TypeRef address, boolean create)
    throws IOException, ParseException {
        return getDiagramElementEx(options, address, create, true);
    }

    /**
     * Looks in the batch cache first; otherwise loads the record from the index of the diagram
     * named by options. A missing index or entry is logged and gives null, as does any exception
     * during loading, which is logged rather than thrown. create becomes loadDiagramElement's save
     * flag and read its useLookup flag.
     */
    public DiagramElement2 getDiagramElementEx(WriteOptions options,
            TypeRef address, boolean create, boolean read)
    throws IOException, ParseException {
        String id = address.getId();
        DiagramElement2 el = null;

        if (diagramElementCache != null) {
            el = (DiagramElement2) diagramElementCache.get(id);
        }

        if (el == null) {
            final ModelHistory index = getDiagramIndexOf(options.getUniqueId());

            if (index == null) {
                Logger.info(
                        ">>>> diagrams' loader index not found, can't find diagram element, address: " +
                        address.getPath() + ", " +
                        "diagram: " + options.getUniqueId());

                return null;
            } else if (index.getEntryPath(id) == null) {
                Logger.info(">>>> path not found, address: " + address.getPath() +
                        ", " +
                        "diagram: " + options.getUniqueId());

                return null;
            } else {
                try {
                    return loadDiagramElement(id, index, options,
                            create, read);
                } catch (final Exception e) {
                    Logger.info(e);

                    return null;
                }
            }
        }

        return el;
    }

    private DiagramElement2 findElementById(final String id,
            final Iterator iterator) {
        if (iterator != null) {
            while (iterator.hasNext()) {
                final DiagramElement2 child = (DiagramElement2) iterator.next();

                if (child.getUniqueId().equals(id)) {
                    return child;
                }

                final DiagramElement2 found = findElementById(id,
                        child.iterateChildren());

                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    /**
     * options must be a DiagramElement4, since it is cast to one. The shape is created by the
     * diagram or, failing that, from the record and attached to the diagram. Its unique id is the
     * record's node key, and it is cached before its state is read, so inside a batch a resolve of
     * its own id during reading finds it through getDiagramElement's cache check.
     */
    private DiagramElement2 loadDiagramElement(final String id,
            final ModelHistory index, WriteOptions options, boolean save,
            boolean useLookup)
    throws IOException, ParseException {
        String path = index.getEntryPath(id);

        if (path != null) {
            final XmlElement xml = readXml(index, path);

            if (xml != null) {
                DiagramElement2 element = ((DiagramElement4) options)
                        .createShape(xml.getName(), false);
                if (element == null) {
                    element = (DiagramElement2) DiagramBase2.newFromRecord(xml);
                    element.setDiagram((DiagramElement4) options);
                }
                element.setUniqueId(createNodeKey(xml));
                putDiagramElement(element);
                // The selected flag is forced to true while the state is read and restored in the
                // finally block, even if reading throws.
                boolean selected = element.isSelected();
                final ReadContext context = new DiagramReadContext(options);

                try {
                    element.setSelected(true);
                    // save records the element as having saved state before reading; useLookup
                    // adds it to the diagram.
                    if (save) {
                        addSavedDiagramElement(element);
                    }
                    element.saveStateWithContext(xml, context);
                    if (useLookup) {
                        options.addElement(element);
                    }
                    element.saveState(xml, context, options);
                } finally {
                    element.setSelected(selected);
                }

                return element;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads diagram element records for this loader: a model element (the one a shape shows) is
     * taken from the project, and a referenced element of the diagram that is not read yet is
     * loaded from the diagram's index.
     */
    private class DiagramReadContext extends ReadContext {
        private final WriteOptions diagram;

        DiagramReadContext(final WriteOptions diagram) {
            this.diagram = diagram;
        }

        /**
         * Resolution order: the base context, then the project by path, then the diagram's element
         * by id without creating it. Read errors in the last step are logged and give null.
         */
        @Override
        public Object resolve(final TypeRef ref) {
            Object element = super.resolve(ref);

            if (element == null) {
                element = getChangeTracker().findElement(ref.getPath());
            }
            if (element == null) {
                try {
                    element = getDiagramElement(diagram,
                            new TypeRef(ref.getElementId()), false);
                } catch (final IOException | ParseException e) {
                    Logger.info(e);
                }
            }

            return element;
        }
    }

    /**
     * Does nothing outside a batch, since the cache exists only then; a later element with the
     * same id replaces the earlier one.
     */
    public void putDiagramElement(final DiagramElementBase element) {
        if (diagramElementCache != null) {
            diagramElementCache.put(element.getUniqueId(), element);
        }
    }

    /**
     * Creates the map on first use; a second add for the same id keeps the first holder and the
     * listeners already attached to it.
     */
    public void addSavedModel(final ModelNode2 model) {
        if (savedModelHolders == null) {
            savedModelHolders = new HashMap<>();
            savedModelHolders.put(model.getElementId(),
                    new SavedModelHolder(model));
        } else {
            if (!savedModelHolders.containsKey(model.getElementId())) {
                savedModelHolders.put(model.getElementId(),
                        new SavedModelHolder(model));
            }
        }
    }

    /**
     * Drops the model's holder, then cascades to each ancestor and to the owner of each listener
     * on the holder. The holder is removed before recursing, so a cycle of owners ends when it
     * meets an id already removed. A model without a holder is ignored, which also cuts short the
     * repeated ancestor walks.
     */
    public void removeSavedModel(final ModelNode2 model) {
        if (savedModelHolders != null) {
            final SavedModelHolder holder = (SavedModelHolder) savedModelHolders
                .get(model.getElementId());

            if (holder != null) {
                savedModelHolders.remove(model.getElementId());

                ModelNode2 parent = model.getParent();

                while (parent != null) {
                    removeSavedModel(parent);
                    parent = parent.getParent();
                }
                final SavedListener[] listeners = holder.getListeners();
                final int len = listeners == null ? 0 : listeners.length;

                for (int i = 0; i < len; i++) {
                    final SavedListener listener = listeners[i];
                    final ModelNode2 owner = listener.getOwner();

                    if (owner != null) {
                        removeSavedModel(owner);
                    }
                }
            }
        }
    }

    /**
     * A record counts as saved when its node key has a holder in either map, model or diagram.
     */
    public boolean isSavedDiagram(final XmlElement xml) {
        if (savedModelHolders != null) {
            if (savedModelHolders.containsKey(createNodeKey(xml))) {
                return true;
            }
        }
        if (savedDiagramHolders != null) {
            if (savedDiagramHolders.containsKey(createNodeKey(xml))) {
                return true;
            }
        }

        return false;
    }

    public boolean isSavedModel(final ModelNode2 model) {
        if (savedModelHolders != null) {
            return savedModelHolders.containsKey(model.getElementId());
        }

        return false;
    }

    public void addSavedListener(final ModelNode2 model,
            final SavedListener listener) {
        addSavedListenerTo(model.getElementId(), listener);
    }

    public void addSavedListenerFor(final XmlElement xml,
            final SavedListener listener) {
        addSavedListenerTo(xml.getId(), listener);
    }

    /**
     * Expects a holder for the id to exist already, created by addSavedModel, and attaches the
     * listener to it.
     */
    private void addSavedListenerTo(final String id,
            final SavedListener listener) {
        final SavedModelHolder holder = (SavedModelHolder) savedModelHolders.get(
                id);

        holder.addListener(listener);
    }

    /**
     * Creates the map on first use; a repeated add for the same unique id keeps the first holder
     * and its resources.
     */
    public void addSavedDiagramElement(final DiagramElement2 element) {
        if (savedDiagramHolders == null) {
            savedDiagramHolders = new HashMap<>();
            savedDiagramHolders.put(element.getUniqueId(),
                    new SavedDiagramHolder());
        } else {
            if (!savedDiagramHolders.containsKey(element.getUniqueId())) {
                savedDiagramHolders.put(element.getUniqueId(),
                        new SavedDiagramHolder());
            }
        }
    }

    /**
     * Removes the element's holder and cascades to the diagram element of each resource provider
     * it held; removal happens before recursion, so cycles of resources end.
     */
    public void removeSavedDiagramElement(final DiagramElement2 element) {
        if (savedDiagramHolders != null) {
            final SavedDiagramHolder holder = (SavedDiagramHolder) savedDiagramHolders
                .get(element.getUniqueId());

            if (holder != null) {
                savedDiagramHolders.remove(element.getUniqueId());

                final ResourceProvider2[] r = holder.getResources();
                final int len = r == null ? 0 : r.length;

                for (int i = 0; i < len; i++) {
                    final DiagramElement2 e = r[i].getResource();

                    if (e != null) {
                        removeSavedDiagramElement(e);
                    }
                }
            }
        }
    }

    public boolean isSavedDiagramElement(final DiagramElement2 element) {
        if (savedDiagramHolders != null) {
            return savedDiagramHolders.containsKey(element.getUniqueId());
        }

        return false;
    }

    public void addSavedResource(final DiagramElement2 element,
            final ResourceProvider2 provider) {
        addSavedResourceTo(element.getUniqueId(), provider);
    }

    /**
     * Expects a holder for the id to exist already, created by addSavedDiagramElement.
     */
    private void addSavedResourceTo(final String id,
            final ResourceProvider2 provider) {
        final SavedDiagramHolder holder = (SavedDiagramHolder) savedDiagramHolders
            .get(id);

        holder.addResource(provider);
    }

    /**
     * Both maps are detached, set to null, before iteration, so isSavedModel and the other queries
     * already report nothing while models are unlinked and listeners and providers are released.
     * The maps are rebuilt on the next add; System.gc is requested at the end.
     */
    public void clearSaved() {
        if (savedModelHolders != null) {
            final Map tmp = savedModelHolders;

            savedModelHolders = null;

            final Iterator keys = tmp.keySet().iterator();

            if (keys != null) {
                while (keys.hasNext()) {
                    final SavedModelHolder holder = (SavedModelHolder) tmp.get(
                            keys.next());

                    unlinkElement(holder.getModel());

                    final SavedListener[] listeners = holder.getListeners();
                    final int len = listeners == null ? 0 : listeners.length;

                    for (int i = 0; i < len; i++) {
                        final SavedListener listener = listeners[i];

                        listener.release();
                    }
                }
            }
        }
        if (savedDiagramHolders != null) {
            final Map tmp = savedDiagramHolders;

            savedDiagramHolders = null;

            final Iterator keys = tmp.keySet().iterator();

            if (keys != null) {
                while (keys.hasNext()) {
                    final SavedDiagramHolder holder = (SavedDiagramHolder) tmp.get(
                            keys.next());
                    final ResourceProvider2[] r = holder.getResources();
                    final int len = r == null ? 0 : r.length;

                    for (int i = 0; i < len; i++) {
                        final ResourceProvider2 provider = r[i];

                        provider.release();
                    }
                }
            }
        }
        System.gc();
    }

    /**
     * Single-model form of clearSaved: unlinks the model and releases its listeners, with no
     * cascade to ancestors or listener owners, unlike removeSavedModel.
     */
    public void releaseModel(final ModelNode2 model) {
        if (isSavedModel(model)) {
            final SavedModelHolder holder = (SavedModelHolder) savedModelHolders
                .get(model.getElementId());

            savedModelHolders.remove(model.getElementId());
            unlinkElement(model);

            final SavedListener[] listeners = holder.getListeners();
            final int len = listeners == null ? 0 : listeners.length;

            for (int i = 0; i < len; i++) {
                final SavedListener listener = listeners[i];

                listener.release();
            }
        }
    }

    /**
     * Removes back-references held by targets: for every property whose value is a node, a node
     * array or an ElementRef, each target drops the ModelRefListener entries whose owner equals
     * element. Other listener kinds, and listeners owned by other elements, stay.
     */
    private void unlinkElement(final ModelNode2 element) {
        final PropertyDescriptor[] properties = element.getPropertyArray();
        final int len = properties == null ? 0 : properties.length;

        for (int i = 0; i < len; i++) {
            final PropertyDescriptor property = properties[i];
            ModelNode2[] items = null;
            final Object value = property.getValue();

            if (value instanceof ModelNode2) {
                items = new ModelNode2[1];
                items[0] = (ModelNode2) value;
            } else if (value instanceof ModelNode2[]) {
                items = (ModelNode2[]) value;
            } else if (value instanceof ElementRef) {
                items = ((ElementRef) value)
                        .getElements();
            }

            final int n = items == null ? 0 : items.length;

            for (int j = 0; j < n; j++) {
                final ModelNode2 target = items[j];
                final ChangeListener2[] listeners = target.getReferenceArray();
                final int m = listeners == null ? 0 : listeners.length;

                for (int k = 0; k < m; k++) {
                    final ChangeListener2 listener = listeners[k];

                    if (listener instanceof ModelRefListener) {
                        if (element.equals(
                                    ((ModelRefListener) listener)
                                .getOwner())) {
                            target.removeReferencedBy(listener);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a save pass: saveElement, savePath, saveDiagramElement, markRef and hasRef need these
     * collections, and clearCollections ends the pass by dropping them.
     */
    public void initCollections() {
        diagramPaths = new ArrayList<>();
        diagramRefs = new Hashtable<>();
        savedDiagramPaths = new ArrayList<>();
        savedDiagramElements = new ArrayList<>();
    }

    public void clearCollections() {
        diagramPaths = null;
        diagramRefs = null;
        savedDiagramPaths = null;
        savedDiagramElements = null;
    }

    /**
     * Writes each record id once per pass. Top-level records go to the model root, or the hidden
     * root when deleted is set; others go to the parent's index, created along the parent chain by
     * ensureIndex when not loaded. Afterwards, if the element owns a loaded index whose parent
     * index is not the one just written to, that index is detached from its old parent and, when
     * the new index lists it, moved there.
     */
    public void saveElement(
            final XmlElement xml,
            final ModelNode2 parent,
            final boolean deleted)
    throws IOException {
        if (!diagramPaths.contains(xml.getId())) {
            diagramPaths.add(xml.getId());

            ModelHistory index;

            if (parent == null) {
                if (!deleted) {
                    index = getModelIndex();
                } else {
                    index = getHiddenModelIndex();
                }
            } else {
                index = getIndex(parent.getElementId());
                if (index == null) {
                    parent.setRecursiveFlag2(this);
                    index = ensureIndex(parent);
                }
            }

            storage.writeElement(xml, index);

            // The record's node key is looked up as an element id in loaderIndexes to find an
            // index owned by the element itself.
            final ModelHistory mIndex = getIndex(createNodeKey(xml));

            if (mIndex != null) {
                if (mIndex.getParentIndex() != index) {
                    if (mIndex.getParentIndex() != null) {
                        mIndex.getParentIndex().removeChild(mIndex.getKey());
                    }
                    if (index.lookupChild(mIndex.getKey()) != null) {
                        index.moveChild(mIndex.getKey(),
                                mIndex.getName2());
                    }
                }
            }
        }
    }

    public ModelHistory getIndexOf(final ModelNode2 element) {
        return getIndex(element.getElementId());
    }

    /**
     * Creates missing indexes from the top down: the parent's index is ensured first (the model
     * root for an element without parent), an entry for the element is created in it, and the new
     * index, with 30 as its last argument, is cached and registered. An index already loaded is
     * returned untouched.
     */
    public ModelHistory ensureIndex(final ModelNode2 element) {
        ModelHistory index = getIndex(element.getElementId());

        if (index == null) {
            final ElementOwner owner = element.getParent();
            ModelHistory parent = null;

            if (owner == null) {
                parent = getModelIndex();
            } else {
                parent = ensureIndex(owner);
            }
            index = new ModelHistory(
                    parent, element.getElementId(),
                    parent.createEntry(element.getElementId(),
                    element), 30);
            putIndex(element.getElementId(), index);
            storage.registerHistory(index);
        }

        return index;
    }

    /**
     * Same scheme as ensureIndex, but for ExternalIndex objects keyed by getId and climbing
     * through getOwnerElement.
     */
    public ModelHistory ensureIndexOf(final ExternalIndex element) {
        ModelHistory index = getIndex(element.getId());

        if (index == null) {
            final ExternalIndex parent = element.getOwnerElement();
            ModelHistory nparent = null;

            if (parent == null) {
                nparent = getModelIndex();
            } else {
                nparent = ensureIndexOf(parent);
            }
            index = new ModelHistory(
                    nparent, element.getId(),
                    nparent.createEntry(element.getId(),
                    element), 30);
            putIndex(element.getId(), index);
            storage.registerHistory(index);
        }

        return index;
    }

    /**
     * Writes the element's record again, into the index of its parent (the top-level model index
     * for an element without one).
     */
    public void updateFile(final ModelNode2 element)
    throws IOException {
        final ElementOwner parent = element.getParent();
        // ensureIndex builds any missing indexes on the parent chain, so the write target exists
        // even for a parent never loaded.
        final ModelHistory index = parent == null ? getModelIndex() : ensureIndex(parent);

        final WriteContext context = new WriteContext();

        context.setTargetTracker(getChangeTracker());
        storage.writeElement(((ModelElement35) element).buildSaveState(context), index);
    }

    /**
     * Writes the index file of every index loaded so far.
     */
    public void saveIndices() {
        // Both tables are covered, model indexes first, and registerHistory is called for each
        // index in turn.
        final Object[][] tables = {loaderIndexes.values().toArray(), diagramIndexes.values().toArray()};

        for (final Object[] values : tables) {
            for (final Object value : values) {
                storage.registerHistory((ModelHistory) value);
            }
        }
    }

    /**
     * Once per pass per record id, writes a diagram record to the diagram root.
     */
    public void savePath(final XmlElement xml)
    throws IOException {
        if (!savedDiagramPaths.contains(xml.getId())) {
            savedDiagramPaths.add(xml.getId());

            final ModelHistory index = getDiagramIndex();

            storage.writeElement(xml, index);
        }
    }

    /**
     * Writes the diagram's record into the diagram index and the records of its elements into the
     * diagram's own index.
     */
    @Override
    public void saveDiagram(final DiagramElement4 diagram) {
        // The record whose id equals the diagram's unique id is the diagram itself and goes to the
        // root; every other record is one of its elements and goes to the diagram's own index,
        // created on demand. An IOException stops the loop and is logged, not thrown, so records
        // after the failing one are not written.
        final WriteContext context = new WriteContext();

        try {
            diagram.writeTo(context);
            final XmlElement[] records = context.getElements();

            for (int i = 0; i < records.length; i++) {
                if (diagram.getUniqueId().equals(records[i].getId())) {
                    storage.writeElement(records[i], getDiagramIndex());
                } else {
                    ensureDiagramIndex(diagram);
                    storage.writeElement(records[i], getDiagramIndexOf(diagram.getUniqueId()));
                }
            }
        } catch (final IOException e) {
            Logger.error(e);
        }
    }

    /**
     * Reuses the diagram's entry in the root when present, otherwise creates one, then creates,
     * caches and registers the diagram's own index with 30 as its last argument. Does nothing when
     * that index is already loaded.
     */
    public void ensureDiagramIndex(final WriteOptions diagram) {
        if (getDiagramIndexOf(diagram.getUniqueId()) == null) {
            final ModelHistory parent = getDiagramIndex();

            String path = parent.lookupChild(diagram.getUniqueId());
            if (path == null) {
                path = parent.createEntry(diagram.getUniqueId(),
                        diagram);
            }

            final ModelHistory index = new ModelHistory(parent,
                    diagram.getUniqueId(), path, 30);

            putDiagramIndex(diagram.getUniqueId(), index);
            storage.registerHistory(index);
        }
    }

    /**
     * A second save of the same id in one pass writes nothing and is only logged.
     */
    public void saveDiagramElement(final XmlElement xml,
            final WriteOptions diagram)
    throws IOException {
        if (!savedDiagramElements.contains(xml.getId())) {
            savedDiagramElements.add(xml.getId());
            ensureDiagramIndex(diagram);

            final ModelHistory parent = getDiagramIndexOf(diagram.getUniqueId());

            storage.writeElement(xml, parent);
        } else {
            Logger.info("diagram element saved twiced > >> >>>: " +
                    xml.getId());
        }
    }

    /**
     * Returns false when the parent has kind 2, is a ConnectorEnd, or is held directly by the
     * change tracker; only the parent is inspected.
     */
    public boolean canRemove(
            final ModelNode2 element,
            final ModelNode2 parent) {
        if (parent != null) {
            if (parent.getKind() == 2) {
                return false;
            }
        }

        if (parent instanceof ConnectorEnd) {
            return false;
        }

        final ChangeTracker tracker = getChangeTracker();

        if (tracker.containsElement(parent)) {
            return false;
        }

        return true;
    }

    /**
     * Visits the stored entries of every loaded persistent index, model table first, then diagram
     * table; indexes never loaded are not visited.
     */
    public void forEachIndex(final IndexVisitor visitor) {
        Object[] values = loaderIndexes.values().toArray();
        int len = values == null ? 0 : values.length;

        if (values != null) {
            for (int i = 0; i < len; i++) {
                final ModelHistory index = (ModelHistory) values[i];

                if (index.isPersistent()) {
                    storage.forEachEntry(index, visitor);
                }
            }
        }
        values = diagramIndexes.values().toArray();
        len = values == null ? 0 : values.length;
        if (values != null) {
            for (int i = 0; i < len; i++) {
                final ModelHistory index = (ModelHistory) values[i];

                if (index.isPersistent()) {
                    storage.forEachEntry(index, visitor);
                }
            }
        }
    }

    /**
     * getBytes() encodes the text with the platform's default charset.
     */
    public void writeText(final String path, final String text)
    throws IOException {
        storage.writeStream(path,
                new ByteArrayInputStream(text.getBytes()), false);
    }

    /**
     * Performs the same write as writeText.
     */
    public void writeTextAlt(final String path, final String text)
    throws IOException {
        storage.writeStream(path,
                new ByteArrayInputStream(text.getBytes()), false);
    }

    /**
     * Streams the lines through StringListStream, passing true where the text writers pass false.
     */
    public void writeLines(final String path, final String[] lines)
    throws IOException {
        storage.writeStream(path, new StringListStream(lines), true);
    }

    public void writeFile(final XmlElement xml, final String path)
    throws IOException {
        storage.writeFile(xml, path);
    }

    /**
     * Streams the stored record that contains model: climbs to the nearest of model and its
     * ancestors that the tracker holds or that has kind 2, then opens that element's entry,
     * choosing the index as removeElementFromIndex does. Returns null after logging when no such
     * element exists, null when it is in deleted, and null on read errors.
     */
    public InputStream openModelStream(final ModelNode2 model,
            final Collection deleted) {
        ModelNode2 root = model;

        for (; root != null; root = root.getParent()) {
            if (getChangeTracker().containsElement(root) || root
                .getKind() == 2) {
                break;
            }
        }

        if (root == null) {
            Logger.error(
                    "Model not contained in ModelRepository, \n modelType: " +
                    model.getModelType2() + ", " +
                    "\n name: " + model.getName() + ", " +
                    "\n id: " + model.getElementId());

            return null;
        }
        if (deleted.contains(root)) {
            return null;
        }

        final ModelNode2 parent = root.getParent();
        ModelHistory index = null;

        if (parent == null) {
            if (root.getKind() == 2) {
                index = getHiddenModelIndex();
            } else {
                index = getModelIndex();
            }
        } else {
            index = getIndex(parent.getElementId());
        }

        try {
            return storage.openStream(
                    index.pathOf(
                            index.getEntryPath(root.getElementId())));
        } catch (final IOException e) {
            Logger.info(e);
        }

        return null;
    }

    /**
     * Null for a diagram in deleted or on a read error; the entry is looked up in the diagram
     * root.
     */
    public InputStream openDiagramStream(
            final DiagramElement4 element,
            final Collection deleted) {
        if (deleted.contains(element)) {
            return null;
        }

        final ModelHistory index = getDiagramIndex();

        try {
            return storage.openStream(
                    index.pathOf(index.getEntryPath(element.getUniqueId())));
        } catch (final IOException e) {
            Logger.info(e);
        }

        return null;
    }

    /**
     * Checks in order: diagram deleted, diagram index not loaded, element null, no entry path.
     * Each gives null; the middle two also log and flush the log.
     */
    public InputStream openDiagramElementStream(final DiagramElement2 element,
            final DiagramElement4 diagram,
            final Collection deleted) {
        if (deleted.contains(diagram)) {
            return null;
        }

        final ModelHistory index = getDiagramIndexOf(diagram.getUniqueId());

        try {
            if (index == null) {
                Logger.info(
                        ">>>> can't get diagram element file, Diagram's loader index not found: " +
                        diagram.getLoaderKey() + ", " +
                        diagram.getOwnerName() + ", " +
                        diagram.getUniqueId());
                Logger.flush();

                return null;
            }
            if (element == null) {
                Logger.info(
                        ">>>> can't get diagram element file, DiagramElement is null: " +
                        index.getName());
                Logger.flush();

                return null;
            }
            final String path = index.getEntryPath(element.getUniqueId());
            if (path == null) {
                return null;
            }

            return storage.openStream(index.pathOf(path));
        } catch (final IOException e) {
            Logger.error(">>>> can't get diagram element file: " + index);
            Logger.info(e);

            return null;
        }
    }

    public Image loadImage(final String path)
    throws IOException {
        return storage.loadImage(path);
    }

    public InputStream openStream(String path)
    throws IOException {
        return storage.openStream(path);
    }

    /**
     * The repair is not recorded in this code base: the record is returned unchanged.
     */
    XmlElement fixXml(final XmlElement xml) {
        return xml;
    }

    /**
     * Each record read goes through fixXml and then to every registered ElementLoadListener in
     * registration order; a null record skips both steps.
     */
    XmlElement readXml(final ModelHistory index, final String path)
    throws IOException, ParseException {
        final XmlElement xml = storage.readXml(index, path);

        if (xml != null) {
            fixXml(xml);
            for (int i = 0; i < loadListeners.size(); i++) {
                ((ElementLoadListener) loadListeners.get(i)).updateStatus(xml);
            }
        }

        return xml;
    }

    /**
     * Listeners are kept for the loader's lifetime; this class has no way to remove one.
     */
    public void addListener(final ElementLoadListener listener) {
        loadListeners.add(listener);
    }

    public static void main(String[] args) {
        Logger.setEnabled(true);

        final UmlProject currentProject = new UmlProject();

        currentProject.open(new File("C:\\jdk.vpp"), false, null);
        try {
            ModelNode2 element = currentProject.getChangeTracker().findElement(
                    "_YSqo3CGAqAKZmRq");

            element.release();
            element.deleteElement(new NoOpListener());
            Logger.info("deleted");
            Logger.debug(String.valueOf(currentProject.getChangeTracker().findElement(
                    "Rnmqo3CGAqAKZsK3")));
        } catch (final Exception e) {
            Logger.info(e);
        }
    }

    private static void dumpDiagrams(final UmlProject currentProject) {
        try {
            final DiagramElement4[] d = currentProject.getDiagramContainer()
                .getDiagrams();
            final int len = d == null ? 0 : d.length;

            for (int i = 0; i < len; i++) {
                final DiagramElement4 diagram = d[i];

                Logger.info(
                        "Diagram: " + diagram.getTitle() + ", " +
                        diagram.getOwnerName() + ", " +
                        diagram.hashCode());

                final Iterator iterator = diagram.iterateElements();

                while (iterator.hasNext()) {
                    final DiagramElement2 pe = (DiagramElement2) iterator
                        .next();
                    final ModelNode2 o = pe.getElementModel();

                    Logger.info(
                            ">>: " + pe.getUniqueId() + ", " +
                            pe.getName() + ", " +
                            pe.hashCode() + ", " +
                            o.getName() + ", " +
                            o.hashCode());
                }
            }
        } finally {
            currentProject.dispose();
        }
    }

    /**
     * Every element is registered with the change tracker. It is also put in the batch cache under
     * the record's node key, but only while a batch is open and the calling thread is not inside
     * flushPending.
     */
    public void cacheElement(final ModelNode2 element,
            final XmlElement xml) {
        final String id = threadKey();

        if (!activeThreads.containsKey(id)) {
            if (elementCache != null) {
                elementCache.put(createNodeKey(xml),
                        new CachedEntry(element, xml));
            }
            getChangeTracker().register(element);
        } else {
            getChangeTracker().register(element);
        }
    }

    /**
     * Adds entry unless one with the same owner, compared by identity, is already present.
     */
    void registerModel(final ModelEntry entry) {
        final Object[] entries = recentEntries.toArray();
        final int len = entries.length;
        boolean match = false;
        final ModelNode2 owner = entry.getOwner();

        for (int i = 0; !match && i < len; i++) {
            if (((ModelEntry) entries[i]).getOwner() == owner) {
                match = true;
            }
        }
        if (!match) {
            recentEntries.add(entry);
        }
    }

    /**
     * Removes the first entry whose owner is element, compared by identity, and reports whether
     * one was found.
     */
    boolean unregisterModel(final ModelNode2 element) {
        final Object[] entries = recentEntries.toArray();
        final int len = entries.length;
        boolean match = false;

        for (int i = 0; !match && i < len; i++) {
            if (((ModelEntry) entries[i]).getOwner() == element) {
                recentEntries.remove(i);
                match = true;
            }
        }

        return match;
    }

    /**
     * Set by markNeedsSave and cleared by onSaveRequested before committing, so each mark leads to
     * at most one commit.
     */
    private boolean needsSave;

    public void markNeedsSave() {
        needsSave = true;
    }

    @Override
    public void onSaveRequested(final UmlProject currentProject) {
        if (needsSave) {
            needsSave = false;
            currentProject.commitChanges();
        }
    }

    private ArrayList deferredModels;
    private ArrayList deferredCloses;

    /**
     * The list is created on first use and holds each element once, by equals.
     */
    public void deferModel(final ModelNode2 element) {
        if (deferredModels == null) {
            deferredModels = new ArrayList<ModelNode2>(20);
        }
        if (!deferredModels.contains(element)) {
            deferredModels.add(element);
        }
    }

    /**
     * Same lazy, duplicate-free list as deferModel, drained by onProjectClose.
     */
    public void deferClose(final ModelNode2 element) {
        if (deferredCloses == null) {
            deferredCloses = new ArrayList<ModelNode2>(20);
        }
        if (!deferredCloses.contains(element)) {
            deferredCloses.add(element);
        }
    }

    /**
     * Drains both deferred lists: registerChange on each deferred model, commitChange on each
     * deferred close, which must be a ModelElement35. The lists are then dropped, so the next
     * defer starts a new one.
     */
    @Override
    public void onProjectClose(final UmlProject currentProject) {
        if (deferredModels != null) {
            for (final Object o : deferredModels) {
                final ModelNode2 m = (ModelNode2) o;

                m.registerChange();
            }
            deferredModels = null;
        }
        if (deferredCloses != null) {
            for (final Object o : deferredCloses) {
                final ModelNode2 m = (ModelNode2) o;

                ((ModelElement35) m).commitChange();
            }
            deferredCloses = null;
        }
    }

    private ArrayList deferredDiagrams;
    private ArrayList deferredFiles;

    /**
     * The list is created on first use and holds each diagram once; onDiagramsSaved drains it.
     */
    public void deferDiagram(final DiagramElement4 diagram) {
        if (deferredDiagrams == null) {
            deferredDiagrams = new ArrayList<DiagramElement4>(20);
        }
        if (!deferredDiagrams.contains(diagram)) {
            deferredDiagrams.add(diagram);
        }
    }

    /**
     * The list is created on first use and holds each info once; onFilesSaved drains it.
     */
    public void deferFile(final NamedElementInfo info) {
        if (deferredFiles == null) {
            deferredFiles = new ArrayList<NamedElementInfo>(20);
        }
        if (!deferredFiles.contains(info)) {
            deferredFiles.add(info);
        }
    }

    /**
     * Calls onProjectSaved once on each deferred diagram, then clears the list.
     */
    @Override
    public void onDiagramsSaved(final UmlProject currentProject) {
        if (deferredDiagrams != null) {
            for (final Object o : deferredDiagrams) {
                final DiagramElement4 m = (DiagramElement4) o;

                m.onProjectSaved();
            }
            deferredDiagrams = null;
        }
    }

    /**
     * Deferred diagram elements are refreshed; ElementLocation entries are marked deleted under an
     * address made of the owning diagram's unique id, a colon and the location name; other entries
     * are ignored. Example: owner id d1 and name n give the address d1:n.
     */
    @Override
    public void onFilesSaved(final UmlProject currentProject) {
        if (deferredFiles != null) {
            for (final Object o : deferredFiles) {
                if (o instanceof DiagramElement2) {
                    ((DiagramElement2) o).refresh();
                } else if (o instanceof ElementLocation) {
                    final ElementLocation location = (ElementLocation) o;
                    final WriteOptions diagram = location.getOwner();

                    currentProject.markDeleted(new TypeRef(new StringBuffer(
                                diagram.getUniqueId()).append(":")
                            .append(location.getName()).toString()));
                }
            }
            deferredFiles = null;
        }
    }
}
