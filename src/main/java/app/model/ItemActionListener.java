package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener implements ActionListener {
    final ModelElement48 owner;

    final ClassifierDescriptor item;

    ItemActionListener(ModelElement48 editor, ClassifierDescriptor item) {
        this.owner = editor;

        this.item = item;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, item).actionPerformed(e);
    }
}
