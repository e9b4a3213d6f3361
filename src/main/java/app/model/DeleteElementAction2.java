/*
 * Same delete behaviour as DeleteElementAction, reached through an ElementActionHost owner. The
 * descriptor must be a ModelElement48, or the cast throws.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteElementAction2 implements ActionListener {

	final ClassifierDescriptor element;
	final ElementActionHost owner;

	DeleteElementAction2(ElementActionHost owner, ClassifierDescriptor element) {
		this.owner = owner;
		this.element = element;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.element.getController().deleteElement(((app.model.ModelElement48) element).getModel2());
	}

}
