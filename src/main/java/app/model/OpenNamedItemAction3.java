/*
 * Behaves like OpenNamedItemAction2: any action event makes the host element's controller open the
 * stored name in that element's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenNamedItemAction3 implements ActionListener {

	final String name;
	final ElementActionHost owner;

	OpenNamedItemAction3(ElementActionHost owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.element.getController().openNamedItem(name, owner.element.getContext());
	}

}
