/*
 * Action listener that, when fired, has the popup menu's editor selection manager select the model
 * node behind the stored element, which it reaches by casting the element to ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerShape implements ActionListener {
	final ShapePopupMenu owner;
	final ClassifierDescriptor element;

	ActionListenerShape(ShapePopupMenu owner, ClassifierDescriptor e) {
		this.owner = owner;
		element = e;
	}

	// -- ActionListener --
	public void actionPerformed(ActionEvent e) {
		owner.editor.getSelectionManager().selectNode(
					
			((ModelElement48)element).getModel2()
						
				);
	}
}
