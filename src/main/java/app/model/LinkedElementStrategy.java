package app.model;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Walks the relationships of a container element and gives, for each, the element at one end.
 */
public abstract class LinkedElementStrategy {

	/**
	 * The relationships of the container, or null when it has none.
	 */
	public Iterator linkIterator(ContainerElement container) {
		ChildItem[] items = container.getChildItems();
		return items == null ? null : Arrays.asList(items).iterator();
	}

	public abstract ContainerElement resolve(ChildItem link);
}
