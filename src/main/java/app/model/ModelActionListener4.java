package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener4 implements ActionListener {
	final Stereotype stereotype;
	final ModelElement48 explorer;

	ModelActionListener4(ModelElement48 explorer, Stereotype stereotype) {
		this.explorer = explorer;
		this.stereotype = stereotype;
	}

	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(ActionEvent actionEvent) {
		new StereotypeTask(this.explorer, this.stereotype).actionPerformed(actionEvent);
	}
}
