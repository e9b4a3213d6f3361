/*
 * Action listener that clears the owning color cell editor's color by setting it to null.
 */
package app.model;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearColorAction implements ActionListener {
	final ColorCellEditor owner;

	ClearColorAction(ColorCellEditor editor) {
		owner = editor;
	}

	public void actionPerformed(ActionEvent e) {
		owner.setColor((Color)null);
	}
}
