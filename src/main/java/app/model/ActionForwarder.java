/*
 * Passes each action event, together with the stored owner, to the static
 * ActionOwner.handleAction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder implements ActionListener {
	private final ActionOwner owner;

	ActionForwarder(ActionOwner owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ActionOwner.handleAction(owner, e);
	}
}
