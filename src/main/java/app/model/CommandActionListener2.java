/*
 * Action listener that forwards each event to the owner element's action handler with the stored
 * command name and the element's current action context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener2 implements ActionListener {

    final ModelElementAdapter4 owner;
    final String commandName;

    CommandActionListener2(ModelElementAdapter4 owner, String name) {
        this.owner = owner;
        this.commandName = name;
    }

	public void actionPerformed(ActionEvent ae) {
        owner.element.getActionHandler().handleAction(commandName, owner.element.getActionContext());
	}
}
