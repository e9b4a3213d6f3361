package app.model;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Static helpers that copy model nodes within or across trackers and link each copy to its
 * original.
 */
public class ModelCopier {

    /**
     * Copies the given model elements.
     */
    public static void copyElements(Component parent, ModelNode2[] elements) {
        // Only component and elements are set here; every other request flag keeps the CopyRequest
        // default.
        CopyRequest copyRequest = new CopyRequest();
        copyRequest.component = parent;
        copyRequest.columns = elements;
        performCopy(copyRequest);
    }

    /**
     * Performs an element copy as part of undoable edit transaction.
     */
    public static void performCopy(CopyRequest copyRequest) {
        Component parent = copyRequest.component;
        ModelNode2[] elements = copyRequest.columns;
        // A null parent, or a null or empty array, does nothing. The first element's tracker and
        // project are used for all elements.
        if (parent != null && elements != null && elements.length > 0) {
            ChangeTracker tracker = elements[0].getRepository();
            UmlProject project = tracker.getProject();
            UndoGroup undoGroup = new UndoGroup();
            undoGroup.start(0);
            CopyFactory copyFactory = CopyFactory.getInstance();
            ElementCache cache = new ElementCache(project, project);
            cache.setEnabled(false);
            // Records originals already copied in this operation, so a node reached both directly
            // and as a child is copied once.
            ArrayList copied = new ArrayList(500);
            // In the background branch the task does the copying under a progress display, and
            // finishProgress runs even if it throws. The elements array is overwritten only in the
            // foreground branch.
            if (copyRequest.enabled) {
                RecursiveDuplicateTask rdt = new RecursiveDuplicateTask(copyRequest, copied,
                														tracker, copyFactory, cache);
                copyRequest.model = rdt;
                copyRequest.clear();
                try {
                    EditorBridge.runWithProgress(parent, rdt);
                } finally {
                    copyRequest.refresh();
                }
            }
            else {
                for (int i = 0; i < elements.length; i++) {
                    // Each entry is replaced by its copy. An entry already copied earlier, for
                    // example as a child of a previous entry, becomes null.
                    elements[i] = copyElement(copied, tracker, copyFactory, cache, elements[i], copyRequest, true);
                }
            }
            undoGroup.end();
        }
    }

    /**
     * Copies the specified element into the specified tracker.
     */
    static ModelNode2 copyElement(ArrayList copied, ChangeTracker tracker,
    							   CopyFactory copyFactory, ElementCache cache,
    							   ModelNode2 element, CopyRequest copyRequest,
    							   boolean linkToDiagram) {
        // Returns null when the element was already copied in this operation. Otherwise progress
        // advances by one per element.
        ModelNode2 newCopy = null;
        if (!copied.contains(element)) {
            copied.add(element);
            //
            // If a progress indicator was supplied, count this element and
            // show its display name as the message.
            //
            ProgressListener progress = copyRequest.model;
            if (progress != null) {
                progress.setProgress(progress.getProgress() + 1);
                progress.setMessage(NameUtil.getDisplayName(element, true, false, true));
            }
            String oldName = element.getName();
            newCopy = copyFactory.createCopy(element, tracker, cache, linkToDiagram);
            if (newCopy instanceof Connector) {
                Connector connector = (Connector)newCopy;
                // Copied connectors start without a route.
                connector.setRoute(null);
            }
            // The copy takes the original's name. The sibling uniqueness check below runs only
            // when both share the same owner.
            newCopy.setName(oldName);
            //
            // If the name of the copy is identical to the name of the
            // original, and the copy element has the same owner, make sure
            // their names are unique among their siblings.
            //
            if (oldName != null && oldName.length() > 0 && ProjectMerger.namesEqual(oldName, newCopy.getName())) {
                ElementOwner owner = newCopy.getParent();
                if (owner != null && owner == element.getParent()) {
                    String typeName = newCopy.getModelType2();
                    int count = owner.countChildren(typeName);
					ArrayList siblingNames = new ArrayList(count - 1);
					Iterator it = owner.childIteratorOfType(typeName);
					if (it != null) {
                        while (it.hasNext()) {
                            siblingNames.add(((ModelNode2)it.next()).getName());
                        }
                    }
                    // incrementSuffix is applied repeatedly until the name matches no sibling's
                    // unique name.
                    if (siblingNames.contains(oldName)) {
                        do {
                            oldName = WorkspaceHelper.getInstance().incrementSuffix(oldName);
                        }
                        while (siblingNames.contains(oldName));
                        newCopy.setName(oldName);
                    }
                }
            }
            //
            // Recursively copy the children of this element if the specified
            // flag is set to true.
            //
            if (copyRequest.modified) {
                ModelNode2[] children = element.getChildArray();
                if (children != null) {
                    int max = children.length;
                    // Stops early only when the progress object is a RecursiveDuplicateTask that
                    // reports cancellation. Children found in the cache still advance the progress
                    // count, so the total stays consistent. Children are copied with linkToDiagram
                    // false; only top-level calls pass true.
                    for (int i = 0; (!(progress instanceof RecursiveDuplicateTask) ||
								     !((RecursiveDuplicateTask)progress).isCancelled()) &&
								    i < max; i++) {
                        ModelNode2 child = children[i];
                        if (!copyFactory.isCopied(cache, child)) {
                            newCopy.addChild(copyElement(copied, tracker, copyFactory, cache, child, copyRequest, false));
                        }
						else {
                            if (progress != null) {
                                progress.setProgress(progress.getProgress() + 1);
                            }
                        }
                    }
                }
            }
        }
        return newCopy;
    }

