package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The child elements of a diagram element, in drawing order.
 */
public class ChildList {

	private final List<DiagramElement3> children = new ArrayList<DiagramElement3>();

	/** Adds the child unless it is already there; false when it was. */
	public boolean add(DiagramElement3 child) {
		if (children.contains(child))
			return false;
		return children.add(child);
	}

	public void addAll(DiagramElement3[] added) {
		for (int i = 0; added != null && i < added.length; i++)
			add(added[i]);
	}

	public boolean remove(DiagramElement3 child) {
		return children.remove(child);
	}

	public void removeAt(int index) {
		children.remove(index);
	}

	public DiagramElement3 get(int index) {
		return children.get(index);
	}

	public int indexOf(DiagramElement3 child) {
		return children.indexOf(child);
	}

	public int size() {
		return children.size();
	}

	public Iterator iterator() {
		return children.iterator();
	}

	public DiagramElement3[] toArray() {
		return children.toArray(new DiagramElement3[children.size()]);
	}
}
