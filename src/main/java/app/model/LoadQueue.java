package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The element load tasks of one thread of a ModelLoader, in the order they were started, until
 * they are done.
 */
class LoadQueue {
	private final List<ElementLoadTask> tasks;

	/**
	 * @param loader the loader whose tasks these are.
	 * @param capacity the expected number of tasks.
	 */
	LoadQueue(ModelLoader loader, int capacity) {
		this.tasks = new ArrayList<ElementLoadTask>(capacity);
	}

	void add(ElementLoadTask task) {
		tasks.add(task);
	}

	void remove(ElementLoadTask task) {
		tasks.remove(task);
	}

	Object[] toArray() {
		return tasks.toArray();
	}

	/**
	 * Finishes the tasks that are not done. A task finished here may start others; with all set
	 * they are finished too, else only the tasks queued when the flush began.
	 */
	void flush(boolean all) throws IOException, ParseException {
		Object[] queued = toArray();
		for (int i = 0; i < queued.length; i++) {
			ElementLoadTask task = (ElementLoadTask) queued[i];
			if (!task.isDone()) {
				task.finish();
			}
		}
		if (all && hasPending()) {
			flush(true);
		}
	}

	boolean hasPending() {
		for (int i = 0; i < tasks.size(); i++) {
			if (!tasks.get(i).isDone()) {
				return true;
			}
		}
		return false;
	}
}
