package app.model;

import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup menu of commands; each item's ControllerActionListener hands the choice to
 * handleAction, which runs the task added under the item's command.
 */
class ActionController extends JPopupMenu {
	private final Map<String, Runnable> tasks = new LinkedHashMap<>();

	/** Adds a menu item for the command; choosing it runs the task. */
	JMenuItem addAction(String command, Runnable task) {
		tasks.put(command, task);
		JMenuItem item = new JMenuItem(MessageCatalog.getInstance().getString(command));
		item.setActionCommand(command);
		item.addActionListener(new ControllerActionListener(this));
		add(item);
		return item;
	}

	static void handleAction(ActionController controller, ActionEvent e) {
		Runnable task = controller.tasks.get(e.getActionCommand());
		if (task != null)
			task.run();
	}
}
