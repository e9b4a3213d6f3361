package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks an old-format model load queues while it reads the elements (parent links, references
 * by id), run in the order queued once every element is in the id table.
 */
public class PostLoadQueue {
	private final List entries = new ArrayList();

	public void enqueue(OwnedHolder task) {
		entries.add(task);
	}

	public OwnedHolder[] getEntries() {
		return (OwnedHolder[]) entries.toArray(new OwnedHolder[entries.size()]);
	}
}
