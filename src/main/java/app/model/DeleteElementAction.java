/*
 * Action listener that, when fired, asks the owner element's controller to delete the model node
 * underneath the stored descriptor. The event is not read.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteElementAction implements ActionListener {

	final ClassifierDescriptor element;
	final StereotypedElementWrapper owner;

	DeleteElementAction(StereotypedElementWrapper owner, ClassifierDescriptor element) {
		this.owner = owner;
		this.element = element;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.element.getController().deleteElement(((app.model.ModelElement48) element).getModel2());
	}

}
