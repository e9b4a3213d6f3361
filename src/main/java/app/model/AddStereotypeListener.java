package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class AddStereotypeListener implements ActionListener {
    final ClassifierDescriptor stereotype;
    final ModelElement48 owner;

    AddStereotypeListener(ModelElement48 owner, ClassifierDescriptor stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, stereotype).actionPerformed(actionevent);
    }
}
