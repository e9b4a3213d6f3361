package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connectors drawn above or below a diagram element, in the order they were added.
 */
public class ShapeListImpl {

	private final List<Connector> shapes = new ArrayList<Connector>();

	/** Adds the connector unless it is already there; false when it was. */
	public boolean add(Connector shape) {
		if (shapes.contains(shape))
			return false;
		return shapes.add(shape);
	}

	public boolean remove(Connector shape) {
		return shapes.remove(shape);
	}

	public Connector get(int index) {
		return shapes.get(index);
	}

	public int indexOf(Connector shape) {
		return shapes.indexOf(shape);
	}

	public int size() {
		return shapes.size();
	}

	public Iterator iterator() {
		return shapes.iterator();
	}

	public Connector[] toArray() {
		return shapes.toArray(new Connector[shapes.size()]);
	}
}
