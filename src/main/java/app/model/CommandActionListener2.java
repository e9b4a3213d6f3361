package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class CommandActionListener2 implements ActionListener {

    final ModelElementAdapter4 owner;
    final String commandName;

    CommandActionListener2(ModelElementAdapter4 owner, String name) {
        this.owner = owner;
        this.commandName = name;
    }

	public void actionPerformed(ActionEvent ae) {
        new StereotypeTask(owner, commandName).actionPerformed(ae);
	}
}
