/*
 * Action listener that, on each event, adds the stored stereotype name to the stereotype list of
 * the owner's element and passes along that element's owner.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener3 implements ActionListener {
	final String stereotypeName;
	final StereotypeOwner owner;

	StereotypeActionListener3(StereotypeOwner owner, String stereotypeName){
		this.owner = owner;
		this.stereotypeName = stereotypeName;
	}

	public void actionPerformed(ActionEvent event) {
		owner.element.getStereotypes().addName(stereotypeName, owner.element.getOwner());
	}
}
