package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ApplyActionListener3 implements ActionListener {
    final ModelElement48 owner;
    final String name;
    
    ApplyActionListener3(final ModelElement48 owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(final ActionEvent e) {
        new StereotypeTask(owner, name).actionPerformed(e);
    }

}
