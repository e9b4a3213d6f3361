/*
 * Adds a fixed stereotype name to the owner element's stereotype list, in that element's context,
 * each time an action event arrives.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeNameAction2 implements ActionListener {
	final String stereotypeName;

	final StereotypedElementWrapper owner;

	StereotypeNameAction2(StereotypedElementWrapper owner,
		String stereotypeName) {
		this.owner = owner;
		this.stereotypeName = stereotypeName;
	}

	public void actionPerformed(ActionEvent e) {
		owner.element.getStereotypes().addName(stereotypeName,
			owner.element.getContext());
	}
}
