/*
 * When an action fires, this listener adds a name equal to its stored command string to the owner
 * element's name list, resolved in that element's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener implements ActionListener {

    final String command;
    final XmlModelNode owner;

    ActionCommandListener(XmlModelNode owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    public void actionPerformed(ActionEvent event) {
        owner.element.getNameList().addByName(command, owner.element.getContext());
    }

}
