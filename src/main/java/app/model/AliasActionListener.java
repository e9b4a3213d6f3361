package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AliasActionListener
        implements ActionListener {

    final String name;
    final RegionProxy model;

    AliasActionListener(final RegionProxy model, final String name) {
        this.model = model;
        this.name = name;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(final ActionEvent evt) {
        new StereotypeTask(this.model, this.name).actionPerformed(evt);
    }
}
