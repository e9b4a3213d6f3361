/*
 * Action listener that, when fired, adds a stereotype by its stored name to the owner panel's
 * model, resolving the name in that model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedElementAddListener implements ActionListener {
	final ElementOwnerPanel owner;
	final String name;
	NamedElementAddListener(ElementOwnerPanel owner, String name) {
		super();
		this.owner=owner;
		this.name=name;
	}

	public void actionPerformed(ActionEvent actionevent) {
		owner.model.getStereotypeList().addByName(name, owner.model.getContext());
	}
}
