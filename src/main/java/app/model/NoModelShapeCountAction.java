package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the Number of No Model Shapes check.
 */
class NoModelShapeCountAction implements ActionListener {
	final ModelValidator owner;

	NoModelShapeCountAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.checkNoModelShapeCount();
	}
}
