/*
 * Action listener that, when fired, casts the held stereotype to ModelElement48 and applies its
 * getModel2 result through the application of the node's model.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStereotypeTask implements ActionListener {
	final Stereotype stereotype;
	final ActivityNodeWrapper node;

	ApplyStereotypeTask(ActivityNodeWrapper node, Stereotype stereotype) {
		this.node = node;
		this.stereotype = stereotype;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		Application2 application = this.node.model.getApplication();
		application.applyStereotype(((ModelElement48) this.stereotype).getModel2());
	}
}
