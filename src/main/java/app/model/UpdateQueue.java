package app.model;

import javax.swing.SwingUtilities;

/**
 * The one queue of update tasks: each task runs on the event dispatch thread, in the order queued.
 */
public class UpdateQueue {

	private static final UpdateQueue instance = new UpdateQueue();

	public static UpdateQueue getInstance() {
		return instance;
	}

	public void enqueue(Runnable task) {
		SwingUtilities.invokeLater(task);
	}
}
