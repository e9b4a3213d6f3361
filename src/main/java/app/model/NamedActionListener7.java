/*
 * Action listener that asks the diagram popup menu's editor navigator to select the element with
 * the stored name, within the editor's current context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener7 implements ActionListener {
	final String name;
	final DiagramPopupMenu owner;
	
	NamedActionListener7(DiagramPopupMenu owner, String name) {
		this.owner = owner;
		this.name = name;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.editor.getNavigator().selectByName(name, owner.editor.getContext());
	}
}