    /**
     * Collects the elements linked to the specified root element that belong
     * to the specified tracker.
     */
    public static ModelNode2[] collectElementsIn(ModelNode2 root, ChangeTracker tracker) {
        // Returns an empty array, never null. The tracker check is by identity.
        Vector v = new Vector();
        ElementLink[] links = ElementLinks.getLinks(root);
        if (links != null) {
            for (int i = 0; i < links.length; i++) {
                DiagramElement2 diagramElement = links[i].getDiagramElement();
                ModelNode2 element = links[i].getElement();
                //
                // Only collect links without a diagram element whose
                // element belongs to the given tracker.
                //
                if (diagramElement == null && element != null) {
                    ChangeTracker t = element.getRepository();
                    if (t != null && t == tracker) {
						v.add(element);
					}
                }
            }
        }
        ModelNode2[] elements = new ModelNode2[v.size()];
        v.toArray(elements);
        return elements;
    }

    /**
     * Detaches the specified element from its primary.
     */
    public static void detachElement(ModelNode2 element) {
        // Does nothing without a primary. Repeated calls add no further links, because the scan
        // below finds the link created the first time.
        ModelNode2 primary = element.getMirrorSource();
        if (primary != null) {
            //
            // Set the element to be detached and zero-out its owner.
            //
            element.setMirrorSource(null);
            element.setParent(null);
            //
            // Link the element to the primary unless one of its links
            // already points to the primary.
            //
            boolean links = false;
            ElementLink[] nlinks = ElementLinks.getLinksOf(element);
            if (nlinks != null) {
                int max = nlinks.length;
                for (int i = 0; !links && i < max; i++) {
					links = nlinks[i].getElement() == primary;
				}
            }
            if (!links) {
                ElementLinks.link(primary, null, element, null);
            }
        }
    }

