package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener extends MouseAdapter {
	/** The editor notified on double-clicks. */
	final ColorCellEditor owner;
	/**
	 * Constructs the listener for the specified editor.
	 *
	 * @param owner editor to notify.
	 */
	DoubleClickListener(ColorCellEditor owner) {
		this.owner = owner;
	}
	/**
	 * Invoked when a mouse button has been clicked (pressed
	 * and released) on a component.  We are interested only
	 * in double-clicks.
	 * @param mouseEvent MouseEvent.
	 */
	@Override
	public void mouseClicked(MouseEvent mouseEvent) {
		// Any count above one qualifies, so a triple click calls showColorChooser for both its
		// second and its third click.
		if (mouseEvent.getClickCount() > 1) {
			owner.showColorChooser();
		}
	}
}
