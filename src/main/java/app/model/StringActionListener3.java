package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class StringActionListener3 implements ActionListener {
    final String command;

    final ModelElement48 owner;

    StringActionListener3(ModelElement48 ownerRef, String name) {
        owner = ownerRef;
        command = name;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, command).actionPerformed(actionevent);
    }
}
