/*
 * Same as OpenNamedItemAction, but the owner is an ElementActionHost. The name is fixed at
 * construction and the event is ignored.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenNamedItemAction2 implements ActionListener {

	final String name;
	final ElementActionHost owner;

	OpenNamedItemAction2(ElementActionHost owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.element.getController().openNamedItem(name, owner.element.getContext());
	}

}
