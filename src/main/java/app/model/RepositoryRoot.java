package app.model;

import java.util.Iterator;

/**
 * The top-level elements of a repository seen as the children of one parent, where the loader
 * starts resolving a model path. It is not registered and is not the parent of the elements it
 * shows.
 */
class RepositoryRoot extends ModelElement35 {
	private final ChangeTracker tracker;
	/** 2: only the project's own (kind 2) elements; 0: only the others; -1: all. */
	private final int kind;

	RepositoryRoot(ChangeTracker tracker, int kind) {
		super(null);
		this.tracker = tracker;
		this.kind = kind;
	}

	/**
	 * A new, unattached list of the tracker's top-level elements of this root's kind.
	 */
	public ElementRef getOwnedElements() {
		ElementList3 list = new ElementList3();
		Iterator iter = tracker.topLevelElements();
		while (iter.hasNext()) {
			ModelNode2 element = (ModelNode2) iter.next();
			if (kind < 0 || (element.getKind() == 2) == (kind == 2))
				list.add(element);
		}
		return list;
	}

	public ModelNode2 getChildById(String id) {
		return getOwnedElements().find(id);
	}

	/** A root has no properties. */
	public PropertyDescriptor[] getPropertyArray() {
		return null;
	}
}
