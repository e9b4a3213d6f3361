/*
 * Builds a flat array of ModelElementInfo4 nodes for the project's model elements, used to map
 * user ids. On the first getNodes call it reads every spec file listed in the project's model
 * index and recursively turns each XML element, its properties and its child containers into
 * linked nodes. It then merges in the live model nodes from the change tracker, along with their
 * children. One Hashtable keyed by id removes duplicates across both passes and lets references to
 * already-built elements be reused; it is emptied once the array is taken. While specs are walked,
 * a progress listener or the log gets a count at most about once per interval.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds the collection of cached objects for the user id mapping.
 */
public class ModelCacheBuilder {
    private UmlProject context;
    /**
     * Working map from id to node, shared by the spec pass and the live-model pass; it is only
     * filled during getNodes and is cleared afterwards.
     */
    private Hashtable cache;

    static private final long REFRESH_INTERVAL_MS = 1000L;
    /**
     * Wall-clock time in milliseconds at which the next progress report is due.
     */
    private long nextUpdateTime;
    private ProgressListener progressListener;

    /**
     * Result of the first getNodes call; while it is null, the next call rebuilds the whole cache.
     */
    private ModelElementInfo4[] nodes;

    /**
     * Defines a new ModelCacheBuilder
     *
     * @param ctx             the parent project context
     * @param progressListener to progress info messages to
     */
    public ModelCacheBuilder(UmlProject ctx, ProgressListener progressListener) {
        initialize(ctx, progressListener);
    }

    /**
     * Initializes the builder
     */
    private void initialize(UmlProject ctx, ProgressListener progressListener) {
        // context
        setContext(ctx);

        // cache
        setCache(new Hashtable());

        // progressListener
        setProgressListener(progressListener);
    }

    private void setContext(UmlProject ctx) {
        this.context = ctx;
    }

    private UmlProject getContext() {
        return this.context;
    }

    /**
     * Sets the cache of nodes keyed by id
     */
    private void setCache(Hashtable cache) {
        this.cache = cache;
    }

    /**
     * Returns the cache of nodes
     */
    private Hashtable getCache() {
        return this.cache;
    }

    /**
     * Gets the node for the spec from the cache, creating it if missing
     */
    private ModelElementInfo4 getOrCreateNode(XmlElement spec, UmlProject ctx, TypeRef ref) {

        Hashtable cache = getCache();
        // The node is keyed by the spec's id, not by the derived ref, so a second spec with the
        // same id reuses the first node and is not read again.
        ModelElementInfo4 node = (ModelElementInfo4)cache.get(spec.getId());
        if (node == null) {
            node = new ModelElementInfo4();
            node.setModel(ctx);
            node.setElementId(ref);
            // The node is cached only after readFrom returns, so anything readFrom looks up
            // through this builder will not find this spec's own node yet.
            node.readFrom(spec, this);
            cache.put(spec.getId(), node);
        }
        return node;
    }

    private ModelElementInfo4 getOrCreateNodeFor(ModelItem3 item) {

        Hashtable cache = getCache();
        // Keyed by the item's element id, in the same table that holds nodes built from spec
        // files.
        ModelElementInfo4 node = (ModelElementInfo4)cache.get(item.getElementId());
        if (node == null) {
            node = new ModelElementInfo4();
            if (item instanceof ModelNode2) {
                ModelNode2 modelNode = (ModelNode2)item;
                // A model node gets a reference built from its type name and a link gets its file
                // reference; any other item type is cached without an element id.
                node.setElementId(new TypeRef(modelNode.getTypeName()));
            }
            else if (item instanceof ModelLink) {
                node.setElementId(((ModelLink)item).getFileRef());

            }
            node.setDiagramElement(item);
            cache.put(item.getElementId(), node);
        }
        return node;
    }

    private ModelElementInfo4 lookupNode(XmlElement spec) {
        return getNodeById(spec.getId());
    }

