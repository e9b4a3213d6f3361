package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeRemoveListener2
        implements ActionListener {

    final ClassifierDescriptor stereotype;
    final RegionProxy model;

    StereotypeRemoveListener2(final RegionProxy model, final ClassifierDescriptor stereotype) {
        this.model = model;
        this.stereotype = stereotype;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(final ActionEvent evt) {
        new StereotypeTask(model, stereotype).actionPerformed(evt);
    }
}
