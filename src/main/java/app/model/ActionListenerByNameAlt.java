package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ActionListenerByNameAlt implements ActionListener {

    final String name;
    final ModelElement48 owner;


    ActionListenerByNameAlt(ModelElement48 owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, name).actionPerformed(e);
    }
}
