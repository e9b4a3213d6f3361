/*
 * Keeps the diagrams of one type in the order they were added, with no duplicates added through
 * add. Listeners registered here are told after each add that changes the list and after each
 * setAll; each gets the collection itself.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The diagrams of one diagram type in a DiagramContainer, in the order they were added.
 */
public class DiagramCollection implements ElementCollection {

	private final String name;
	private final ArrayList<DiagramElement4> diagrams = new ArrayList<DiagramElement4>();
	private final List<ElementCollectionListener> listeners = new ArrayList<ElementCollectionListener>();

	public DiagramCollection(String name) {
		this.name = name;
	}

	public boolean isEmpty() {
		return diagrams.isEmpty();
	}

	public boolean contains(DiagramElement4 element) {
		return diagrams.contains(element);
	}

	/**
	 * An element already in the list is ignored, and no listener is told.
	 */
	public void add(DiagramElement4 element) {
		if (!diagrams.contains(element)) {
			diagrams.add(element);
			fireChanged();
		}
	}

	/**
	 * Only reserves room in the backing list; size stays the same.
	 */
	public void setCapacity(int capacity) {
		diagrams.ensureCapacity(capacity);
	}

	public int size() {
		return diagrams.size();
	}

	public DiagramElement4 get(int index) {
		return diagrams.get(index);
	}

	public int indexOf(DiagramElement4 element) {
		return diagrams.indexOf(element);
	}

	public String getName() {
		return name;
	}

	public void addListener(ElementCollectionListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(ElementCollectionListener listener) {
		listeners.remove(listener);
	}

	public DiagramElement4[] toArray() {
		return diagrams.toArray(new DiagramElement4[diagrams.size()]);
	}

	/** The diagrams of a container are never locked. */
	public boolean isLocked() {
		return false;
	}

	public Iterator iterator() {
		return diagrams.iterator();
	}

	/** The diagram with the given unique id, or null. */
	public DiagramElement4 getByName(String name) {
		// Matches on unique id, not title; the first match in insertion order wins.
		for (DiagramElement4 diagram : diagrams) {
			if (diagram.getUniqueId().equals(name))
				return diagram;
		}
		return null;
	}

	/**
	 * Unlike add, this keeps duplicates from the array and notifies listeners even when the
	 * contents did not change.
	 */
	public void setAll(DiagramElement4[] elements) {
		diagrams.clear();
		if (elements != null) {
			for (DiagramElement4 element : elements)
				diagrams.add(element);
		}
		fireChanged();
	}

	private void fireChanged() {
		// Loops over a copy so a listener may add or remove listeners while being notified.
		for (ElementCollectionListener listener : new ArrayList<ElementCollectionListener>(listeners))
			listener.collectionChanged(this);
	}
}
