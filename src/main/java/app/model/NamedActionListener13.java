/*
 * Turns a button or menu event into a named action: it sends the stored action key and the owner
 * model's current element to the model's action handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener13 implements ActionListener {
	final String actionKey;
	final PinnedElement owner;

	NamedActionListener13(PinnedElement owner, String actionKey) {
		this.owner = owner;
		this.actionKey = actionKey;
	}

	public void actionPerformed(ActionEvent event) {
		// The current element is read when the event fires, not when the listener is built, so the
		// action always targets whatever element is current at that moment.
		owner.model.getActionHandler().performAction(actionKey, owner.model.getCurrentElement());
	}
}
