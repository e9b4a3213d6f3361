package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The ports on the border of a diagram element, in the order they were added.
 */
public class PortList {

	private final DiagramElement2 owner;
	private final List<Port> ports = new ArrayList<Port>();

	public PortList(DiagramElement2 owner) {
		this.owner = owner;
	}

	public void add(Port port) {
		if (!ports.contains(port)) {
			ports.add(port);
			owner.refresh();
		}
	}

	public void remove(Port port) {
		if (ports.remove(port))
			owner.refresh();
	}

	public void clear() {
		ports.clear();
	}

	public Port[] toArray() {
		return ports.toArray(new Port[ports.size()]);
	}
}
