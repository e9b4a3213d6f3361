/*
 * Action listener that, when fired, casts its descriptor to ModelElement48 and asks the owner
 * editor's item manager to remove the item with that name.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener5 implements ActionListener {
	final ClassifierDescriptor item;
	final ItemOwnerPanel owner;

	RemoveItemListener5(ItemOwnerPanel owner, ClassifierDescriptor item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent evt) {
		owner.editor.getItemManager().removeItem(((ModelElement48) item).getItemName());
	}
}
