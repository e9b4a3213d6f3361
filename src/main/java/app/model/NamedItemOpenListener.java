package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedItemOpenListener
        implements ActionListener {
    final String itemName;

    final ModelElement48 owner;

    NamedItemOpenListener(ModelElement48 owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, itemName).actionPerformed(e);
    }
}
