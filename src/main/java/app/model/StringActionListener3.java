/*
 * Action listener that, when fired, invokes the named action on the owner context's current
 * selected text.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener3 implements ActionListener {
    final String command;

    final ActionContext owner;

    StringActionListener3(ActionContext ownerRef, String name) {
        owner = ownerRef;
        command = name;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // The selection is read when the action fires.
        owner.context.getActions()
                .invoke(command, owner.context.getSelectedText());
    }
}
