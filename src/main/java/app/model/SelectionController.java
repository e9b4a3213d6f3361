package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a ScrollPanel's view has selected, and the commands its context menu offers for the
 * selection (ContextMenus builds the menu from them).
 */
class SelectionController {
	private Object selection;

	private final Map<String, Runnable> actions = new LinkedHashMap<String, Runnable>();

	/** Selects the item; null clears the selection. */
	void select(Object item) {
		selection = item;
	}

	Object getSelection() {
		return selection;
	}

	/** Adds a command to the context menu; it runs the task. */
	void addAction(String command, Runnable task) {
		actions.put(command, task);
	}

	Map<String, Runnable> getActions() {
		return actions;
	}
}
