package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener implements ActionListener {
    final ClassifierDescriptor stereotype;
    final ModelElement48 owner;

    StereotypeActionListener(ModelElement48 owner, ClassifierDescriptor stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent event) {
        // Works on the owner's last lifeline. getLastLifeLine runs the modifiability check before
        // fetching it.
        new StereotypeTask(owner, stereotype).actionPerformed(event);
    }
}
