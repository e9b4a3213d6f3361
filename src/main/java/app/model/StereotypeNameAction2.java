package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class StereotypeNameAction2 implements ActionListener {
	final String stereotypeName;

	final StereotypedElementWrapper owner;

	StereotypeNameAction2(StereotypedElementWrapper owner,
		String stereotypeName) {
		this.owner = owner;
		this.stereotypeName = stereotypeName;
	}

	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, stereotypeName).actionPerformed(e);
	}
}
