package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ActionCommandListener implements ActionListener {

    final String command;
    final XmlModelNode owner;

    ActionCommandListener(XmlModelNode owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(owner, command).actionPerformed(event);
    }

}
