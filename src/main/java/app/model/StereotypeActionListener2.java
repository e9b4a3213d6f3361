package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class StereotypeActionListener2 implements ActionListener {
    final ClassifierDescriptor stereotype;
    final ActivityGroupWrapper owner;

    StereotypeActionListener2(ActivityGroupWrapper menu, ClassifierDescriptor stereotype) {
        this.owner = menu;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(this.owner, this.stereotype).actionPerformed(event);
    }
}
