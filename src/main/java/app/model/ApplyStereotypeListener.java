package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ApplyStereotypeListener implements ActionListener {
    final String stereotypeName;
    final ModelElement48 owner;

    ApplyStereotypeListener(ModelElement48 owner, String stereotypeName) {
        this.owner = owner;
        this.stereotypeName = stereotypeName;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, stereotypeName).actionPerformed(actionevent);
    }
}
