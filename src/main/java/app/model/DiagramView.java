package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps the diagram readers of one DiagramLoader load leave for the end of the load.
 */
public class DiagramView {
	private final List<QueuedBehavior> pending = new ArrayList<QueuedBehavior>();

	public void addPending(QueuedBehavior behavior) {
		pending.add(behavior);
	}

	public boolean isEmpty() {
		return pending.isEmpty();
	}

	public List<QueuedBehavior> items() {
		return pending;
	}
}
