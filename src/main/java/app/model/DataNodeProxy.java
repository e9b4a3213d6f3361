package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean-style proxy over a DataNode: its child nodes are reached as proxies, grouped by role (the
 * child node's name).
 */
class DataNodeProxy {

	private final DataNode model;
	private List<DataNodeProxy> children;

	DataNodeProxy(DataNode model) {
		this.model = model;
	}

	/**
	 * The proxy for a child node; a plain DataNodeProxy unless a subclass knows the node's role.
	 */
	protected DataNodeProxy createProxy(DataNode node) {
		return new DataNodeProxy(node);
	}

	private List<DataNodeProxy> children() {
		if (children == null) {
			children = new ArrayList<DataNodeProxy>();
			for (Iterator it = model.getChildren(); it.hasNext();)
				children.add(createProxy((DataNode) it.next()));
		}
		return children;
	}

	/**
	 * The first child of that role; when there is none, a new one if ensure is set, else null.
	 */
	protected DataNodeProxy getChild(String role, boolean ensure) {
		List<DataNodeProxy> all = children();
		for (DataNodeProxy child : all)
			if (role.equals(child.model.getName()))
				return child;
		if (!ensure)
			return null;
		DataNodeProxy child = createProxy(model.addChild(role));
		all.add(child);
		return child;
	}

	protected void addChild(DataNodeProxy child) {
		children().add(child);
	}

	protected void removeChild(DataNodeProxy child) {
		children().remove(child);
	}

	protected int indexOfChild(String role, Object child) {
		return getChildren(role).indexOf(child);
	}

	protected int getChildCount(String role) {
		return getChildren(role).size();
	}

	protected DataNodeProxy getChildAt(String role, int index) {
		return getChildren(role).get(index);
	}

	/**
	 * The children of that role, in order.
	 */
	protected List<DataNodeProxy> getChildren(String role) {
		List<DataNodeProxy> found = new ArrayList<DataNodeProxy>();
		for (DataNodeProxy child : children())
			if (role.equals(child.model.getName()))
				found.add(child);
		return found;
	}
}
