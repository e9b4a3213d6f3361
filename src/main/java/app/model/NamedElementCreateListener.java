/*
 * Action listener that, when fired, adds a stereotype by its stored name to the owner's model,
 * resolving the name in that model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedElementCreateListener implements ActionListener {
	final NamedElementOwner owner;
	final String name;
	NamedElementCreateListener(NamedElementOwner owner, String name) {
		super();
		this.owner=owner;
		this.name=name;
	}

	public void actionPerformed(ActionEvent actionevent) {
		owner.model.getStereotypeList().addByName(name, owner.model.getContext());
	}
}
