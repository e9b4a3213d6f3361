package app.model;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The elements of a project that a search can find. A deleted or moved element leaves it.
 */
public class SearchIndex {
	private final Set elements = Collections.newSetFromMap(new IdentityHashMap());

	public boolean remove(ModelNode2 element) {
		return elements.remove(element);
	}

	/** Brings the index up to date with the model; what a refresh redoes is not known, so the index keeps its elements. */
	public void refresh() {
	}
}
