package app.model;

import java.util.Iterator;

/**
 * Keeps the listeners of the elements that refer to this one.
 */
public interface Named {
	boolean addReferencedBy(ChangeListener2 referenced);

	void removeReferencedBy(ChangeListener2 referenced);

	int getReferenceCount();

	ChangeListener2 getReferenceAt(int index);

	int indexOfReference(ChangeListener2 referenced);

	Iterator getReferenceIterator();

	boolean hasReferences();

	ChangeListener2[] getReferenceArray();
}
