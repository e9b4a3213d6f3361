package app.model;

import javax.swing.JPanel;

/**
 * A panel of a tool window that is switched on by apply and off by its reset button. update shows
 * the current state through the onActivated and onDeactivated hooks, which subclasses extend.
 */
public abstract class ToolPanel extends JPanel {

	/** Whether the panel is switched on; the reset button clears it before calling update. */
	boolean active;

	/** The tool window that shows the panel; null for a panel made on its own. */
	ToolPanelHost host;

	public ToolPanel() {
	}

	public ToolPanel(ToolPanelHost host) {
		this.host = host;
	}

	/** The panel's title in its tool window: its name, unless the panel names itself. */
	public String getTitle() {
		return getName();
	}

	/** The holder the panel copies and pastes through; a panel without edit buttons has none. */
	public ToolPanelModel getClipboardHolder() {
		return null;
	}

	/** Gives the panel a holder to copy and paste through; a panel without edit buttons keeps none. */
	public void setClipboardHolder(ToolPanelModel holder) {
	}

	/** Starts the service the panel now works with. */
	protected void bind(Lifecycle service) {
		service.start();
	}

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
