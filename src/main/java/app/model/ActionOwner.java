package app.model;

import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of command buttons; each button's ActionForwarder hands the click to handleAction, which
 * runs the task added under the button's command.
 */
class ActionOwner extends JPanel {
	private final Map<String, Runnable> tasks = new LinkedHashMap<>();

	/** Adds a button for the command; a click on it runs the task. */
	JButton addAction(String command, Runnable task) {
		tasks.put(command, task);
		JButton button = new JButton(MessageCatalog.getInstance().getString(command));
		button.setActionCommand(command);
		button.addActionListener(new ActionForwarder(this));
		add(button);
		return button;
	}

	static void handleAction(ActionOwner owner, ActionEvent e) {
		Runnable task = owner.tasks.get(e.getActionCommand());
		if (task != null)
			task.run();
	}
}
