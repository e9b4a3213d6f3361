package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the comparison of the open project with another project file, matching elements by id.
 */
class CompareIdAction implements ActionListener {
	final ModelValidator owner;

	CompareIdAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.compareProjects(true);
	}
}