    /**
     * Ensures that the owner elements exists in the target tracker by copying
     * them first if required. Returns the copy element.
     */
    public static ModelNode2 ensurePathIn(ModelNode2 element, ChangeTracker tracker) {
        ModelNode2 copy = null;
        // Returns null when the element is already in the tracker, or when any ancestor can be
        // neither found nor copied. Ancestors are listed root first, so for C owned by B owned by
        // A, path is [A, B].
        if (element.getRepository() != tracker) {
            //
            // Traverse the ownership hierarchy of elements to make sure that
            // all of the ancestors exist.
            //
            ModelNode2 owner = element.getParent();
            Vector path = new Vector();
            while (owner != null) {
                path.add(0, owner);
                owner = owner.getParent();
            }
            //
            // Make sure that all of the elements on the ownership path exist
            // in the tracker, copying the missing ones.
            //
            for (int i = 0; i < path.size(); i++) {
                owner = (ModelNode2)path.get(i);
                String elementType = owner.getModelType2();
                String name = owner.getName();
                ModelNode2 match = null;
				// Each ancestor is matched by type and name: the root through the tracker, the
				// others under the previous entry. The path slot is then replaced by its match, so
				// the next step searches inside the target tracker.
				if (i == 0) {
                    //
                    // Look for a root element with the same name, and create
                    // as a copy if it doesn't exist.
                    //
                    match = tracker.findElement(elementType, name);
                    if (match == null) {
                        match = copyElementInto(owner, tracker);
                    }
                }
				else {
                    //
                    // Look for the element with the same name under the tree,
                    // and create as a copy if it doesn't exist.
                    //
                    ModelNode2 parent = (ModelNode2)path.get(i - 1);
                    match = parent.findChild(elementType, name);
                    if (match == null) {
                        match = copyElementInto(owner, tracker);
                        if (match != null) {
                            parent.addChild(match);
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                path.set(i, match);
            }
            //
            // Copy the element under the last element of the path. Make sure
            // that its name is unique among its siblings or in the root
            // tracker.
            //
            copy = copyElementInto(element, tracker);
            if (copy != null) {
                String elementType = element.getModelType2();
                String name = element.getName();
                if (path.size() > 0) {
                    ModelNode2 parent = (ModelNode2)path.get(path.size() - 1);
                    parent.addChild(copy);
                    ModelNode2 match = parent.findChild(elementType, name);
                    int i = 1;
					String derivedName = name;
                    // Tries name, then name2, name3 and so on, because i is pre-incremented from
                    // 1. A unique name is set only when a free name is found. If the lookup
                    // returns the copy itself, its name stays as it is.
                    while (match != null && match != copy) {
                        derivedName = name + ++i;
                        match = parent.findChild(elementType, derivedName);
                    }
                    if (match == null) {
                        copy.setName(derivedName);
                    }
                }
				else {
                    // Same suffix search as above, against the whole tracker for an element with
                    // no owners.
                    ModelNode2 match = tracker.findElement(elementType, name);
                    int i = 1;
					String derivedName = name;
                    while (match != null && match != copy) {
                        derivedName = name + ++i;
                        match = tracker.findElement(elementType, derivedName);
                    }
                    if (match == null) {
                        copy.setName(derivedName);
                    }
                }
            }
        }
        return copy;
    }

    /**
     * Copies the specified element into the specified tracker.
     */
    private static ModelNode2 copyElementInto(ModelNode2 original, ChangeTracker tracker) {
        // Creates an element of the same type in the target tracker, copies its features, and
        // links it back to the original.
        ModelNode2 copy = tracker.createElement(original.getModelType2(), false);
        copyFeatures(original, copy, tracker);
        linkCopy(original, copy);
        return copy;
    }

    /**
     * Links the specified copy element to the specified source.
     */
    public static void linkCopy(ModelNode2 source, ModelNode2 copy) {
        ElementLinks.link(source, null, copy, null);
    }

    /**
     * Copies the features over from the source to the copy.
     */
    private static void copyFeatures(ModelNode2 source, ModelNode2 copy, ChangeTracker tracker) {
        //
        // Copy all of the property values.
        //
        PropertyDescriptor[] descriptors = copy.getPropertyArray();
        for (int i = 0; i < descriptors.length; i++) {
            copyAttribute(source.getProperty(descriptors[i].getName()), descriptors[i], tracker);
        }
        //
        // Copy all of the custom attributes.
        //
        String[] keys = source.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            String value = source.getPropertyValue(keys[i]);
            if (value != null) {
                copy.setStringProperty(keys[i], value);
            }
        }
        //
        // Copy the annotation.
        //
        String annotation = source.getStringPropertyFlag("documentation", false);
        if (annotation != null) {
            copy.setStringPropertyB("documentation", annotation);
        }
        //
        // Copy the description, qualified with the prefix of the linked
        // project that the source belongs to.
        //
        String description = source.getStringPropertyFlag("description", false);
        if (description != null) {
            // Blank descriptions are copied unqualified. Otherwise the first linked project that
            // resolves to the source's project provides the prefix.
            if (description.trim().length() > 0) {
                String qualifier = null;
                LinkedProjects links = tracker.getProject().getLinkedProjects(false);
                if (links != null) {
                    LinkedProjectRef[] projects = links.getLinks();
                    if (projects != null) {
                        for (int i = 0; i < projects.length; i++) {
                            if (projects[i].openProject(tracker.getProject(), true) ==
                                source.getRepository().getProject()) {
                                qualifier = projects[i].getName();
                                break;
                            }
                        }
                    }
                }
                if (qualifier != null) {
                    description = ReferenceParser.qualify(description, qualifier);
                }
            }
            copy.setDescription(description);
        }
        //
        // Copy containers over.
        //
        if (source instanceof ContainerElement) {
            ContainerElement sourceContainer = (ContainerElement)source;
            ContainerElement copyContainer = (ContainerElement)copy;
            ChildItem[] children = ((ModelElement35)source).getToRelationships();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // Only child items belonging to the target tracker are transferred. The first
                    // pass moves the relationships ending at the source to the copy, the second
                    // those starting at it (its child items).
                    if (children[i].getDirectRepository() == tracker) {
                        children[i].setTarget(copyContainer);
                    }
                }
            }
            children = sourceContainer.getChildItems();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    if (children[i].getDirectRepository() == tracker) {
                        children[i].setSource(copyContainer);
                    }
                }
            }
        }
        //
        // Replace the copy's children of relation 1 with copies of the
        // source's children of that relation.
        //
        ModelNode2[] copyChildren = copy.getChildArray();
        if (copyChildren != null) {
            for (int i = 0; i < copyChildren.length; i++) {
                if (copyChildren[i].getKind() == 1) {
                    copy.removeChild(copyChildren[i]);
                }
            }
        }
        ModelNode2[] sourceChildren = source.getChildArray();
        if (sourceChildren != null) {
            for (int i = 0; i < sourceChildren.length; i++) {
                if (sourceChildren[i].getKind() == 1) {
                    // Recreated children go through copyFeatures only, so unlike copyElementInto
                    // they are not linked to their source.
                    ModelNode2 cat = tracker.createElement(sourceChildren[i].getModelType2(), false);
                    copyFeatures(sourceChildren[i], cat, tracker);
                    copy.addChild(cat);
                }
            }
        }
    }

    /**
     * Copies the contents of the specified source attribute descriptor into the
     * specified destination attribute descriptor.
     */
    private static void copyAttribute(PropertyDescriptor source, PropertyDescriptor destination, ChangeTracker tracker) {
        if (source instanceof TaggedValuesDescriptor) {
            TaggedValuesDescriptor sourceDescriptor = (TaggedValuesDescriptor)source;
            TaggedValuesDescriptor copyDescriptor = (TaggedValuesDescriptor)destination;
            ModelNode2 reference = sourceDescriptor.getValue();
            if (reference != null) {
                // Each call creates a new copy of the referenced element; an earlier copy is not
                // reused.
                copyDescriptor.setValue(copyElementInto(reference, tracker));
            }
        }
		else if (source instanceof ElementCommand) {
            ElementCommand sourceDescriptor = (ElementCommand)source;
            ElementCommand copyDescriptor = (ElementCommand)destination;
            ElementReference sourceRef = sourceDescriptor.getReference();
            ElementReference copyRef = copyDescriptor.getReference();
            if (sourceRef != null) {
                // An existing reference list on the destination is kept and appended to, so its
                // earlier entries stay.
                if (copyRef == null) {
                    copyRef = new ElementList3();
                }
                ModelNode2[] elements = sourceRef.getElements();
                for (int i = 0; i < elements.length; i++) {
                    copyRef.add(copyElementInto(elements[i], tracker));
                }
            }
            copyDescriptor.setReference(copyRef);
        }
		else {
            destination.setValue(source.getValue());
        }
    }

}
