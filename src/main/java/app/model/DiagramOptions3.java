package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the element readers of one diagram import share while they read it; passed through to
 * every LinkPersistence.configureShape. Keeps the steps they leave for the end of the load.
 */
public class DiagramOptions3 {
	private final List<QueuedPresenter> actions = new ArrayList<QueuedPresenter>();
	private final TaskMonitor monitor = new TaskMonitor();

	public TaskMonitor getMonitor() {
		return monitor;
	}

	public void addAction(QueuedPresenter action) {
		actions.add(action);
	}

	public boolean isEmpty() {
		return actions.isEmpty();
	}

	public List<QueuedPresenter> items() {
		return actions;
	}
}
