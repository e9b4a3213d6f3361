package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The reference nodes an element holds. It also keeps, apart from those nodes, the listeners of
 * the elements that refer to its owner (Named), each once.
 */
public class ReferenceList extends ElementList3 implements Named {
	private final ArrayList referencedBy = new ArrayList();

	public ReferenceList() {
	}

	public ReferenceList(ElementList3 list) {
		super(list);
	}

	/**
	 * Null and a listener already kept (by identity) are refused with false.
	 */
	public boolean addReferencedBy(ChangeListener2 referenced) {
		if (referenced == null || indexOfReference(referenced) >= 0)
			return false;
		return referencedBy.add(referenced);
	}

	public void removeReferencedBy(ChangeListener2 referenced) {
		int index = indexOfReference(referenced);
		if (index >= 0)
			referencedBy.remove(index);
	}

	public int getReferenceCount() {
		return referencedBy.size();
	}

	/**
	 * An index out of range gives null instead of throwing.
	 */
	public ChangeListener2 getReferenceAt(int index) {
		if (index < 0 || index >= referencedBy.size())
			return null;
		return (ChangeListener2) referencedBy.get(index);
	}

	public int indexOfReference(ChangeListener2 referenced) {
		for (int i = 0; i < referencedBy.size(); i++) {
			if (referencedBy.get(i) == referenced)
				return i;
		}
		return -1;
	}

	/**
	 * Iterates over a copy, so listeners may be removed while the iteration runs.
	 */
	public Iterator getReferenceIterator() {
		return new ArrayList(referencedBy).iterator();
	}

	public boolean hasReferences() {
		return !referencedBy.isEmpty();
	}

	/**
	 * Null, not an empty array, when no listener is kept.
	 */
	public ChangeListener2[] getReferenceArray() {
		if (referencedBy.isEmpty())
			return null;
		return (ChangeListener2[]) referencedBy.toArray(new ChangeListener2[referencedBy.size()]);
	}
}
