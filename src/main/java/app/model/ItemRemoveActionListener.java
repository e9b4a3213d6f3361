/*
 * On each action event, asks the context element's editor to remove the stored item's model node.
 * The item must be a ModelElement48, or the cast throws ClassCastException at click time.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemRemoveActionListener implements ActionListener {
	final ClassifierDescriptor item;
	final SysmlElementWrapper context;

	ItemRemoveActionListener(SysmlElementWrapper context, ClassifierDescriptor item) {
		this.context = context;
		this.item = item;
	}

	public void actionPerformed(ActionEvent event) {
		context.element.getEditor().removeItem(((ModelElement48) item).getModel2());
	}
}
