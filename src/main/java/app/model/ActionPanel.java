package app.model;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel whose buttons work on its core: OK applies and closes the window, Cancel closes it,
 * Apply, Refresh and Reload call the core's method of that name.
 */
public class ActionPanel extends JPanel {

	/**
	 * What the panel edits: apply writes the panel's values back, refresh shows the current
	 * values again, reload reads them anew from their source.
	 */
	public interface Core {
		void apply();

		void refresh();

		void reload();
	}

	final Core core;

	public ActionPanel(Core core) {
		this.core = core;
	}

	/** OK: applies and closes the window. */
	static void onPrimaryAction(ActionPanel panel, ActionEvent e) {
		panel.core.apply();
		close(panel);
	}

	/** Cancel: closes the window without applying. */
	static void onSecondaryAction(ActionPanel panel, ActionEvent e) {
		close(panel);
	}

	/** Apply: applies and keeps the window open. */
	static void onTertiaryAction(ActionPanel panel, ActionEvent e) {
		panel.core.apply();
	}

	/** Refresh. */
	static void onQuaternaryAction(ActionPanel panel, ActionEvent e) {
		panel.core.refresh();
	}

	/** Reload. */
	static void onQuinaryAction(ActionPanel panel, ActionEvent e) {
		panel.core.reload();
	}

	private static void close(ActionPanel panel) {
		Window window = SwingUtilities.getWindowAncestor(panel);
		if (window != null) {
			window.dispose();
		}
	}
}
