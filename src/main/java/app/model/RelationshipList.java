package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One relationship list of an element, in order. Nulls and items already present are not added.
 */
public class RelationshipList<T extends ModelNode2> {
	private final List<T> items = new ArrayList<T>();
	private final T[] empty;

	public RelationshipList(T[] empty) {
		this.empty = empty;
	}

	public T get(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public T[] toArray() {
		return items.toArray(empty);
	}

	public Iterator iterator() {
		return items.iterator();
	}

	public void add(T item) {
		if (item != null && !items.contains(item))
			items.add(item);
	}

	public void remove(T item) {
		items.remove(item);
	}
}
