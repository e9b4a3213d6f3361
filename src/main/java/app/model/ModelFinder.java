/*
 * Resolves model XML elements by key across a project and, unless turned off, every project it
 * links to directly or indirectly. Each public lookup turns its input into a key plus a ModelIndex
 * from findIndexForName, and findModelInIndex then checks a cache before loading. Loading reads
 * the archive entry that the index's history names for the key, or else scans the property values
 * of the index's element. Found elements go into modelCache and keys that matched nothing go into
 * missingKeys, so this instance does not load either again. Lookups can recurse through buildIndex
 * and findModelByName, so a depth counter keeps a per-project visited set alive until the
 * outermost lookup returns.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

public class ModelFinder {
    /**
     * Project where every index search starts; its linked projects are added only when
     * includeDependencies is true.
     */
    private final UmlProject repository;
    private final boolean includeDependencies;
    /**
     * Key to loaded element; entries are only ever added here, so a cached element is returned for
     * the lifetime of this finder.
     */
    private final Map modelCache = new HashMap();
    /**
     * Keys that loadModelFromIndex searched without a match; findModelInIndex skips loading for
     * them and returns null unless the key is also cached.
     */
    private final Collection missingKeys = new HashSet();

    /**
     * Searches linked projects as well as the given one.
     */
    public ModelFinder(final UmlProject repository) {
        this.repository = repository;
        includeDependencies = true;
    }

    /**
     * b chooses whether linked projects are searched (true) or only the given project (false).
     */
    public ModelFinder(final UmlProject repository, final boolean b) {
        this.repository = repository;
        includeDependencies = b;
    }

    public XmlElement findModelByItem(final ModelLink modelLink) {
        return findModelByKey(modelLink.getFileRef());
    }

    /**
     * The key is the owner's unique id, a colon, then the name, so an owner id "P1" and name
     * "Main" give "P1:Main"; the true flag makes buildIndex take diagram indexes rather than model
     * indexes.
     */
    public XmlElement findModelByReference(final ElementLocation elementLocation) {
        return findModelByKeyFlagged(new TypeRef(elementLocation.getOwner().getUniqueId() + ':' + elementLocation.getName()), true);
    }

    /**
     * The path of typeRef picks the index and its key picks the element; the false flag selects
     * model indexes.
     */
    public XmlElement findModelByKey(final TypeRef typeRef) {
        return findModelInIndex(typeRef.getKey(), findIndexForName(typeRef.getPath(), false));
    }

    public XmlElement findModelByKeyFlagged(final TypeRef typeRef, final boolean b) {
        return findModelInIndex(typeRef.getKey(), findIndexForName(typeRef.getPath(), b));
    }

    /**
     * The same string serves as the name for choosing the index and, through TypeRef, as the
     * element key.
     */
    public XmlElement findModelByName(final String keyForName, final boolean b) {
        return findModelInIndex(new TypeRef(keyForName).getKey(), findIndexForName(keyForName, b));
    }

    /**
     * A null index is only logged and does not mark the key missing, so a later call with a real
     * index can still load it; any exception from loading is logged and null is returned.
     */
    public XmlElement findModelInIndex(final String key, final ModelIndex modelIndex) {
        XmlElement xmlElement = (XmlElement) modelCache.get(key);
        if (xmlElement == null && !missingKeys.contains(key)) {
            try {
                if (modelIndex != null) {
                    xmlElement = loadModelFromIndex(key, modelIndex);
                } else {
                    Logger.log("Null model index when find model: " + key);
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
        return xmlElement;
    }

    /**
     * Tries the history's archive entry first and the index element's properties second, returning
     * the first match. If the history has no path for s, the archive has no such entry, the stream
     * is null or parsing yields null, the element scan still runs. An exception leaves s unmarked,
     * so it can be tried again.
     */
    private XmlElement loadModelFromIndex(final String s, final ModelIndex modelIndex) throws Exception, ParseException, IOException {
        if (modelIndex.history != null) {
            final ModelHistory history = modelIndex.history;
            final String path = history.getEntryPath(s);
            if (path != null) {
                final ResourceFile file = modelIndex.project.getArchive().findEntry(history.pathOf(path));
                if (file != null) {
                    final InputStream stream = file.openInputStream();
                    if (stream != null) {
                        try {
                            final XmlElement model = new XmlReader(stream, "UTF-8").read();
                            if (model != null) {
                                modelCache.put(s, model);
                                return model;
                            }
                        } finally {
                            // Closes the stream whether or not parsing throws.
                            stream.close();
                        }
                    }
                }
            } else {
                Logger.log("Null model path when find model: " + s);
            }
        }
        if (modelIndex.element != null) {
            final PropertyValue[] properties = modelIndex.element.getProperties();
            // A null property array is treated as empty.
            for (int length = (properties == null) ? 0 : properties.length, i = 0; i < length; ++i) {
                final PropertyValue propertyValue = properties[i];
                if (propertyValue.getValue() != null) {
                    final Object value = propertyValue.getValue();
                    // XmlElement[] is tested before Object[], so typed arrays take this branch;
                    // the Object[] branch handles other arrays and checks only their XmlElement
                    // entries.
                    if (value instanceof XmlElement[]) {
                        final XmlElement[] array = (XmlElement[]) value;
                        for (int length2 = (array == null) ? 0 : array.length, j = 0; j < length2; ++j) {
                            final XmlElement xmlElement = array[j];
                            if (xmlElement.getId().equals(s)) {
                                modelCache.put(s, xmlElement);
                                return xmlElement;
                            }
                        }
                    } else if (value instanceof XmlElement) {
                        final XmlElement xmlElement2 = (XmlElement) value;
                        if (xmlElement2.getId().equals(s)) {
                            modelCache.put(s, xmlElement2);
                            return xmlElement2;
                        }
                    } else if (value instanceof Object[]) {
                        final Object[] array2 = (Object[]) value;
                        for (int length4 = (array2 == null) ? 0 : array2.length, k = 0; k < length4; ++k) {
                            if (array2[k] instanceof XmlElement) {
                                final XmlElement xmlElement3 = (XmlElement) array2[k];
                                if (xmlElement3.getId().equals(s)) {
                                    modelCache.put(s, xmlElement3);
                                    return xmlElement3;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when neither source held an element with id s.
        missingKeys.add(s);
        return null;
    }

    /**
     * Paired with exitLookup in findIndexForName; nested lookups raise the depth so the visited
     * sets survive until the outermost call ends.
     */
    private void enterLookup() {
        lookupDepth++;
    }

    private void exitLookup() {
        if (--lookupDepth == 0) {
            pathCache.clear();
        }
    }

    private int lookupDepth;
    /**
     * Project id to the set of keys already tried during the current outer lookup; this stops a
     * nested lookup for the same project and key, such as a namespace that resolves back to
     * itself, from building that index again.
     */
    private Hashtable pathCache = new Hashtable();

    private void markVisited(final String key, final String s) {
        HashSet value = (HashSet) pathCache.get(key);
        if (value == null) {
            value = new HashSet();
            pathCache.put(key, value);
        }
        if (!value.contains(s)) {
            value.add(s);
        }
    }

    private boolean isVisited(final String key, final String s) {
        final HashSet set = (HashSet) pathCache.get(key);
        return set != null && set.contains(s);
    }

    /**
     * Projects are tried in collection order, starting project first. An index whose history has
     * an entry path for the key is returned at once; otherwise the first non-null index is kept.
     * With projects A and B, where A gives an index without such an entry and B's history has one,
     * B's index is returned; if neither has an entry, A's is. Pairs already visited by an
     * enclosing lookup are skipped, so a nested call for the same name can return null.
     */
    public ModelIndex findIndexForName(final String s, final boolean b) {
        UmlProject[] collectRepositories = null;
        if (includeDependencies) {
            collectRepositories = collectRepositories(repository);
        } else {
            collectRepositories = new UmlProject[]{repository};
        }
        
        ModelIndex best = null;
        final int length = collectRepositories.length;
        try {
            enterLookup();
            for (int i = 0; i < length; ++i) {
                final String projectId = collectRepositories[i].getProjectId();
                final String key = new TypeRef(s).getKey();
                if (!isVisited(projectId, key)) {
                    this.markVisited(projectId, key);
                    final ModelIndex index = buildIndex(collectRepositories[i], s, b);
                    if (index != null) {
                        // Returning here still runs the finally block, so the depth is always
                        // lowered.
                        if (index.history != null && index.history.getEntryPath(new TypeRef(s).getKey()) != null) {
                            return index;
                        }
                        if (best == null) {
                            best = index;
                        }
                    }
                }
            }
        } finally {
            exitLookup();
        }
        if (best != null) {
            return best;
        }
        return null;
    }

    /**
     * With no parent address, s is top-level and the project's diagram or model index is used,
     * chosen by b. With a parent, the AddressUtil must also be a ModelLoader or the cast throws
     * ClassCastException; b then picks the namespace's diagram index or its parent index.
     */
    public ModelIndex buildIndex(final UmlProject umlProject, final String s, final boolean b) {
        final AddressUtil addressUtil = umlProject.getAddressUtil();
        if (addressUtil != null) {
            ModelHistory modelHistory = null;
            Object realname = null;
            final String namespace = AddressUtil.getParentAddress(s);
            if (namespace == null) {
                if (b) {
                    modelHistory = addressUtil.getDiagramIndex();
                } else {
                    modelHistory = addressUtil.getModelIndex();
                }
            } else if (b) {
                modelHistory = ((ModelLoader) addressUtil).getDiagramIndexOf(namespace);
            } else {
                modelHistory = ((ModelLoader) addressUtil).getParentIndexFor(new TypeRef(namespace));
                if (modelHistory == null) {
                    // With no history for the namespace, the namespace is resolved as an
                    // element and used as the index element, whose values hold s inline.
                    realname = this.findModelByName(namespace, b);
                }
            }
            // The index keeps umlProject so loadModelFromIndex reads archive entries from the
            // project the index came from.
            if (modelHistory != null || realname != null) {
                return new ModelIndex(modelHistory, (XmlElement) realname, umlProject);
            }
        }
        return null;
    }

    /**
     * Depth-first, so the start project comes first and each linked project follows the project
     * that links to it.
     */
    public static UmlProject[] collectRepositories(final UmlProject umlProject) {
        final ArrayList<UmlProject> list = new ArrayList<UmlProject>();
        collectRepositoriesInto(umlProject, list);
        final UmlProject[] array = new UmlProject[list.size()];
        list.toArray(array);
        return array;
    }

    private static void collectRepositoriesInto(final UmlProject umlProject, final Collection collection) {
        // Adding each project once stops cycles among linked projects from recursing forever.
        if (collection.contains(umlProject)) {
            return;
        }
        collection.add(umlProject);
        final LinkedProjects linkedProjects = umlProject.getLinkedProjects(false);
        if (linkedProjects != null) {
            final LinkedProjectRef[] links = linkedProjects.getLinks();
            for (int length = (links == null) ? 0 : links.length, i = 0; i < length; ++i) {
                // Links that cannot be opened (null) are skipped, along with anything reachable
                // only through them.
                final UmlProject linked = links[i].openProject(umlProject, true);
                if (linked != null) {
                    collectRepositoriesInto(linked, collection);
                }
            }
        }
    }

    /**
     * With no tracker, or in "Realname" mode, returns the element's own name. Otherwise the
     * tracker's translator supplies the "name" value for the current mode of the loaded element
     * with the record's id; a record whose element is not loaded gives its own name.
     */
    public static String resolveDisplayName(final XmlElement xmlElement, final ChangeTracker changeTracker) {
        if (changeTracker != null) {
            final String mode = changeTracker.getTranslationLanguage();
            if (!"Realname".equals(mode)) {
                final ModelNode2 loaded = changeTracker.findElement(xmlElement.getId());
                if (loaded != null) {
                    return changeTracker.getTranslator().getValue((ModelElement35) loaded, mode, "name").value;
                }
            }
        }
        return xmlElement.getName();
    }

    private static ElementNaming createNameAccessor(final XmlElement xmlElement, final ChangeTracker changeTracker) {
        return new ElementDelegate(xmlElement, changeTracker);
    }
}
