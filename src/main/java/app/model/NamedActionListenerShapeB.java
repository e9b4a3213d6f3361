/*
 * Action listener that asks the shape popup menu's editor selection manager to select the element
 * with the stored name, within the editor's current context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListenerShapeB implements ActionListener {
	final String name;
	final ShapePopupMenu owner;

	NamedActionListenerShapeB(ShapePopupMenu owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.editor.getSelectionManager().selectByName(name, owner.editor.getContext());
	}
}
