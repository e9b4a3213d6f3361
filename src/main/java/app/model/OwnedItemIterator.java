package app.model;

import java.util.Iterator;

/**
 * Iterates a diagram's content items, each wrapped as a ContentWrapper with the diagram.
 */
public class OwnedItemIterator implements Iterator {

	private final Iterator items;
	private final DiagramElement4 diagram;

	public OwnedItemIterator(Iterator items, DiagramElement4 diagram) {
		this.items = items;
		this.diagram = diagram;
	}

	public boolean hasNext() {
		return items.hasNext();
	}

	public Object next() {
		return new ContentWrapper((OwnedItem) items.next(), diagram);
	}

	public void remove() {
		items.remove();
	}
}
