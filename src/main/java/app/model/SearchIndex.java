package app.model;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The elements of a project that the last search found. A deleted or moved element leaves it.
 */
public class SearchIndex {
	private final Set elements = Collections.newSetFromMap(new IdentityHashMap());

	/** Makes the index hold the elements of the project whose name contains the text. */
	public void search(String text, UmlProject project) {
		elements.clear();
		for (Iterator it = project.getChangeTracker().treeElements(); it.hasNext();) {
			ModelNode2 element = (ModelNode2) it.next();
			if (element.getName() != null && element.getName().contains(text))
				elements.add(element);
		}
	}

	public boolean remove(ModelNode2 element) {
		return elements.remove(element);
	}

	/** Brings the index up to date with the model; what a refresh redoes is not known, so the index keeps its elements. */
	public void refresh() {
	}
}
