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
		new StereotypeTask(owner, actionKey).actionPerformed(event);
	}
}
