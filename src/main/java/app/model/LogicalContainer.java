package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of the logical view that holds an ordered list of items (packages and diagrams).
 */
public abstract class LogicalContainer {

	private final List<Commentable> children = new ArrayList<Commentable>();

	public Iterator childIterator() {
		return new ArrayList<Commentable>(children).iterator();
	}

	/** The items in order, or null when there are none. */
	public Commentable[] childArray() {
		return children.isEmpty() ? null : children.toArray(new Commentable[children.size()]);
	}

	public boolean contains(Commentable child) {
		return children.contains(child);
	}

	/** Appends the item; null and an item already held are ignored. */
	public void addChild(Commentable child) {
		if (child != null && !children.contains(child))
			children.add(child);
	}

	public int indexOf(Commentable child) {
		return children.indexOf(child);
	}

	/** Puts the item at the position, replacing the one there. */
	public void setChild(int index, Commentable child) {
		children.set(index, child);
	}

	public void removeItem(Commentable child) {
		children.remove(child);
	}

	/** The containers, this one and those under it, that hold the item; null when none does. */
	public LogicalContainer[] parentsOf(Commentable item) {
		List<LogicalContainer> parents = new ArrayList<LogicalContainer>();
		collectParents(item, parents);
		return parents.isEmpty() ? null : parents.toArray(new LogicalContainer[parents.size()]);
	}

	private void collectParents(Commentable item, List<LogicalContainer> parents) {
		if (children.contains(item))
			parents.add(this);
		for (Commentable child : children)
			if (child instanceof LogicalContainer)
				((LogicalContainer) child).collectParents(item, parents);
	}
}
