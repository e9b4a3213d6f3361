package app.model;

import java.util.Iterator;

/**
 * One of an element's lists under the element-list names a wrapper calls. A list the element has
 * not made yet reads as empty.
 */
public class NodeListView {
	private final ElementList3 list;

	public NodeListView(ElementList3 list) {
		this.list = list;
	}

	public boolean addElement(ModelNode2 node) {
		return list.add(node);
	}

	public boolean removeElement(ModelNode2 node) {
		return list != null && list.remove(node);
	}

	public ModelNode2 getElementAt(int index) {
		return list.get(index);
	}

	public int getElementCount() {
		return list == null ? 0 : list.size();
	}

	public Iterator iterateElements() {
		return list == null ? EmptyIterator.INSTANCE : list.iterator();
	}

	public ModelNode2[] getElements() {
		return list == null ? null : list.getElements();
	}
}
