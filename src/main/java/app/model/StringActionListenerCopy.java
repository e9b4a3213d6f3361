/*
 * Forwards actions the same way as StringActionListener: each action performs the stored name
 * through the owner target's action handler on that target's current selection.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListenerCopy implements ActionListener {


final String name;
final ContextMenuBuilder owner;

StringActionListenerCopy(ContextMenuBuilder owner, String name) {
	this.owner = owner;
	this.name = name;
}

public void actionPerformed(ActionEvent event) {
	this.owner.target.getActionHandler().perform(this.name, this.owner.target.getSelection());
}
}
