/*
 * Resolves usage items against the project's change tracker and can index reachable model nodes by
 * element id. resolveAll rewrites each kind 'a' item in place, sending actions A and U to
 * resolveUsage and M to resolveSelfUsage, then keeps the surviving items. Both resolvers use
 * hasUsageListener to choose a strict or loose findTrackedNode search, which climbs from a node to
 * one the tracker owns. The cacheValid flag and the nodesById table are shared: resolveAll
 * invalidates them and resets both in finally.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class UsageResolver {
	private ResolverContext context;
	/**
	 * Set false by resolveAll so the first getNodeTable call in that run rebuilds nodesById;
	 * building sets it true again.
	 */
	private boolean cacheValid;
	private Hashtable nodesById;

	public UsageResolver(ResolverContext context) {
		init(context);
	}

	private void init(ResolverContext context) {
		setContext(context);
		setCacheValid(true);
	}

	private void setContext(ResolverContext context) {
		this.context = context;
	}

	public ResolverContext getContext() {
		return this.context;
	}

	private void setCacheValid(boolean valid) {
		this.cacheValid = valid;
	}

	private boolean isCacheValid() {
		return this.cacheValid;
	}

	/**
	 * Walks every non-null root the tracker yields, collects all reachable nodes into a fresh
	 * table and marks it current.
	 */
	private void buildNodeTable() {
		if (!isCacheValid()) {
			ChangeTracker tracker = getContext().getProject().getChangeTracker();
			Hashtable hashtable = new Hashtable();
			Iterator nodes = tracker.treeElements();
			while (nodes.hasNext()) {
				ModelNode2 node = (ModelNode2) nodes.next();
				if (node != null) {
					collectNodes(hashtable, node);
				}
			}
			setNodeTable(hashtable);
			setCacheValid(true);
		}
	}

	/**
	 * Depth-first walk keyed by element id. A node whose id is already present is skipped along
	 * with everything behind it, which ends cycles but leaves a second node with the same id
	 * unvisited. A null id makes Hashtable throw NullPointerException.
	 */
	private void collectNodes(Hashtable hashtable, ModelNode2 node) {
		String id = node.getElementId();
		if (!hashtable.containsKey(id)) {
			hashtable.put(id, node);
			// Requires a ModelElement35; follows feature references, enum values, endpoint values
			// and value-attribute references before the node's children.
			Iterator properties = ((ModelElement35) node).getPropertyIterator();
			while (properties.hasNext()) {
				PropertyDescriptor descriptor = (PropertyDescriptor) properties.next();
				if (descriptor instanceof ClassifierFeature) {
					ElementReference elements = ((ClassifierFeature) descriptor).getReference();
					if (elements != null) {
						Iterator iterator = elements.iterator();
						while (iterator.hasNext()) {
							collectNodes(hashtable, (ModelNode2) iterator.next());
						}
					}
				} else {
					if (descriptor instanceof EnumProperty) {
						ModelNode2 target = ((EnumProperty) descriptor).getValue();
						if (target != null) {
							collectNodes(hashtable, target);
						}
					} else if (descriptor instanceof EndpointProperty) {
						ModelNode2 endpoints = (ModelNode2) ((EndpointProperty) descriptor).getValue();
						if (endpoints != null) {
							collectNodes(hashtable, endpoints);
						}
					} else if (descriptor instanceof ValueAttribute) {
						ModelNode2 referenced = ((ValueAttribute) descriptor).getModelReference();
						if (referenced != null) {
							collectNodes(hashtable, referenced);
						}
					}
				}
			}
			Iterator children = node.childIterator();
			if (children != null) {
				while (children.hasNext()) {
					ModelNode2 child = (ModelNode2) children.next();
					if (child != null) {
						collectNodes(hashtable, child);
					}
				}
			}
		}
	}

	private void setNodeTable(Hashtable hashtable) {
		this.nodesById = hashtable;
	}

	public Hashtable getNodeTable() {
		buildNodeTable();
		return this.nodesById;
	}

	/**
	 * A null array throws NullPointerException, yet finally still runs; an empty array gives an
	 * empty Vector. Example: items with keys k1, k1, k2 yield k1, k2, while k1, k2, k1 keep all
	 * three, since only the last kept item is compared. Items of other kinds or actions are kept
	 * unchanged.
	 */
	public Vector resolveAll(UsageItem[] items) {
		try {
			setNodeTable((Hashtable) null);
			setCacheValid(false);
			ChangeTracker tracker = getContext().getProject().getChangeTracker();
			int length = items.length;
			Vector vector = new Vector(length);
			for (int i = 0; i < items.length; i++) {
				char kind = items[i].getKind();
				char action = items[i].getAction();
				if ('a' == kind) {
					if ('A' == action || 'U' == action) {
						items[i] = resolveUsage(tracker, items[i]);
					} else if ('M' == action) {
						items[i] = resolveSelfUsage(tracker, items[i]);
					}
				}
				addItem(vector, items[i]);
			}
			return vector;
		} finally {
			setCacheValid(true);
			setNodeTable((Hashtable) null);
		}
	}

	public UsageItem resolve(UsageItem item) {
		return resolveUsage(item);
	}

	public UsageItem resolveUsage(UsageItem item) {
		return resolveUsage(getContext().getProject().getChangeTracker(), item);
	}

	/**
	 * Only a node tied to a different tracker fails; a missing tracker, a missing node or an
	 * untracked node counts as belonging.
	 */
	private boolean belongsToTracker(ChangeTracker tracker, ModelNode2 node) {
		if (tracker == null || node == null) {
			return true;
		}
		ChangeTracker nodeTracker = node.getChangeTracker();
		return tracker == nodeTracker || nodeTracker == null;
	}

	/**
	 * Example: action A on node N with a tagged value listener, whose strict search returns
	 * another node P that is in this tracker and has no listener on itself or above, becomes
	 * action U naming P. Without a listener, the item is rewritten, always as U, only when the
	 * search lands elsewhere or N has unsaved changes. Otherwise it comes back untouched, as it
	 * does for a null first node.
	 */
	private UsageItem resolveUsage(ChangeTracker tracker, UsageItem item) {
		char action = item.getAction();
		ModelNode2 node = item.getFirstNode();
		if (node != null) {
			if (hasUsageListener(node)) {
				ModelNode2 found = findTrackedNode(tracker, node, true);
				if (found != null) {
					// A found node outside this tracker, or a different node that also has a usage
					// listener, drops the item; an add moved to a different node becomes an
					// update.
					if (!belongsToTracker(tracker, found) || (found != node && hasUsageListener(found))) {
						item.setIgnored(true);
						return item;
					} else if ('A' == action && found != node) {
						action = 'U';
					}
					item.reset();
					item.setKind('a');
					item.setAction(action);
					item.setQualifiedName(found.getQualifiedName());
					item.setResolved(true);
					item.setDirty(true);
				} else if (!belongsToTracker(tracker, node)) {
					item.setIgnored(true);
					return item;
				} else {
					item.reset();
					item.setKind('a');
					item.setAction(action);
					item.setQualifiedName(node.getQualifiedName());
					item.setResolved(true);
					item.setDirty(true);
				}
			} else {
				ModelNode2 found = findTrackedNode(tracker, node, false);
				if (found != null) {
					if (found != node) {
						if (!belongsToTracker(tracker, found)) {
							item.setIgnored(true);
							return item;
						}
						item.reset();
						item.setKind('a');
						item.setAction('U');
						item.setQualifiedName(found.getQualifiedName());
						item.setResolved(true);
						item.setDirty(true);
					} else if (!isModified(node)) {
						return item;
					} else {
						if (!belongsToTracker(tracker, node)) {
							item.setIgnored(true);
							return item;
						}
						item.reset();
						item.setKind('a');
						item.setAction('U');
						item.setQualifiedName(node.getQualifiedName());
						item.setResolved(true);
						item.setDirty(true);
					}
				}
			}
		}
		return item;
	}

	public UsageItem resolveSelfUsage(UsageItem item) {
		return resolveSelfUsage(getContext().getProject().getChangeTracker(), item);
	}

	/**
	 * Acts only when both nodes are the same non-null object. It never checks tracker membership
	 * or marks anything ignored, and every rewrite uses action U.
	 */
	private UsageItem resolveSelfUsage(ChangeTracker tracker, UsageItem item) {
		ModelNode2 node = item.getFirstNode();
		ModelNode2 otherNode = item.getSecondNode();
		if (node != null && otherNode != null && node == otherNode) {
			if (hasUsageListener(node)) {
				ModelNode2 found = findTrackedNode(tracker, node, true);
				if (found != null) {
					item.reset();
					item.setKind('a');
					item.setAction('U');
					item.setQualifiedName(found.getQualifiedName());
					item.setResolved(true);
					item.setDirty(true);
				} else {
					item.reset();
					item.setKind('a');
					item.setAction('U');
					item.setQualifiedName(node.getQualifiedName());
					item.setResolved(true);
					item.setDirty(true);
				}
			} else {
				ModelNode2 found = findTrackedNode(tracker, node, false);
				if (found != null) {
					if (found != node) {
						item.reset();
						item.setKind('a');
						item.setAction('U');
						item.setQualifiedName(found.getQualifiedName());
						item.setResolved(true);
						item.setDirty(true);
					} else if (isModified(node)) {
						// the item is kept as it is
					}
				}
			}
		}
		return item;
	}

	/**
	 * Tries in order: the node if the tracker owns it, then a kind 2 node, then the first ancestor
	 * that resolves when kind is not 0, then the mirror source, then owners of tagged value or
	 * collection listeners on the node or above, and finally a kind 0 node itself. So kind 0 and
	 * kind 2 never give null. Strict only narrows the first step to owned kind 0 nodes with a
	 * parent; nested calls are loose.
	 */
	private ModelNode2 findTrackedNode(ChangeTracker tracker, ModelNode2 node, boolean strict) {
		if (node == null) {
			return null;
		}
		if (tracker != null && tracker.owns(node)
				&& (!strict || (node.getParent() != null && node.getKind() == 0))) {
			return node;
		}
		if (node.getKind() == 2) {
			return node;
		}
		if (node.getKind() != 0) {
			for (ModelNode2 parent = node.getParent(); parent != null; parent = parent.getParent()) {
				ModelNode2 found = findTrackedNode(tracker, parent, false);
				if (found != null) {
					return found;
				}
			}
		}
		if (node instanceof AbstractModelElement) {
			ModelNode2 found = findTrackedNode(tracker, ((AbstractModelElement) node).getMirrorSource(), false);
			if (found != null) {
				return found;
			}
		}
		for (ModelNode2 current = node; current != null; current = current.getParent()) {
			Iterator listeners = current.getReferenceIterator();
			if (listeners != null) {
				while (listeners.hasNext()) {
					ChangeListener2 changeListener2 = (ChangeListener2) listeners.next();
					ModelNode2 found = changeListener2 instanceof TaggedValueListener
							? findTrackedNode(tracker, ((TaggedValueListener) changeListener2).getOwner(), false)
							: changeListener2 instanceof CollectionListener
									? findTrackedNode(tracker, ((CollectionListener) changeListener2).getOwner(), false)
									: null;
					if (found != null) {
						return found;
					}
				}
			}
		}
		if (node.getKind() == 0) {
			return node;
		}
		return null;
	}

	/**
	 * Skips null and ignored items, and any item whose key isSameKey matches with the last kept
	 * one.
	 */
	private void addItem(Vector vector, UsageItem item) {
		if (item == null || item.isIgnored()) {
			return;
		}
		if (vector.isEmpty()
				|| !ResolverContext.isSameKey(((UsageItem) vector.get(vector.size() - 1)).getKey(), item.getKey())) {
			vector.add(item);
		}
	}

	/**
	 * Also counts element commands and tagged values descriptors, which findTrackedNode does not
	 * follow; the walk covers the node and every ancestor.
	 */
	private boolean hasUsageListener(ModelNode2 node) {
		for (ModelNode2 current = node; current != null; current = current.getParent()) {
			Iterator listeners = current.getReferenceIterator();
			if (listeners != null) {
				while (listeners.hasNext()) {
					ChangeListener2 changeListener2 = (ChangeListener2) listeners.next();
					if (changeListener2 instanceof TaggedValueListener) {
						return true;
					}
					if (changeListener2 instanceof CollectionListener) {
						return true;
					}
					if (changeListener2 instanceof ElementCommand) {
						return true;
					}
					if (changeListener2 instanceof TaggedValuesDescriptor) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Whether the node has changes its own tracker has not saved yet; a node without a tracker
	 * has none.
	 */
	private boolean isModified(ModelNode2 node) {
		ChangeTracker nodeTracker = node.getChangeTracker();
		return nodeTracker != null && nodeTracker.isModified(node);
	}
}
