package app.model;

import java.util.Iterator;

/**
 * Typed view over ElementList3. Each getter casts to DefaultLineModel, so another entry throws
 * ClassCastException when read.
 */
public class DefaultLineModelList extends ElementList3 {
	public DefaultLineModelList() {
	}

	public DefaultLineModelList(ElementList3 list) {
		super(list);
	}

	public boolean addPtr(DefaultLineModel element) {
		return super.add(element);
	}

	public boolean addPtrAt(DefaultLineModel element, int pos) {
		return super.insert(element, pos);
	}

	public DefaultLineModel getPtr(int pos) {
		return (DefaultLineModel) super.get(pos);
	}

	public DefaultLineModel getPtrByName(String name) {
		return (DefaultLineModel) super.getByName(name);
	}

	public DefaultLineModel getPtrById(String id) {
		ModelNode2[] array = getElements();
		for (int i = 0; array != null && i < array.length; i++) {
			if (id != null && id.equals(array[i].getElementId()))
				return (DefaultLineModel) array[i];
		}
		return null;
	}

	public int indexOfPtr(DefaultLineModel element) {
		return super.indexOf(element);
	}

	public boolean insertPtr(DefaultLineModel element, int pos) {
		return super.insert(element, pos);
	}

	/**
	 * A null from getElements stays null. System.arraycopy throws ArrayStoreException if any entry is
	 * not a DefaultLineModel.
	 */
	public DefaultLineModel[] toPtrArray() {
		ModelNode2[] array = getElements();
		if (array != null) {
			DefaultLineModel[] copy = new DefaultLineModel[array.length];
			System.arraycopy(array, 0, copy, 0, array.length);
			return copy;
		}
		return null;
	}

	public Iterator getPtrIterator() {
		return iterator();
	}
}
