/*
 * When its action fires, asks the application of the wrapped node's model to apply the stereotype
 * named at construction, together with that model's change tracker.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStereotypeNameTask implements ActionListener {

	final String stereotypeName;
	final ActivityNodeWrapper node;

	ApplyStereotypeNameTask(ActivityNodeWrapper node, String stereotypeName) {
		this.node = node;
		this.stereotypeName = stereotypeName;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		this.node.model.getApplication().applyStereotype(stereotypeName, this.node.model.getChangeTracker());
	}
}
