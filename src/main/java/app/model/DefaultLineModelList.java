package app.model;

import java.util.Iterator;

/**
 * Typed view over ElementList3. Each getter casts to Pointer, so a non-Pointer entry throws
 * ClassCastException when read.
 */
public class DefaultLineModelList extends ElementList3 {
	public DefaultLineModelList() {
	}

	public DefaultLineModelList(ElementList3 list) {
		super(list);
	}

	public boolean addPtr(Pointer element) {
		return super.add(element);
	}

	public boolean addPtrAt(Pointer element, int pos) {
		return super.addAt(element, pos);
	}

	public Pointer getPtr(int pos) {
		return (Pointer) super.get(pos);
	}

	public Pointer getPtrByName(String name) {
		return (Pointer) super.getByName(name);
	}

	public Pointer getPtrById(String id) {
		return (Pointer) super.getById(id);
	}

	public int indexOfPtr(Pointer element) {
		return super.indexOf(element);
	}

	public boolean insertPtr(Pointer element, int pos) {
		return super.insertAt(element, pos);
	}

	/**
	 * A null from toArray stays null. System.arraycopy throws ArrayStoreException if any entry is
	 * not a Pointer.
	 */
	public Pointer[] toPtrArray() {
		ModelNode2[] array = toArray();
		if (array != null) {
			Pointer[] copy = new Pointer[array.length];
			System.arraycopy(array, 0, copy, 0, array.length);
			return copy;
		}
		return null;
	}

	public Iterator getPtrIterator() {
		return iterator();
	}
}
