/*
 * Action listener that, when fired, applies the stored stereotype name through the application of
 * the node's model and passes that model's change tracker along.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStereotypeByNameTask implements ActionListener {

	final String stereotypeName;
	final ActivityNodeWrapper node;

	ApplyStereotypeByNameTask(ActivityNodeWrapper node, String stereotypeName) {
		this.node = node;
		this.stereotypeName = stereotypeName;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		this.node.model.getApplication().applyStereotype(stereotypeName, this.node.model.getChangeTracker());
	}
}
