package app.model;

import java.util.Vector;

/**
 * The foreign key constraint nodes an element holds.
 */
public class ForeignKeyConstraintList extends ElementList3 {
	public ForeignKeyConstraintList() {
	}

	public ForeignKeyConstraintList(ElementList3 list) {
		super(list);
	}

	/**
	 * An empty list of the foreign key constraints owner holds; changes are fired on the owner as
	 * "foreignKeyConstraints".
	 */
	public ForeignKeyConstraintList(ModelElement35 owner) {
		attach(owner, "foreignKeyConstraints", true);
	}

	/**
	 * Handlers told of every constraint added or removed, after the change is fired on the owner.
	 */
	private final Vector handlers = new Vector();

	public void addReferenceHandler(ReferenceHandler handler) {
		if (!handlers.contains(handler))
			handlers.add(handler);
	}

	public void removeReferenceHandler(ReferenceHandler handler) {
		handlers.remove(handler);
	}

	public boolean insert(ModelNode2 node, int index) {
		if (!super.insert(node, index))
			return false;
		Object[] list = handlers.toArray();
		for (int i = 0; i < list.length; i++)
			((ReferenceHandler) list[i]).elementAdded(this, node);
		return true;
	}

	public boolean remove(ModelNode2 node) {
		if (!super.remove(node))
			return false;
		Object[] list = handlers.toArray();
		for (int i = 0; i < list.length; i++)
			((ReferenceHandler) list[i]).elementRemoved(this, node);
		return true;
	}
}