    /**
     * Get the node by user id
     */
    private ModelElementInfo4 getNodeById(String specID) {
        return (ModelElementInfo4)getCache().get(specID);
    }

    private ModelElementInfo4[] collectNodes() {
        Hashtable cache = getCache();
        // Array sized to the current cache, so it holds exactly one entry per distinct key.
        ModelElementInfo4[] nodes = new ModelElementInfo4[cache.size()];
        cache.values().toArray(nodes);

        return nodes;
    }

    /**
     * Update the node cache
     */
    private void setNodes(ModelElementInfo4[] nodes) {
        this.nodes = nodes;
    }

    /**
     * Get the node cache
     */
    public ModelElementInfo4[] getNodes() {
        if (this.nodes == null) {
            UmlProject ctx = getContext();
            // Order matters: spec files are read first, so later live model items with the same
            // key update those nodes instead of creating new ones.
            registerBlockNodes(ctx);
            linkElementChildren(ctx);
            setNodes(collectNodes());

            // Clearing leaves the node array intact, but getNodeById and lookupNode return null
            // from here on.
            getCache().clear();
        }
        return this.nodes;
    }

    /**
     * Adds the model nodes and their children to the cache
     */
    private void linkElementChildren(UmlProject ctx) {
        ChangeTracker model = ctx.getChangeTracker();
        ModelNode2[] nodes = model.getModels();
        if (nodes != null) {
            for (ModelNode2 node : nodes) {
                if (node != null) {
                    ModelElementInfo4 mei = getOrCreateNodeFor(node);
                    // A top-level model node always replaces any diagram element already on its
                    // entry.
                    mei.setDiagramElement(node);
                    Iterator itr = node.childIterator();
                    if (itr != null) {
                        while (itr.hasNext()) {
                            ModelItem3 child = (ModelItem3)itr.next();
                            ModelElementInfo4 childMei = getOrCreateNodeFor(child);
                            ModelItem3 childItem = childMei.getDiagramElement();

                            // A child's existing element is replaced only if it is missing or is a
                            // link, so an entry holding a real node is not overwritten by a later
                            // child reference.
                            if (childItem == null || childItem instanceof ModelLink) {
                                childMei.setDiagramElement(child);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds nodes from the spec files listed in the project history
     */
    private void registerBlockNodes(UmlProject ctx) {
        // Starts the throttle, so the first progress report comes one interval after the pass
        // begins.
        setNextUpdateTime(computeNextUpdateTime());

        AddressUtil url = ctx.getAddressUtil();

        // A project never saved has no address book and so no spec files.
        ModelHistory history = url != null ? url.getModelIndex() : null;
        if (history != null) {
            String[] entries = history.getEntryNames();
            if (entries != null) {

                for (String entry : entries) {
                    // Entry name → stored relative path → path used to open it in the archive.
                    String filename = history.pathOf(history.getEntryPath(entry));
                    XmlElement spec = readSpecFile(ctx, history, filename);
                    if (spec != null) {
                        // Each top-level spec is its own parent, and both its ref and its parent
                        // ref are built from its id.
                        buildNode(ctx, spec, new TypeRef(spec.getId()), spec, new TypeRef(spec.getId()));
                    }
                }
            }
        }
    }

    private ModelElementInfo4 buildNode(
        UmlProject ctx,
        XmlElement spec,
        TypeRef ref,
        XmlElement parent,
        TypeRef parentRef)
    {
        // Called on every visit, so progress can be reported even during deep recursion.
        setNextUpdateTime(refreshProgress(getNextUpdateTime()));

        ModelElementInfo4 node = getOrCreateNode(spec, ctx, ref);
        // The flag marks a node as already visited; returning early stops cycles and repeated
        // traversal when specs reference each other.
        if (node.isTransientFlag()) {
            return node;
        }

        node.setTransientFlag(true);

        // recurse on properties
        PropertyValue[] kids = spec.getProperties();
        if (kids != null) {

            for (PropertyValue cspec : kids) {
                String propKey = cspec.getName();
                Object propValue = cspec.getValue();

                if (propValue instanceof Object[]) {
                    Object[] arr = (Object[])propValue;

                    // Reset on every element, so a failed lookup never reuses the previous
                    // element's node.
                    ModelElementInfo4 mei = null;
                    for (Object obj : arr) {
                        mei = null;
                        if (obj instanceof XmlElement) {
                            XmlElement cspec1 = (XmlElement)(obj);
                            // An embedded element's ref is the owner path, then "$", then its id;
                            // for example, path "a" and id "b" give "a$b". It keeps the outer
                            // parent and parent ref.
                            mei = buildNode(ctx, cspec1, new TypeRef(ref.getPath() + "$" + cspec1.getId()), parent, parentRef);
                        }
                        else if (obj instanceof TypeRef) {
                            TypeRef ref2 = (TypeRef)obj;
                            // A reference is satisfied from the cache first; only when the cache
                            // has nothing is the spec resolved and built, with the resolved spec
                            // as its own parent.
                            mei = getNodeById(ref2.getId());
                            if (mei == null) {
                                XmlElement cspec1 = resolveSpecFromModel(ctx, ref2);
                                if (cspec1 != null) {
                                    mei = buildNode(ctx, cspec1, ref2, cspec1, ref2);
                                }
                            }
                        }

                        if (mei != null) {
                            // The property name decides the role: relationships from this element
                            // are added as linked, those to it as details, and end relationships
                            // as attributes or operations. Any other array property is built but
                            // not attached.
                            if ("FromSimpleRelationships".equals(propKey)) {
                                node.addLinked(mei);
                            }
                            else if ("ToSimpleRelationships".equals(propKey)) {
                                node.addDetail(mei);
                            }
                            else if ("FromEndRelationships".equals(propKey)) {
                                node.addAttribute(mei);
                            }
                            else if ("ToEndRelationships".equals(propKey)) {
                                node.addOperation(mei);
                            }
                        }
                    }
                }
                else if (propValue instanceof XmlElement) {
                    XmlElement cspec1 = (XmlElement)(propValue);
                    // buildNode always returns a node, because getOrCreateNode never returns null,
                    // so this check only matters for the reference branch.
                    ModelElementInfo4 mei = buildNode(
                                                ctx,
                                                cspec1,
                                                new TypeRef(ref.getPath() + "$" + cspec1.getId()),
                                                parent,
                                                parentRef);

                    if (mei != null) {
                        // Single-valued properties set one slot each: parent, group, previous,
                        // next or wrapper. For a repeated name, the last value wins.
                        if ("fromModel".equals(propKey)) {
                            node.setParentInfo(mei);
                        }
                        else if ("toModel".equals(propKey)) {
                            node.setGroupInfo(mei);
                        }
                        else if ("from".equals(propKey)) {
                            node.setPrevious(mei);
                        }
                        else if ("to".equals(propKey)) {
                            node.setNext(mei);
                        }
                        else if ("EndModelElement".equals(propKey)) {
                            node.setWrapper(mei);
                        }
                    }
                }
                else if (propValue instanceof TypeRef) {
                    TypeRef mlref = (TypeRef)(propValue);

                    ModelElementInfo4 mei = getNodeById(mlref.getId());
                    if (mei == null) {
                        // Same lookup-then-resolve order as for references inside arrays.
                        XmlElement cspec1 = resolveSpecFromModel(ctx, mlref);
                        if (cspec1 != null) {
                            mei = buildNode(ctx, cspec1, mlref, cspec1, mlref);
                        }
                    }
                    if (mei != null) {
                        if ("fromModel".equals(propKey)) {
                            node.setParentInfo(mei);
                        }
                        else if ("toModel".equals(propKey)) {
                            node.setGroupInfo(mei);
                        }
                        else if ("from".equals(propKey)) {
                            node.setPrevious(mei);
                        }
                        else if ("to".equals(propKey)) {
                            node.setNext(mei);
                        }
                        else if ("EndModelElement".equals(propKey)) {
                            node.setWrapper(mei);
                        }
                    }
                }
            }
        }

        // containers
        Object[] elems = spec.getChildren();
        if (elems != null) {

            for (Object obj : elems) {
                if (obj instanceof XmlElement) {
                    XmlElement cspec1 = (XmlElement)(obj);

                    // A contained element's ref uses ":" as the separator, unlike the "$" used for
                    // elements held in properties.
                    ModelElementInfo4 mei = buildNode(
                                                ctx,
                                                cspec1,
                                                new TypeRef(ref.getPath() + ":" + cspec1.getId()),
                                                parent,
                                                parentRef);
                    // Safe without a null check because buildNode never returns null.
                    mei.setOwner(node);
                    node.addChild(mei);
                }
                else if (obj instanceof TypeRef) {
                    TypeRef ref2 = (TypeRef)obj;
                    ModelElementInfo4 mei = getNodeById(ref2.getId());

                    if (mei == null) {
                        XmlElement cspec1 = resolveSpecFromModel(ctx, ref2);
                        if (cspec1 != null) {
                            mei = buildNode(ctx, cspec1, ref2, cspec1, ref2);
                        }
                    }
                    // An unresolvable reference is skipped, so the child is dropped silently.
                    if (mei != null) {
                        mei.setOwner(node);
                        node.addChild(mei);
                    }
                }
            }
        }

        return node;
    }

    /**
     * Reads a spec file
     */
    private XmlElement readSpecFile(UmlProject ctx, ModelHistory history, String aFlexFileName) {
        InputStream inputStream = null;
        try {
            // Returns null, without logging, when the history or filename is missing, the archive
            // has no entry or no stream opens.
            if (history == null || aFlexFileName == null) {
                return null;
            }

            ProjectArchive2 ref = ctx.getArchive();
            ResourceFile pf = ref.findEntry(aFlexFileName);
            if (pf == null) {
                return null;
            }
            inputStream = pf.openInputStream();
            if (inputStream == null) {
                return null;
            }

            // The stream is parsed as UTF-8. Any exception is logged and leads to null, and the
            // finally block closes the stream in every case.
            XmlReader reader = new XmlReader(inputStream, "UTF-8");
            return reader.read();
        }
        catch (Exception e) {
            Logger.error(e);
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
        return null;
    }

    /**
     * Package-level entry point that resolves against this builder's own project.
     */
    XmlElement resolveSpec(TypeRef ref) {
        return resolveSpecFromModel(getContext(), ref);
    }

    private XmlElement resolveSpecFromModel(UmlProject ctx, TypeRef ref) {
        ReferenceResolver referenceResolver = new ReferenceResolver();

        ModelMapping mlref = referenceResolver.parseModelRef(ref.getPath());
        // A ref that names a different project yields null; a ref with no project name, or one
        // whose name matches the title, goes on to the search.
        if (mlref != null && !equalsSafe(mlref.getProjectName(), ctx.getProjectTitle())) {
            return null;
        }

        ModelFinder finder = new ModelFinder(ctx);
        XmlElement spec = finder.findModelByKey(ref);
        if (spec == null) {
            // When the direct lookup fails, this recurses up the address: it resolves the parent
            // and searches its children first, then elements held directly or in arrays in its
            // properties. The first id match is returned.
            String requestedParentPath = AddressUtil.getParentAddress(ref.getPath());
            if (requestedParentPath != null) {
                XmlElement parentElement = resolveSpecFromModel(ctx, new TypeRef(requestedParentPath));
                if (parentElement != null) {
                    Object[] elems = parentElement.getChildren();

                    if (elems != null) {

                        for (Object obj : elems) {
                            if (obj instanceof XmlElement) {
                                XmlElement spec1 = (XmlElement)(obj);
                                if (spec1.getId().equals(ref.getId())) {
                                    return spec1;
                                }
                            }
                        }
                    }

                    PropertyValue[] kids = parentElement.getProperties();
                    if (kids != null) {

                        for (PropertyValue cspec : kids) {
                            Object propValue = cspec.getValue();
                            if (propValue instanceof Object[]) {
                                Object[] arr = (Object[])propValue;

                                for (Object obj : arr) {
                                    if (obj instanceof XmlElement) {
                                        XmlElement spec1 = (XmlElement)(obj);
                                        if (spec1.getId().equals(ref.getId())) {
                                            return spec1;
                                        }
                                    }
                                }
                            }
                            else if (propValue instanceof XmlElement) {
                                XmlElement spec1 = (XmlElement)(propValue);
                                if (spec1.getId().equals(ref.getId())) {
                                    return spec1;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null when neither the direct lookup nor the parent search found the id.
        return spec;
    }


    /**
     * Sets the source of progress messages
     */
    private void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Returns the source of progress messages
     */
    private ProgressListener getProgressListener() {
        return this.progressListener;
    }

    /**
     * Sets the time of the next update
     */
    private void setNextUpdateTime(long nextUpdateTime) {
        this.nextUpdateTime = nextUpdateTime;
    }

    /**
     * Returns the time of the next update
     */
    private long getNextUpdateTime() {
        return this.nextUpdateTime;
    }

    /**
     * Computes the time of the next update
     */
    private long computeNextUpdateTime() {
        return System.currentTimeMillis() + REFRESH_INTERVAL_MS;
    }

    /**
     * Reports progress once the update time is reached and returns the time of the next update
     */
    private long refreshProgress(long nextUpdateTime) {
        long updatedTime = nextUpdateTime;
        // Reports only once the due time is reached; for example, with 5000 due and now 5200, it
        // reports and returns 6200 at the default interval. Otherwise it returns the due time
        // unchanged.
        if (System.currentTimeMillis() >= updatedTime) {
            Hashtable cache = getCache();
            ProgressListener progressListener = getProgressListener();
            if (progressListener != null) {
                String msg =
                    MessageCatalog.getInstance().format("Retrieving user id: {0} retrieved. Please wait.", String.valueOf(cache.size()));
                progressListener.showMessage(msg);
            }
            else {
                Logger.info("Retrieving user id information: " + cache.size() + " retrieved.");
            }

            updatedTime = System.currentTimeMillis() + REFRESH_INTERVAL_MS;
        }
        return updatedTime;
    }

    /**
     * Posts a progress message
     */
    public boolean notifyProgress(String msg) {
        ProgressListener progressListener = getProgressListener();
        if (progressListener != null) {
            progressListener.showMessage(msg);
            return true;
        }
        return false;
    }

    private void addToContext(UmlProject ctx, TypeRef ref) {
        ctx.markModified(ref);
    }

    private void removeFromContext(UmlProject ctx, TypeRef ref) {
        ctx.markDeleted(ref);
    }

    /**
     * Writes the spec to the file mapped to the ref's id. The local model index is used when the
     * ref's path has no project id, otherwise the index for that ref. A missing entry is added
     * first. Failures are logged as warnings and not rethrown.
     */
    private void applyNodeProperties(UmlProject ctx, XmlElement spec, TypeRef ref) {
        try {
            AddressUtil url = ctx.getAddressUtil();
            String key = ref.getId();
            ModelHistory history = null;
            if (AddressUtil.projectIdOf(ref.getPath()) == null) {
                history = url.getModelIndex();
            }
            else {
                history = url.getIndexFor(ref);
            }
            if (history != null) {
                String relPath = history.getEntryPath(key);
                if (relPath == null) {
                    relPath = history.addEntry(key);
                }
                if (relPath != null) {
                    String osPath = history.pathOf(relPath);
                    if (osPath != null) {
                        url.writeFile(spec, osPath);
                    }
                }
            }
        }
        catch (Exception e) {
            Logger.warn(e);
        }
    }

    private boolean equalsSafe(Object value, Object aThat) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
        return value == aThat || (value != null && value.equals(aThat));
    }
}
