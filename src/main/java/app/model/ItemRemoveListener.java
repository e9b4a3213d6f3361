package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemRemoveListener
        implements ActionListener {
    final ModelElement48 owner;

    final Stereotype item;

    ItemRemoveListener(ModelElement48 owner, Stereotype item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, item).actionPerformed(e);
    }
}
