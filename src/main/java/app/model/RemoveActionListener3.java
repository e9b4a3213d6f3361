package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class RemoveActionListener3 implements ActionListener {
    final ModelElement48 owner;
    final ClassifierDescriptor desc;
   
    RemoveActionListener3(final ModelElement48 owner, final ClassifierDescriptor desc) {
        this.owner = owner;
        this.desc = desc;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(final ActionEvent e) {
        new StereotypeTask(owner, desc).actionPerformed(e);
    }

}
