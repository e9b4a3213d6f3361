package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the owner's color chooser, whatever its source or command.
 */
class OwnerActionListener implements ActionListener {
	/** The editor to notify on action events. */
	final ColorCellEditor owner;
	/**
	 * Constructs the listener for the specified editor.
	 *
	 * @param owner editor to notify.
	 */
	OwnerActionListener(ColorCellEditor owner) {
		this.owner = owner;
	}
	/**
	 * Shows the editor's color chooser.
	 * @param actionEvent ActionEvent.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		owner.showColorChooser();
	}
}
