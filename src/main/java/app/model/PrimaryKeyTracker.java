package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the primary-key columns of a table as their "primaryKey" property changes (through a
 * PrimaryKeyListener on each column); a tracked column is referenced by keyListener, which drops
 * it again when the column is deleted.
 */
class PrimaryKeyTracker {
	/** When set, the next "primaryKey" change first forgets the tracked keys; nothing sets it yet. */
	private static boolean resetPending;

	private final List<ModelNode2> keys = new ArrayList<>();

	final ChangeListener2 keyListener = new ChangeListener2() {
		public void onElementAdded(ModelNode2 node) {
		}

		public void onElementDeleted(ModelNode2 node) {
			keys.remove(node);
		}

		public void onElementRenamed(ModelNode2 node) {
		}

		public void onElementSet(ModelNode2 node) {
		}

		public void onElementReplaced(ModelNode2 oldNode, ModelNode2 newNode) {
			keys.set(keys.indexOf(oldNode), newNode);
		}
	};

	/** Listens to the columns' "primaryKey" changes and tracks those already keys. */
	PrimaryKeyTracker(ModelNode2[] columns) {
		for (ModelNode2 column : columns) {
			column.addChangeListener(new PrimaryKeyListener(this));
			if ("true".equals(column.getPropertyValue("primaryKey")))
				trackPrimaryKey(column);
		}
	}

	static boolean isResetPending() {
		return resetPending;
	}

	/** Forgets every tracked key. */
	void reset() {
		for (ModelNode2 key : keys)
			key.removeReferencedBy(keyListener);
		keys.clear();
		resetPending = false;
	}

	void trackPrimaryKey(ModelNode2 column) {
		if (column.addReferencedBy(keyListener) && !keys.contains(column))
			keys.add(column);
	}

	List<ModelNode2> getKeys() {
		return keys;
	}
}
