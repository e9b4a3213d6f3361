package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ActionListenerByElement implements ActionListener {

    final Stereotype element;
    final ModelElement48 owner;


    ActionListenerByElement(ModelElement48 owner, Stereotype element) {
        this.owner = owner;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, element).actionPerformed(e);
    }
}
