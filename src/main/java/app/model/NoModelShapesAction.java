package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the No Model Shapes check.
 */
class NoModelShapesAction implements ActionListener {
	final ModelValidator owner;

	NoModelShapesAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkNoModelShapes();
	}
}
