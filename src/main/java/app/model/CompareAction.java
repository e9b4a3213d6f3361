package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the comparison of the open project with another project file, matching elements by name and path.
 */
class CompareAction implements ActionListener {
	final ModelValidator owner;

	CompareAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.compareProjects(false);
	}
}
