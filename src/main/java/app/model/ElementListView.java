package app.model;

import java.util.Iterator;

/**
 * One of an element's lists as a wrapper reads and changes it: element by element, by position,
 * counted and iterated.
 */
public class ElementListView {
	private final ElementList3 list;

	public ElementListView(ElementList3 list) {
		this.list = list;
	}

	public void addElement(ModelNode2 element) {
		list.add(element);
	}

	public void removeElement(ModelNode2 element) {
		list.remove(element);
	}

	public ModelNode2 getElementAt(int index) {
		return list.get(index);
	}

	public int countElements() {
		return list.size();
	}

	public Iterator iterateElements() {
		return list.iterator();
	}

	/** The elements, or null when the list is empty. */
	public ModelNode2[] getElements() {
		return list.getElements();
	}
}
