package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class PropertyActionListener implements ActionListener {
    final ModelElement48 owner;

    final String name;

    PropertyActionListener(ModelElement48 editor, String name) {
        this.owner = editor;

        this.name = name;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, name).actionPerformed(e);
    }
}
