package app.model;

import javax.swing.JPanel;

/**
 * A panel of a tool window that is switched on by apply and off by its reset button. update shows
 * the current state through the onActivated and onDeactivated hooks, which subclasses extend.
 */
public abstract class ToolPanel extends JPanel {

	/** Whether the panel is switched on; the reset button clears it before calling update. */
	boolean active;

	/**
	 * Switches the panel on and shows it.
	 */
	public void apply() {
		active = true;
		update();
	}

	/**
	 * Shows the current state again and lays the panel out anew.
	 */
	public void refresh() {
		update();
		revalidate();
		repaint();
	}

	/**
	 * Runs onActivated while the panel is on, onDeactivated while it is off.
	 */
	public void update() {
		if (active) {
			onActivated();
		} else {
			onDeactivated();
		}
	}

	protected void onActivated() {
	}

	protected void onDeactivated() {
	}
}
