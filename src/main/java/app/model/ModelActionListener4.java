/*
 * When fired, applies the held stereotype, cast to ModelElement48 for its getModel2 result,
 * through the application of the explorer's project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener4 implements ActionListener {
	final Stereotype stereotype;
	final ModelExplorer explorer;

	ModelActionListener4(ModelExplorer explorer, Stereotype stereotype) {
		this.explorer = explorer;
		this.stereotype = stereotype;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		TabbedProject tabbedProject = this.explorer.project;
		tabbedProject.getApplication().applyStereotype(((ModelElement48) this.stereotype).getModel2());
	}
}
