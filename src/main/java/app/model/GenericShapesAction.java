package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Generic Resource Shapes check.
 */
class GenericShapesAction implements ActionListener {
	final ModelValidator owner;

	GenericShapesAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkGenericShapes();
	}
}
