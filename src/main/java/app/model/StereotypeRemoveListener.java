/*
 * Action listener holding an owner panel and a stereotype. When fired, it passes the stereotype's
 * model node to add on the panel model's stereotype list.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeRemoveListener implements ActionListener {
	final ElementOwnerPanel owner;
	final Stereotype element;
	StereotypeRemoveListener(ElementOwnerPanel owner, Stereotype element) {
		super();
		this.owner=owner;
		this.element=element;
	}

	public void actionPerformed(ActionEvent actionevent) {
		owner.model.getStereotypeList().add(((ModelElement48)element).getModel2());
	}
}
