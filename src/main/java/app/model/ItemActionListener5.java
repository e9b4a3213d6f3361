package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener5 implements ActionListener {

    ItemActionListener5(ModelElement48 owner, ClassifierDescriptor item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, item).actionPerformed(e);
    }

    final ModelElement48 owner;
    final ClassifierDescriptor item;
}
