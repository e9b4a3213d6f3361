/*
 * Action listener that, on each action, asks the owner panel editor's item manager to add the
 * named item with the editor's currently selected element.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener10 implements ActionListener {
	final String name;
	final ItemOwnerPanel owner;

	ItemActionListener10(ItemOwnerPanel owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	public void actionPerformed(ActionEvent evt) {
		owner.editor.getItemManager().addItem(name, owner.editor.getSelectedElement());
	}
}
