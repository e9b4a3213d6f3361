/*
 * Action listener that asks the owner element's controller to open the item with the stored name,
 * within that element's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenNamedItemAction implements ActionListener {

	final String name;
	final StereotypedElementWrapper owner;

	OpenNamedItemAction(StereotypedElementWrapper owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.element.getController().openNamedItem(name, owner.element.getContext());
	}

}
